/*
 * Sends one analytics event to two sinks. It builds a DwhEvent with an offset timestamp, the
 * session id, the current user's properties and a rolling loop id, and hands it to the
 * data-warehouse helper. It then passes the same name and params to DataRangers. newStatistic and
 * buildEvent instead null-check three arguments and return a StatisticUtils event holding two
 * key-value pairs.
 */
package com.caldetia.android.utils;

import android.util.Log;

import com.lanrario.datawarehouse.DwhConfig;
import com.lanrario.datawarehouse.callback.BaseSetObjectCallback;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.helper.DwhEventHelper;
import com.lanrario.datawarehouse.util.EventParamUtil;
import com.lanrario.datawarehouse.util.GsonConverter;
import com.lanrario.datawarehouse.util.TimeUtil;

import java.util.HashMap;

import org.json.JSONObject;

import com.caldetia.android.BooleanConstants;

import analytics.DataRangersTracker;

public final class EventTracker {
    public static volatile EventTracker instance;
    /**
     * Counter stamped on each event and taken modulo 500, so loop ids run 1 to 499 and then 0, 1
     * and so on. The 500th call sends 0.
     */
    public static int eventLoopId = 1;

    public static void trackEvent(String eventName, HashMap params) {
        DwhEvent dwhEvent = new DwhEvent();
        long beginDwhTime = TimeUtil.getCurrentTimeMillis();
        dwhEvent.setAt(DwhConfig.getTimeOffset() + beginDwhTime);
        dwhEvent.setEventName(eventName);
        // With null params no attributes are set, and with no current user no common property is
        // set; the event is still sent in both cases.
        if (params != null) {
            dwhEvent.setAttributes(GsonConverter.toJson(params));
        }
        if (DwhConfig.getCurrentDwhUser() != null) {
            dwhEvent.setCommonProperty(GsonConverter.toJson(DwhConfig.getCurrentDwhUser()));
        }
        dwhEvent.setSessionId(DwhConfig.getSessionId());
        dwhEvent.setLoopId(eventLoopId % 500);
        eventLoopId++;
        DwhEventHelper.getInstance().setEvent(dwhEvent, new BaseSetObjectCallback.SimpleCallback<>());

        // Mirror the event to DataRangers
        VoiceRoomStatistics.getInstance();
        // A null map reaches DataRangers as a null JSON object, not an empty one.
        if (params == null) {
            DataRangersTracker.instance.onEvent(eventName, null);
            if (BooleanConstants.DEBUG_MODE) {
                Log.i("DWH", "DataRangers eventName = " + eventName);
            }
        } else {
            // The map is converted before logging, so the debug log shows the same JSON that
            // DataRangers receives.
            JSONObject jsonParams = EventParamUtil.getJsonObjectFromMap(params);
            if (BooleanConstants.DEBUG_MODE) {
                Log.i("DWH", "DataRangers eventName = " + eventName + " params = " + jsonParams.toString());
            }
            DataRangersTracker.instance.onEvent(eventName, jsonParams);
        }
    }

    /**
     * An event named eventName carrying value1 under key1 and value2 under key2. first, second
     * and third must not be null; each is named by the text after it, which the exception tells.
     */
    public static StatisticUtils newStatistic(Object first, String firstName, Object second, String secondName,
                                              Object third, String thirdName, String eventName,
                                              String key1, Object value1, String key2, Object value2) {
        java.util.Objects.requireNonNull(first, firstName);
        java.util.Objects.requireNonNull(second, secondName);
        java.util.Objects.requireNonNull(third, thirdName);
        // The two pairs are put in argument order. Any handling of a null or repeated key is left
        // to StatisticUtils.
        StatisticUtils statistic = new StatisticUtils(eventName);
        statistic.put(key1, value1);
        statistic.put(key2, value2);
        return statistic;
    }

    public static StatisticUtils buildEvent(Object first, String firstName, Object second, String secondName,
                                            Object third, String thirdName, String eventName,
                                            String key1, Object value1, String key2, Object value2) {
        // Delegates to newStatistic with every argument unchanged.
        return newStatistic(first, firstName, second, secondName, third, thirdName, eventName, key1, value1, key2, value2);
    }
}
