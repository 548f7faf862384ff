package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * The user's reviews, opened from the "me" tab.
 */
public class MyevaluationActivity extends BaseActivity {
}
