package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;

import java.net.URL;

/** Stand-in for the Twitter kit's tweet composer (served by no registry): a share service that is not rebuilt; show() opens nothing. */
public final class TweetComposer {
    private TweetComposer() {
    }

    public static class Builder {
        private final Context context;
        private URL url;

        public Builder(Context context) {
            if (context == null) throw new IllegalArgumentException("Context must not be null.");
            this.context = context;
        }

        public Builder url(URL url) {
            if (this.url != null) throw new IllegalStateException("url already set.");
            this.url = url;
            return this;
        }

        public void show() {
        }
    }
}
