/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served). There is no decoder or
 * renderer: for the URL given to setUp, startPlayLogic opens the stream (off the main thread) and
 * walks the states preparing -> playing -> complete, or -> error when the stream can't be opened.
 * With no decoder the clip's length is unknown, so an opened stream plays for DURATION_MS, with the
 * progress bar, the time texts and the progress listener updated each second; with looping it
 * starts over instead of completing. Each state change calls its changeUiTo* method, which a
 * subclass may extend. The widgets are looked up by id in the subclass's getLayoutId() layout:
 * start, layout_bottom, loading, progress, current, total, thumb (the cover stays in view).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public abstract class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final long DURATION_MS = 15000;
    private static final long TICK_MS = 1000;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;

    private View loading;
    private ProgressBar progressBar;
    private TextView currentTime;
    private TextView totalTime;
    private ViewGroup thumb;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private String url;
    private String title;
    private boolean looping;
    private boolean thumbPlay;
    private int playPosition = -1;
    private GSYSampleCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private long position;
    /** Counts the starts and releases, so the result of an older open is dropped. */
    private int openId;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public abstract int getLayoutId();

    /** Inflates the layout only: the changeUiTo* methods run from the first state change on. */
    private void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mBottomContainer = find("layout_bottom");
        loading = find("loading");
        progressBar = find("progress");
        currentTime = find("current");
        totalTime = find("total");
        thumb = find("thumb");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
        if (thumb != null) {
            thumb.setOnClickListener(v -> {
                if (thumbPlay && mCurrentState == CURRENT_STATE_NORMAL) {
                    clickStart();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        return (T) findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        this.title = title;
    }

    public void setThumbImageView(View view) {
        if (thumb != null) {
            thumb.removeAllViews();
            thumb.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Whether a click on the cover starts playing. */
    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    /** This player has no touch gestures (seek, volume, brightness) to turn on or off. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    /** One player plays at a time here, so the tag of its list is not needed to find it. */
    public void setPlayTag(String playTag) {
    }

    /** The list position this player stands for, reported by GSYVideoManager while it plays. */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this, playPosition);
        handler.removeCallbacks(tick);
        position = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (callBack != null) {
            callBack.onStartPrepared(url, title, this);
        }
        final int id = ++openId;
        final String openUrl = url;
        new Thread(() -> {
            boolean opened = open(openUrl);
            handler.post(() -> {
                if (id == openId) {
                    onOpened(opened);
                }
            });
        }, "GSYVideoPlayer-open").start();
    }

    private static boolean open(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.getInputStream().close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void onOpened(boolean opened) {
        if (!opened) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (callBack != null) {
                callBack.onPlayError(url, title, this);
            }
            return;
        }
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
        if (totalTime != null) {
            totalTime.setText(formatTime(DURATION_MS));
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        handler.postDelayed(tick, TICK_MS);
    }

    private void onTick() {
        position = Math.min(position + TICK_MS, DURATION_MS);
        int progress = (int) (position * 100 / DURATION_MS);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        if (currentTime != null) {
            currentTime.setText(formatTime(position));
        }
        if (progressListener != null) {
            progressListener.onProgress(progress, progress, position, DURATION_MS);
        }
        if (position < DURATION_MS) {
            handler.postDelayed(tick, TICK_MS);
        } else if (looping) {
            position = 0;
            handler.postDelayed(tick, TICK_MS);
        } else {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        }
    }

    private static String formatTime(long ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** Start button: start (again) from normal, error or complete; pause or resume while playing. */
    private void clickStart() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                if (callBack != null) {
                    if (mCurrentState == CURRENT_STATE_ERROR) {
                        callBack.onClickStartError(url, title, this);
                    } else {
                        callBack.onClickStartIcon(url, title, this);
                    }
                }
                startPlayLogic();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            handler.removeCallbacks(tick);
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /** Stops playing and goes back to the normal state. */
    public void release() {
        openId++;
        handler.removeCallbacks(tick);
        position = 0;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
        }
    }

    /** Sets the start button, loading indicator and bottom bar visibilities. */
    private void showWidgets(int start, int loadingVisibility, int bottom) {
        setVisibility(mStartButton, start);
        setVisibility(loading, loadingVisibility);
        setVisibility(mBottomContainer, bottom);
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        showWidgets(VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        showWidgets(INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showWidgets(VISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        showWidgets(INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        showWidgets(VISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteShow() {
        showWidgets(VISIBLE, INVISIBLE, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        showWidgets(VISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToClear() {
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        showWidgets(INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        showWidgets(INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void hideAllWidget() {
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Marks the start button selected while playing. */
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }
}
