// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// the profile of a successful login. Logins here never succeed, so none is made.
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;

    LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
