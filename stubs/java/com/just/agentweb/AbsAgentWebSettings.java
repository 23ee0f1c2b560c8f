/*
 * Stand-in for AgentWeb's (com.just.agentweb, not served) base settings: toSetting takes the
 * WebView's own WebSettings, which a subclass then adjusts; bindAgentWebSupport hands it the
 * AgentWeb that uses it.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {

    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings<?> toSetting(WebView webView) {
        webSettings = webView.getSettings();
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
