// Plain stand-in for the GSY video player manager (video renderer): nothing ever plays here.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Row position of the playing video; -1 as nothing plays. */
    public int getPlayPosition() {
        return -1;
    }

    /** List tag of the playing video; empty as nothing plays. */
    public String getPlayTag() {
        return "";
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void releaseAllVideos() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
