/*
 * Injects the SessionManager into a FlashOrderPlayerInfoDialog. create or the constructor stores a
 * provider. On each call, injectMembers asks that provider for a value and hands it to
 * injectSessionManager, which assigns the dialog's field directly.
 */
package com.caldetia.android.ui.flashOrder.dialog;

import com.caldetia.android.ui.session.SessionManager;

public final class FlashOrderPlayerInfoDialog_MembersInjector implements dagger.MembersInjector<FlashOrderPlayerInfoDialog> {
  private final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public FlashOrderPlayerInfoDialog_MembersInjector(javax.inject.Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static dagger.MembersInjector<FlashOrderPlayerInfoDialog> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new FlashOrderPlayerInfoDialog_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(FlashOrderPlayerInfoDialog instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(FlashOrderPlayerInfoDialog instance,
      SessionManager sessionManager) {
    // This writes the field directly, so sessionManager must not be private in the dialog.
    instance.sessionManager = sessionManager;
  }
}
