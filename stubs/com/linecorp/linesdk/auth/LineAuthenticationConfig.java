// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// the LINE channel that a login is for.
package com.linecorp.linesdk.auth;

public class LineAuthenticationConfig {
    final String channelId;

    private LineAuthenticationConfig(String channelId) {
        this.channelId = channelId;
    }

    public static class Builder {
        private final String channelId;

        public Builder(String channelId) {
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId);
        }
    }
}
