package com.hi.ui.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.hi.ui.loadsir.callback.Callback;

import java.util.List;

/**
 * One page's states: shows its content (showSuccess) or one of the registered states
 * (showCallback), all inside the page's LoadLayout.
 */
public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(List<Callback> callbacks, View target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        loadLayout = new LoadLayout(target, onReloadListener);
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback.copy());
        }
        if (parent != null) {
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(null);
    }

    /** Throws IllegalArgumentException for a state that was never registered. */
    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** The state shown, or null while the content shows. */
    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
