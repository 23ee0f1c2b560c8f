/*
 * Wraps one page's content view in a frame and shows at most one state view over it. LoadService
 * builds it, registers copied callbacks by class with addCallback, then calls showCallback with a
 * class, or with null for the content. getCurrentCallback returns whatever showCallback last
 * stored.
 */
package com.hi.ui.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hi.ui.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a page's content and, over it, the view of the state being shown; the content keeps its
 * place (invisible) while a state shows.
 */
public class LoadLayout extends FrameLayout {

    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    /**
     * Keyed by the callback's class, so adding a second callback of the same class replaces the
     * first.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> current;

    LoadLayout(View content, Callback.OnReloadListener onReloadListener) {
        super(content.getContext());
        this.content = content;
        this.onReloadListener = onReloadListener;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // The frame takes the content's width and height; content without layout params fills the
        // frame.
        addView(content, new LayoutParams(params == null ? LayoutParams.MATCH_PARENT : params.width,
                params == null ? LayoutParams.MATCH_PARENT : params.height));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    void showCallback(Class<? extends Callback> state) {
        Callback shown = null;
        if (state != null) {
            shown = callbacks.get(state);
            if (shown == null) {
                // An unregistered state fails before any view is removed, so the page keeps what
                // it was showing.
                throw new IllegalArgumentException(state.getName() + " is not registered with LoadSir");
            }
        }
        // Walks backwards so that removals don't shift the indices still to visit; every child but
        // the content goes.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != content) removeViewAt(i);
        }
        if (shown != null) {
            // getRootView inflates a callback's view once and hands back the same view on later
            // calls.
            addView(shown.getRootView(this, onReloadListener),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.setVisibility(shown == null ? VISIBLE : INVISIBLE);
        current = state;
    }

    Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
