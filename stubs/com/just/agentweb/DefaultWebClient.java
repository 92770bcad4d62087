package com.just.agentweb;

/** Stand-in for AgentWeb (served by no registry): how links to other apps are opened. */
public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }
}
