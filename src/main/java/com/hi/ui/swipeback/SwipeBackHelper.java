package com.hi.ui.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe-to-go-back for an activity: a drag that starts at the left edge moves the window content
 * with the finger, and releasing it past a third of the width finishes the activity (otherwise the
 * content slides back). The activity hands its touch events to dispatchTouchEvent/onTouchEvent.
 */
public class SwipeBackHelper {

    private final Activity activity;
    private final float edge;
    private boolean tracking;
    private float downX;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        edge = 24 * activity.getResources().getDisplayMetrics().density;
    }

    private View content() {
        return activity.getWindow().getDecorView();
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = event.getX() <= edge;
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) content().setTranslationX(Math.max(0, event.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) finishOrRestore(event);
                break;
            default:
                break;
        }
        return tracking;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return tracking;
    }

    private void finishOrRestore(MotionEvent event) {
        tracking = false;
        View content = content();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getX() - downX > content.getWidth() / 3f) {
            content.animate().translationX(content.getWidth()).setDuration(200).withEndAction(activity::finish).start();
        } else {
            content.animate().translationX(0).setDuration(200).start();
        }
    }
}
