package com.caldetia.android.utils;

import com.caldetia.android.ui.utils.CaldetiaLog;

public final class SessionStateHolder {

    private static final CaldetiaLog LOG = new CaldetiaLog(SessionStateHolder.class.getSimpleName());

    public static volatile SessionStateHolder instance = null;

    /**
     * -1 means no index has been set.
     */
    public int index = -1;

    /**
     * 双重检查加锁
     */
    public static SessionStateHolder getInstance() {
        // instance is volatile, so the double check guarantees another thread sees a
        // fully built object.
        if (instance == null) {
            synchronized (SessionStateHolder.class) {
                if (instance == null) {
                    instance = new SessionStateHolder();
                }
            }
        }
        return instance;
    }

    public SessionStateHolder() {
    }

}
