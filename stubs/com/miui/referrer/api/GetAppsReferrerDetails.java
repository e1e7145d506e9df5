// Stand-in for the Xiaomi GetApps store's install referrer API (com.miui.referrer.api, a vendor AAR that AppsFlyer
// calls when it is present), which no registry here serves: an install's referrer, which the stand-in store never has.
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();

    public abstract String getInstallVersion();
}
