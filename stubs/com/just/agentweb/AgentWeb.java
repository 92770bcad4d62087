package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb (served by no registry): builds a WebView (the app's, the one of its IWebLayout, or a new one)
 * with JavaScript on and the app's settings, puts it into the parent with an optional progress bar, chains the
 * middleware clients in front of the app's clients, asks the PermissionInterceptor before a page gets a permission,
 * keeps unknown URL schemes in the page or hands them to other apps as the open-other-page way says, shows the given
 * error layout when the main frame fails (a tap on its reload view reloads), loads the URL given to go, and lets the
 * back key walk the page history.
 */
public final class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder agent;

        IndicatorBuilder(AgentBuilder agent) {
            this.agent = agent;
        }

        /** A progress bar of the given colour and height in px (-1: library default, 3dp) over the page. */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            return new CommonBuilder(agent, true, color, height);
        }

        public CommonBuilder closeIndicator() {
            return new CommonBuilder(agent, false, -1, -1);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder agent;
        private final boolean indicator;
        private final int indicatorColor;
        private final int indicatorHeight;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;
        private WebView webView;
        private PermissionInterceptor permissionInterceptor;
        private IWebLayout<?, ?> webLayout;
        private AgentWebUIControllerImplBase uiController;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private MiddlewareWebChromeBase middlewareChrome;
        private MiddlewareWebClientBase middlewareClient;
        private IAgentWebSettings<?> settings;
        private int errorLayout = -1;
        private int reloadId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(AgentBuilder agent, boolean indicator, int color, int height) {
            this.agent = agent;
            this.indicator = indicator;
            this.indicatorColor = color;
            this.indicatorHeight = height;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public CommonBuilder setWebView(WebView view) {
            webView = view;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout<?, ?> layout) {
            webLayout = layout;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            uiController = controller;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            middlewareChrome = middleware;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            middlewareClient = middleware;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings<?> webSettings) {
            settings = webSettings;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            errorLayout = layoutRes;
            reloadId = reloadViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            if (type != null) securityType = type;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            Activity activity = agent.activity;
            WebView view = webView;
            View content;
            if (view == null && webLayout != null) {
                view = webLayout.getWebView();
                content = webLayout.getLayout();
            } else {
                if (view == null) view = new WebView(activity);
                content = view;
            }
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);
            if (settings != null) settings.toSetting(view);

            FrameLayout frame = new FrameLayout(activity);
            if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
            frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar bar = null;
            if (indicator) {
                bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                if (indicatorColor != -1) bar.getProgressDrawable().setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
                int height = indicatorHeight > 0 ? indicatorHeight
                        : Math.round(3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                bar.setVisibility(View.GONE);
            }
            if (agent.parent != null) {
                agent.parent.addView(frame, agent.layoutParams != null ? agent.layoutParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            Chrome chrome = new Chrome(middlewareChrome, chromeClient, permissionInterceptor, bar);
            Client client = new Client(activity, middlewareClient, viewClient, interceptUnknownUrl, openOtherPageWays,
                    frame, errorLayout, reloadId);
            view.setWebChromeClient(chrome);
            view.setWebViewClient(client);
            return new PreAgentWeb(new AgentWeb(view));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            ready = true;
            return this;
        }

        public AgentWeb go(String url) {
            if (!ready) ready();
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    private static final class Chrome extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient middleware;
        private final android.webkit.WebChromeClient client;
        private final PermissionInterceptor interceptor;
        private final ProgressBar bar;

        Chrome(android.webkit.WebChromeClient middleware, android.webkit.WebChromeClient client,
               PermissionInterceptor interceptor, ProgressBar bar) {
            this.middleware = middleware;
            this.client = client;
            this.interceptor = interceptor;
            this.bar = bar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (bar != null) {
                bar.setProgress(newProgress);
                bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (middleware != null) middleware.onProgressChanged(view, newProgress);
            if (client != null) client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (middleware != null) middleware.onReceivedTitle(view, title);
            if (client != null) client.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            if (middleware != null && middleware.onShowFileChooser(webView, callback, params)) return true;
            return client != null && client.onShowFileChooser(webView, callback, params);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (interceptor != null && interceptor.intercept(String.valueOf(request.getOrigin()), request.getResources(), "onPermissionRequest")) {
                request.deny();
            } else if (client != null) {
                client.onPermissionRequest(request);
            } else {
                request.deny();
            }
        }
    }

    private static final class Client extends android.webkit.WebViewClient {
        private final Activity activity;
        private final android.webkit.WebViewClient middleware;
        private final android.webkit.WebViewClient client;
        private final boolean interceptUnknownUrl;
        private final DefaultWebClient.OpenOtherPageWays ways;
        private final FrameLayout frame;
        private final int errorLayout;
        private final int reloadId;
        private View errorView;

        Client(Activity activity, android.webkit.WebViewClient middleware, android.webkit.WebViewClient client,
               boolean interceptUnknownUrl, DefaultWebClient.OpenOtherPageWays ways, FrameLayout frame,
               int errorLayout, int reloadId) {
            this.activity = activity;
            this.middleware = middleware;
            this.client = client;
            this.interceptUnknownUrl = interceptUnknownUrl;
            this.ways = ways;
            this.frame = frame;
            this.errorLayout = errorLayout;
            this.reloadId = reloadId;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (middleware != null && middleware.shouldOverrideUrlLoading(view, request)) return true;
            if (client != null && client.shouldOverrideUrlLoading(view, request)) return true;
            return handleOtherScheme(request.getUrl());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (middleware != null && middleware.shouldOverrideUrlLoading(view, url)) return true;
            if (client != null && client.shouldOverrideUrlLoading(view, url)) return true;
            return url != null && handleOtherScheme(Uri.parse(url));
        }

        private boolean handleOtherScheme(Uri uri) {
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
            switch (scheme) {
                case "http":
                case "https":
                case "file":
                case "about":
                case "data":
                case "javascript":
                    return false;
                default:
                    break;
            }
            if (ways == DefaultWebClient.OpenOtherPageWays.DISALLOW || (ways == null && interceptUnknownUrl)) return true;
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // no app for this scheme: the page stays
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (middleware != null) middleware.onPageStarted(view, url, favicon);
            if (client != null) client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (middleware != null) middleware.onPageFinished(view, url);
            if (client != null) client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (middleware != null) middleware.onReceivedError(view, request, error);
            if (client != null) client.onReceivedError(view, request, error);
            if (request.isForMainFrame()) showError(view);
        }

        private void showError(final WebView view) {
            if (errorLayout == -1) return;
            if (errorView == null) {
                errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                View trigger = reloadId != -1 ? errorView.findViewById(reloadId) : null;
                (trigger != null ? trigger : errorView).setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    view.reload();
                });
            }
            errorView.setVisibility(View.VISIBLE);
            errorView.bringToFront();
        }
    }
}
