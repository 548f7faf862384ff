/*
 * Binds VideoFragment's views from the inflated layout and clears them again. The constructor
 * looks up both required views by id and stores them in the fragment; unbind nulls them and may be
 * called only once, as a second call throws IllegalStateException.
 */
package com.selveno.minsuapp.minsu.main.video.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", ListView.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoList = null;
    target.tvNoData = null;
  }
}
