package com.just.agentweb;

/** Stand-in for AgentWeb (served by no registry): the web view client type the app extends; Android's own does the work. */
public class WebViewClient extends android.webkit.WebViewClient {
}
