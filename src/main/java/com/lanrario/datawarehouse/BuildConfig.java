package com.lanrario.datawarehouse;

/**
 * The data warehouse module's build-time flags (what the Android build writes as its BuildConfig).
 * This is the release build, as the app's: DEBUG_MODE false sends events to the production host
 * and logs no HTTP bodies.
 */
public final class BuildConfig {
  public static final boolean DEBUG_MODE = false;
}
