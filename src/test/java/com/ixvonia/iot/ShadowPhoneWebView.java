package com.ixvonia.iot;

import android.webkit.URLUtil;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's web view: Robolectric's (ShadowWebView), which records the addresses a web view loads, also records a
 * page posted (WebView.postUrl: the address and the form data the app hands it), which Robolectric drops; WebPages
 * posts it as the web view would and shows the answer. As WebView.postUrl, an address that is not a network one is
 * loaded instead. Registered for every run in the host (robolectric.properties).
 */
@Implements(WebView.class)
public class ShadowPhoneWebView extends ShadowWebView {

    /** The last page posted: its address and form data. */
    public static final class Post {
        public final String url;
        public final byte[] data;

        Post(String url, byte[] data) {
            this.url = url;
            this.data = data;
        }
    }

    private Post lastPost;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        if (!URLUtil.isNetworkUrl(url)) {
            loadUrl(url);
            return;
        }
        lastPost = new Post(url, postData == null ? new byte[0] : postData);
    }

    /** The last page the web view was asked to post, null if none. */
    public Post getLastPost() {
        return lastPost;
    }
}
