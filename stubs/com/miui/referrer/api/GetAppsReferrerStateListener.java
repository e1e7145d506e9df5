// Stand-in for the Xiaomi GetApps store's install referrer API (com.miui.referrer.api, a vendor AAR that AppsFlyer
// calls when it is present), which no registry here serves: the callback of a connection to the store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
