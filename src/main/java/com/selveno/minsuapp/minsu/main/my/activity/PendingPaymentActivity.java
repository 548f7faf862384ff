package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * Orders in one state, opened from the "me" tab with the int extra "staus".
 */
public class PendingPaymentActivity extends BaseActivity {
}
