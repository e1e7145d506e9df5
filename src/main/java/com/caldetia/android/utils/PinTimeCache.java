/*
 * Process-wide map from user id to pin time, where 0 stands for none. Reads and writes lock on the
 * shared LongSparseArray. getUserPinTime is an alias of getPinTime.
 */
package com.caldetia.android.utils;

import androidx.collection.LongSparseArray;

import com.caldetia.android.ui.utils.CaldetiaLog;

public final class PinTimeCache {
    public static final CaldetiaLog LOG = new CaldetiaLog(PinTimeCache.class.getSimpleName());
    public static final LongSparseArray<Long> pinTimes = new LongSparseArray<>();
    public static volatile PinTimeCache instance;

    public static PinTimeCache getInstance() {
        if (instance == null) {
            synchronized (PinTimeCache.class) {
                if (instance == null) {
                    instance = new PinTimeCache();
                }
            }
        }
        return instance;
    }

    public Long getPinTime(Long userId) {
        // A null or negative id returns 0 without touching the map. An id never stored also yields
        // 0.
        if(userId== null || userId < 0L){
            return 0L;
        }
        Long pinTime;
        synchronized (pinTimes) {
            pinTime = pinTimes.get(userId);
        }
        return pinTime != null ?pinTime : 0;
    }

    public Long getUserPinTime(Long userId) {
        return getPinTime(userId);
    }

    /**
     * A null id is ignored and a null time is stored as 0; reads and writes lock on the map.
     */
    public void setPinTime(Long userId,Long pinTime){
        LOG.d("handlePushMessage 11 userId : " + userId + " pinTime \uff1a "+pinTime);
        if(userId!= null){
            synchronized(pinTimes) {
                // A known key is replaced and a new key is appended. LongSparseArray.append still
                // keeps keys sorted when ids arrive out of order. Negative ids are stored, but
                // getPinTime never reads them back.
                Long curPinTime = pinTimes.get(userId);
                if (curPinTime == null){
                    pinTimes.append(userId, pinTime != null ? pinTime : 0);
                } else {
                    pinTimes.replace(userId, pinTime != null ? pinTime : 0);
                }
            }
        }
    }
}
