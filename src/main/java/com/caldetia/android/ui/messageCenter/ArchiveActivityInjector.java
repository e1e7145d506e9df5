/*
 * Declares the single inject call made by the archive activity's generated component.
 */
package com.caldetia.android.ui.messageCenter;

public interface ArchiveActivityInjector {
    void inject();
}
