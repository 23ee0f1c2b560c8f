/*
 * Stand-in for AgentWeb (com.just.agentweb, not served): the builder chain over the platform
 * WebView. createAgentWeb() puts a WebView (and, with useDefaultIndicator, a thin bar in the given
 * colour and height that shows while a page loads) into the parent; ready() applies the settings;
 * go(url) loads the page.
 */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Unlike AgentWeb, whose createAgentWeb() and ready() return an intermediate object and only
 * go(url) returns the AgentWeb, this stub returns the AgentWeb at every step.
 */
public class AgentWeb {

    private final WebView webView;
    private final IAgentWebSettings<?> settings;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(Builder builder) {
        webView = new WebView(builder.activity);
        settings = builder.settings;
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        builder.parent.addView(webView, builder.layoutParams);
        View indicator = null;
        if (builder.indicatorHeightDp > 0) {
            indicator = new View(builder.activity);
            indicator.setBackgroundColor(builder.indicatorColor);
            indicator.setVisibility(View.GONE);
            float density = builder.activity.getResources().getDisplayMetrics().density;
            builder.parent.addView(indicator, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (builder.indicatorHeightDp * density + 0.5f)));
        }
        // The app's client is used as given, with no null check, so without setWebViewClient the
        // first page callback throws here; AgentWeb puts its own default client in that case.
        webView.setWebViewClient(new IndicatorClient(builder.webViewClient, indicator));
        webView.setWebChromeClient(builder.webChromeClient);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        // With no settings given, this stub leaves the WebView on the platform defaults, where
        // JavaScript is off; AgentWeb applies its own default settings instead.
        if (settings != null) {
            settings.toSetting(webView);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
            }
        }
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private IAgentWebSettings<?> settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    /** Passes the page callbacks to the app's client, showing the indicator while a page loads. */
    private static class IndicatorClient extends WebViewClient {
        private final WebViewClient client;
        private final View indicator;

        IndicatorClient(WebViewClient client, View indicator) {
            this.client = client;
            this.indicator = indicator;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (indicator != null) {
                indicator.setVisibility(View.VISIBLE);
            }
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (indicator != null) {
                indicator.setVisibility(View.GONE);
            }
            client.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }
    }
}
