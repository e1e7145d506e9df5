/*
 * Callback type that the settings component is cast to so it can inject a SettingsActivity.
 */
package com.caldetia.android.ui.settings;

public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
