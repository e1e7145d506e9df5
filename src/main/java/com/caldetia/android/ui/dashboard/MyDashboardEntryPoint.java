/*
 * Injector that the dashboard activity's component is cast to; it fills the fields of the
 * MyDashboardActivity it is given.
 */
package com.caldetia.android.ui.dashboard;

public interface MyDashboardEntryPoint {

  void inject(MyDashboardActivity activity);
}
