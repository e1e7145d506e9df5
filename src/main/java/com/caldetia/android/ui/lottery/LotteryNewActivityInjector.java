/*
 * Cast target for the LotteryNewActivity component; its inject runs once from the context
 * listener.
 */
package com.caldetia.android.ui.lottery;

public interface LotteryNewActivityInjector {

    void inject(LotteryNewActivity lotteryNewActivity);

}
