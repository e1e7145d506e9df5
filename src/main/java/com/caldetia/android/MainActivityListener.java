/*
 * Callback that is handed the MainActivity once it reports that it is ready.
 */
package com.caldetia.android;

public interface MainActivityListener{
    void onActivityReady(MainActivity activity);
}
