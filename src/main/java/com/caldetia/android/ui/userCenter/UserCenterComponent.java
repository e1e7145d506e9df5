/*
 * Type that the fragment's generated component is cast to in onAttach to inject the fragment once.
 */
package com.caldetia.android.ui.userCenter;

public interface UserCenterComponent {
    void inject(UserCenterFragment userCenterFragment);
}
