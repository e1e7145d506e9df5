/*
 * Cast target for NewGuideLotteryResultActivity's component; its inject takes no arguments.
 */
package com.caldetia.android.ui.lottery;

public interface NewGuideLotteryResultInjector {

    void inject();

}
