/*
 * Stand-in for GSYVideoPlayer's callback (not served): the player's events, each with the URL and
 * (title, player); a subclass overrides those it wants.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** Playback was asked for; the stream is being opened. */
    public void onStartPrepared(String url, Object... objects) {
    }

    /** The stream opened; playing starts. */
    public void onPrepared(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }

    /** The stream could not be opened. */
    public void onPlayError(String url, Object... objects) {
    }

    /** The start button was clicked after an error. */
    public void onClickStartError(String url, Object... objects) {
    }
}
