// Stand-in for Twitter Kit's TweetComposer: there is no Twitter to post to; it keeps the last tweet it was shown.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;

public class TweetComposer {
    public static String lastTweet;

    public static class Builder {
        private String text;

        public Builder(Context context) {
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public void show() {
            lastTweet = text;
        }
    }
}
