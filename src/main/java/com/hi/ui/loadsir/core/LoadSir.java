package com.hi.ui.loadsir.core;

import android.view.View;

import com.hi.ui.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Page states: the app registers its state callbacks once (beginBuilder().addCallback(..)
 * .commit()), then each page wraps its content view with register(..) and switches between the
 * content and those states through the LoadService it gets back.
 */
public class LoadSir {

    private static volatile LoadSir sDefault;
    private final List<Callback> callbacks;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) sDefault = new LoadSir(new Builder());
            }
        }
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps the content view in a LoadLayout, which takes the content's place in its parent (if it
     * has one); the page starts out showing its content.
     */
    public <T> LoadService<T> register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(callbacks, target, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** Makes these callbacks the ones every page registered from now on can show. */
        public void commit() {
            synchronized (LoadSir.class) {
                sDefault = new LoadSir(this);
            }
        }
    }
}
