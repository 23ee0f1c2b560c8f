package com.hi.ui.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state a page can show instead of its content (loading, error, empty ...): its layout, and
 * what a tap on it does. LoadSir keeps one registered instance of each kind as a template; every
 * page gets its own copy, made with the subclass's no-argument constructor.
 */
public abstract class Callback {

    /** Told when the user taps a state view that does not handle the tap itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** The state's layout. */
    protected abstract int onCreateView();

    /** Return true when the tap is handled here; false passes it on to the page's reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView(ViewGroup parent, OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(v.getContext(), v) && listener != null) {
                    listener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a no-argument constructor", e);
        }
    }
}
