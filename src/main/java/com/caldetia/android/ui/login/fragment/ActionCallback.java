/*
 * Single-method callback whose onAction takes no arguments and returns nothing.
 */
package com.caldetia.android.ui.login.fragment;

public interface ActionCallback {

    public void onAction();
}
