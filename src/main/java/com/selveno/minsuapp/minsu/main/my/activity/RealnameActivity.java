package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * The real-name form, opened from the "me" tab and the profile editor.
 */
public class RealnameActivity extends BaseActivity {
}
