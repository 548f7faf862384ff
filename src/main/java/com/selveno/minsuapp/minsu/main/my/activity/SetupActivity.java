package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * Settings, opened from the "me" tab.
 */
public class SetupActivity extends BaseActivity {
}
