/*
 * Supplies a non-null application id and the Application context.
 */
package app.telemetry;

import android.app.Application;

import androidx.annotation.NonNull;

public interface AppContextProvider {
    @NonNull
    String getAppId();

    Application getContext();
}
