/*
 * Cast target for NewLotteryResultActivity's component; its inject takes no arguments.
 */
package com.caldetia.android.ui.lottery;

public interface NewLotteryResultInjector {

    void inject();
}
