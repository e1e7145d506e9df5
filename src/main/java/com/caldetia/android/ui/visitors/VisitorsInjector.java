/*
 * Declares the single injection entry point the visitors component is cast to.
 */
package com.caldetia.android.ui.visitors;

public interface VisitorsInjector {
    void inject();
}
