package com.selveno.minsuapp.minsu.find.view;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;

import org.xutils.view.annotation.ContentView;

/**
 * 发现: tab 0 of the host app's main screen.
 */
@ContentView(R.layout.fragment_find)
public class FindFragment extends BaseFragment {
}
