package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * The wallet, opened from the "me" tab.
 */
public class MywalletActivity extends BaseActivity {
}
