/*
 * Kotlin no-argument function that, when invoked, registers the Firebase and data-warehouse
 * analytics proxies on the given StatisticUtils. It returns null as its result.
 */
package com.caldetia.android.utils;

import kotlin.jvm.functions.Function0;

public final class StatisticUtilsInitializer implements Function0 {
    public final StatisticUtils statisticUtils;

    public StatisticUtilsInitializer(StatisticUtils statisticUtils) {
        this.statisticUtils = statisticUtils;
    }

    @Override
    public final Object invoke() {
        statisticUtils.addProxy(StatisticUtils.FirebaseAnalyticProxy.INSTANCE);
        statisticUtils.addProxy(StatisticUtils.DataWarehouseAnalyticProxy.INSTANCE);
        return null;
    }
}
