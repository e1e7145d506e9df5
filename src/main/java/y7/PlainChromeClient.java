package y7;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/**
 * Looks up the manifest entry of an activity component. GooglePlayRateNewActivity uses it to make
 * sure Play Core's PlayCoreDialogWrapperActivity is declared before it asks for the in-app review.
 * A missing component throws PackageManager.NameNotFoundException, and the caller then skips the
 * review request.
 */
public final class PlainChromeClient {
    private PlainChromeClient() {
    }

    public static ActivityInfo getComponentInfo(PackageManager packageManager, ComponentName component, int flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getActivityInfo(component, flags);
    }
}
