package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * Step four of publishing a house: photos and platform information.
 */
public class PlatformInformationActivity extends BaseActivity {
}
