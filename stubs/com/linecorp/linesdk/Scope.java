// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// a permission that a LINE login asks for.
package com.linecorp.linesdk;

public class Scope {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
