/*
 * Process-wide holder for the current NewPlayerLocal. getInstance creates the single instance
 * lazily, and playerLocal stays null until other code assigns it.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.NewPlayerLocal;
import com.caldetia.android.ui.utils.CaldetiaLog;

public final class PlayerLocalHolder {

    public static final CaldetiaLog LOG = new CaldetiaLog(PlayerLocalHolder.class.getSimpleName());

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile PlayerLocalHolder instance = null;

    public NewPlayerLocal playerLocal;

    /**
     * 双重检查加锁
     */
    public static PlayerLocalHolder getInstance() {
        if (instance == null) {
            synchronized (PlayerLocalHolder.class) {
                if (instance == null) {
                    instance = new PlayerLocalHolder();
                }
            }
        }
        return instance;
    }

}
