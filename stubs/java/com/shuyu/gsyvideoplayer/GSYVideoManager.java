/*
 * Stand-in for GSYVideoPlayer's manager (not served): one player plays at a time. Starting a
 * player stops the one before; the activity's pause/resume/release reach the playing one.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;
    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the playing player; -1 when none plays. */
    public int getPlayPosition() {
        return playPosition;
    }

    /** Called by a player that starts playing. */
    public void setCurrent(StandardGSYVideoPlayer player, int position) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
        playPosition = position;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
        }
        INSTANCE.current = null;
        INSTANCE.playPosition = -1;
    }
}
