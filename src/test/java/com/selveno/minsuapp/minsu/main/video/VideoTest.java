/*
 * Hosts VideoFragment in a bare FragmentActivity and checks that each listed video is shown as a
 * player row with its own title.
 */
package com.selveno.minsuapp.minsu.main.video;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.video.ui.VideoFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoTest extends AppTest {

    /** Nothing in the app hosts the video list, so the test hosts it. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The container gets an id so the fragment transaction can name it as its parent.
            content.setId(android.R.id.custom);
            setContentView(content);
            // commitNow adds the fragment at once, so its view exists by the time setup() returns.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.custom, VideoFragment.newInstance()).commitNow();
        }
    }

    @Test
    public void videosAreListedAsPlayers() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView list = view(host, R.id.video_list);
        // Two videos are expected, one ListView child each, in the order the titles are checked.
        waitFor("the videos", () -> list.getChildCount() == 2);
        StandardGSYVideoPlayer first = list.getChildAt(0).findViewById(R.id.video_item_player);
        assertEquals("海边民宿一日游", first.getTitleTextView().getText().toString());
        StandardGSYVideoPlayer second = list.getChildAt(1).findViewById(R.id.video_item_player);
        assertEquals("古镇小院开箱", second.getTitleTextView().getText().toString());
    }
}
