// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// the credential of a successful login. Logins here never succeed, so none is made.
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
