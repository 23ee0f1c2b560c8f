/* Stand-in for GSYVideoPlayer's progress listener (not served): progress in percent, positions in ms. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, long currentPosition, long duration);
}
