/*
 * Plays a single video whose location arrives as the "videoPath" Intent extra. onCreate reads the
 * extra, then initView parses it as a URI, attaches on-screen MediaController controls and starts
 * playback once the player reports it is ready.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.MediaController;
import android.widget.VideoView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_videoview)
public class VideoViewActivity extends BaseActivity {

    @ViewInject(R.id.video)
    VideoView video;
    private String videoPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra("videoPath");
        initView();
    }

    private void initView() {
        Uri uri = Uri.parse(videoPath);
        video.setVideoURI(uri);
        video.setMediaController(new MediaController(this));
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only after preparation, when the source has loaded.
                video.start();
            }
        });
    }
}
