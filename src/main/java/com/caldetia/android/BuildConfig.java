package com.caldetia.android;

/**
 * The app's build-time flags and values (what the Android build writes as BuildConfig). This is the
 * release build: DEBUG_MODE picks the production hosts and ENABLE_LOG leaves logging off.
 * API_DOMAIN follows the caldetia.api.domain setting, so runs and tests point it at this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.caldetia.android";
    public static final String BUILD_TYPE = "release";
    /** Test servers and debug sign-in ids when true. */
    public static final boolean DEBUG_MODE = false;
    /** Turns on the app's logger and the HTTP log. */
    public static final boolean ENABLE_LOG = false;
    public static final String API_DOMAIN = System.getProperty("caldetia.api.domain", "https://api.appservice.example");
    /** The ShuMei device token of the production environment, which the developer menu compares with the SDK's. */
    /** The AppsFlyer dev key that the start-up hands to AppsFlyer (the value MyApplication.key holds). */
    public static final String APPSFLYER_DEV_KEY = "YOUR_DEV_KEY";
    public static final String SHUMEI_VES_TOKEN = System.getProperty("caldetia.shumei.token", "");
}
