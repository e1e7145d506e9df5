/*
 * Contract that Hilt_MyOrderFragment casts its component to; its inject takes no target.
 */
package com.caldetia.android.ui.order.fragment;

public interface MyOrderFragmentInjector {
    void inject();
}
