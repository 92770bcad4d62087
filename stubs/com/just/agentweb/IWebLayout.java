package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Stand-in for AgentWeb (served by no registry): a layout holding the WebView that AgentWeb uses. */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
