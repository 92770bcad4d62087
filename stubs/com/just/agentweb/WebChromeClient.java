package com.just.agentweb;

/** Stand-in for AgentWeb (served by no registry): the chrome client type the app extends; Android's own does the work. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
