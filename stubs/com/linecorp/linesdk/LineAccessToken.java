// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// the access token of a successful login. Logins here never succeed, so none is made.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
