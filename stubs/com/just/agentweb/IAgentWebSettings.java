package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Stand-in for AgentWeb (served by no registry): applies the app's settings to the WebView. */
public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
