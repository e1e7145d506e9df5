/*
 * Single-method callback whose onDone takes no arguments and returns nothing.
 */
package com.caldetia.android.ui.login.fragment;

public interface SimpleCallback {

  void onDone();
}
