package com.just.agentweb;

/** Stand-in for AgentWeb (served by no registry): a chrome client the app puts in front of the one it sets; AgentWeb hands its calls on. */
public class MiddlewareWebChromeBase extends WebChromeClient {
}
