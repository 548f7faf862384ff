package com.selveno.minsuapp.minsu.login.adapter;

/**
 * The photo step's picker adapter; the step declares one but shows its photos through
 * GridImageAdapter.
 */
public class ZhaoPianPickerAdapter {
}
