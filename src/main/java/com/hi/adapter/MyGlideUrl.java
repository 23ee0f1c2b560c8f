/*
 * Wraps an image URL for Glide so that its caches are keyed by the event id instead of the URL
 * string.
 */
package com.hi.adapter;

import com.bumptech.glide.load.model.GlideUrl;

public class MyGlideUrl extends GlideUrl {
    private String eventId;

    public MyGlideUrl(String url, String eventId) {
        super(url);
        this.eventId = eventId;
    }

    @Override
    public String getCacheKey() {
        return eventId;
    }
}
