package app.inject.component.ui.messageCenter;

import com.caldetia.android.ui.messageCenter.NotificationsActivity;

/**
 * The part of the Hilt component that injects the activity NotificationsActivity: Hilt_NotificationsActivity calls it on the
 * first create, and the component implements it.
 */
public interface NotificationsActivityComponent {
    void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
