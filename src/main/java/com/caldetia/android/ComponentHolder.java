package com.caldetia.android;

/**
 * Only keeps a reference to the app holder.
 */
public final class ComponentHolder {
    public final com.caldetia.android.TencentImHelper app;

    public ComponentHolder(com.caldetia.android.TencentImHelper app){
        this.app = app;
    }

}
