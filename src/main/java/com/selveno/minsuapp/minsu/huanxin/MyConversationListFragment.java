/*
 * Subclasses the EaseUI conversation list fragment without adding or overriding anything.
 */
package com.selveno.minsuapp.minsu.huanxin;

import com.hyphenate.easeui.ui.EaseConversationListFragment;

public class MyConversationListFragment extends EaseConversationListFragment {
}
