package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

/**
 * Stand-in for the Twitter kit's tweet composer (served by no registry), written for this build: show() shares the
 * builder's url as the kit's composer does, in the Twitter app's composer (ACTION_SEND to its package) when the phone
 * has it, else in its web composer (the browser opened on the tweet page, the url as its query parameter).
 */
public final class TweetComposer {
    /** The Twitter app's package. */
    static final String TWITTER_PACKAGE = "com.twitter.android";
    /** The web composer's page. */
    static final String WEB_INTENT = "https://twitter.com/intent/tweet";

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
            String text = url == null ? "" : url.toString();
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    .setPackage(TWITTER_PACKAGE);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                Uri.Builder page = Uri.parse(WEB_INTENT).buildUpon();
                if (url != null) page.appendQueryParameter("url", text);
                intent = new Intent(Intent.ACTION_VIEW, page.build());
            }
            // a context other than an activity starts it in a task of its own
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
