package com.lanrario.datawarehouse.util;

import com.lanrario.datawarehouse.DwhConfig;

/**
 * Clock of the event pipeline. Event times are in server time: the local clock plus the offset
 * that DwhConfig.setServerTime records.
 */
public class TimeUtil {

    private static final long THIRTY_SECONDS = 30 * 1000L;

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Whether more than thirty seconds have passed since the event time at (server time, in
     * milliseconds).
     */
    public static boolean isMoreThirtySecond(long at) {
        return getCurrentTimeMillis() + DwhConfig.getTimeOffset() - at > THIRTY_SECONDS;
    }
}
