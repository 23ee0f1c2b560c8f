/*
 * Lets Glide cache images under the supplied eventId instead of the URL, so equal eventIds share
 * one cached entry.
 */
package com.hi.mine.adapter;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 自定义GlideUrl，getCacheKey()重写为返回eventId
 */
public class MyGlideUrl extends GlideUrl {

    private String eventId;

    @Override
    public String getCacheKey() {
        return eventId;
    }

    public MyGlideUrl(String url, String eventId) {
        super(url);
        this.eventId = eventId;
    }
}
