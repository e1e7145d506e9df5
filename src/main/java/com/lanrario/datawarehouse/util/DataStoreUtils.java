/*
 * Wraps a single MMKV key-value store named DWH as a lazily created singleton for reading and
 * writing strings. The holder class delays construction, and with it MMKV setup, until getInstance
 * is first called. By then DwhConfig must be able to supply the application context.
 */
package com.lanrario.datawarehouse.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.DwhConfig;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

public class DataStoreUtils {

    public static final String STORE_NAME = "DWH";     // 存储SP名称

    private final MMKV mmkv;

    public static DataStoreUtils getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        static final DataStoreUtils instance = new DataStoreUtils(DwhConfig.getApplication());

        private InstanceHolder() {
        }
    }

    private DataStoreUtils(@NonNull Context context) {
        // initialize MMKV once
        if (MMKV.getRootDir() == null) {
            String rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
            MMKV.initialize(context, rootDir, null, MMKVLogLevel.LevelInfo);
        }
        mmkv = MMKV.mmkvWithID(STORE_NAME);
    }

    public String getString(String dataKey) {
        // Returns null when the key is absent.
        return getString(dataKey, null);
    }

    public String getString(String dataKey, String defValue) {
        return this.mmkv.decodeString(dataKey, defValue);
    }

    public void putString(String dataKey, String dataValue) {
        this.mmkv.encode(dataKey, dataValue);
    }
}
