package com.selveno.minsuapp.minsu.experience.view;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;

import org.xutils.view.annotation.ContentView;

/**
 * 体验: tab 2 of the host app's main screen.
 */
@ContentView(R.layout.fragment_experience)
public class ExperienceFragment extends BaseFragment {
}
