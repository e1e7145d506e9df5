/*
 * Type that the detail activity's generated component is cast to so the context listener can
 * request injection.
 */
package com.caldetia.android.ui.user;

public interface UserDetailComponent {
    void inject();
}
