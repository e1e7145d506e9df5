package com.caldetia.android.ui.lottery;

public interface LotteryActivityInjector {

    void inject(LotteryActivity lotteryActivity);

}
