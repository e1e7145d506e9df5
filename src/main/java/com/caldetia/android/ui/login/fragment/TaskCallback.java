/*
 * Single-method callback whose onTask takes no arguments and returns nothing.
 */
package com.caldetia.android.ui.login.fragment;

public interface TaskCallback {

  void onTask();
}
