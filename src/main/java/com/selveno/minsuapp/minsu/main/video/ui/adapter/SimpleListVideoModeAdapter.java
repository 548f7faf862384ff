/*
 * Feeds a ListView with one video per row: getView reuses a recycled row or inflates a new one,
 * then points that row's player at the video for the requested position, with a freshly loaded
 * cover as its thumbnail. Because rows are recycled, the player's video, thumbnail, title, tag and
 * position are all set again on every bind, so a reused row does not keep the previous video's
 * address or position.
 */
package com.selveno.minsuapp.minsu.main.video.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.video.model.bean.VideoListBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * One list player per video, with its title and cover. The players carry the tag
 * "ListNormalAdapter22" and their row position, which the fragment reads to release playback that
 * scrolls away.
 */
public class SimpleListVideoModeAdapter extends BaseAdapter {

    /**
     * Public so code that reads the players' play tag can compare against this same value.
     */
    public static final String TAG = "ListNormalAdapter22";

    private final Context context;
    private final List<VideoListBean.DataBean> list;

    public SimpleListVideoModeAdapter(Context context, List<VideoListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false);
        }
        StandardGSYVideoPlayer player = convertView.findViewById(R.id.video_item_player);
        VideoListBean.DataBean bean = list.get(position);

        // The cover view is built on each bind and handed to the player as its thumbnail; Glide
        // fills it asynchronously, so the thumbnail may appear empty until the image arrives.
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(bean.getVideoCover()).into(cover);
        player.setThumbImageView(cover);
        // The boolean asks the player to cache the stream while it plays; the title given here is
        // what the title view, made visible next, shows.
        player.setUp(bean.getVideoPath(), true, bean.getVideoTitle());
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.GONE);
        // Tag and position together identify this row's player; the position is reset on each bind
        // because a recycled row now stands at a new position.
        player.setPlayTag(TAG);
        player.setPlayPosition(position);
        return convertView;
    }
}
