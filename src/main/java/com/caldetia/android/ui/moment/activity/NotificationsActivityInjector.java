/*
 * Component contract whose injection call for the notifications screen takes no argument.
 */
package com.caldetia.android.ui.moment.activity;

public interface NotificationsActivityInjector {
    void injectNotificationsActivity();
}
