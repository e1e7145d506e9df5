/*
 * Process-wide wrapper around one SharedPreferences file named after the app's package and opened
 * in private mode. The single instance is created lazily, either by setup with an explicit Context
 * or by getInstance using the application from DwhConfig. Whichever of the two runs first creates
 * it, and later calls return that same object. Each writer opens an editor, sets one key and
 * applies, so every write is a separate commit. Readers fall back to zero, false or the empty
 * string for an absent key unless a default is passed.
 */
package com.lanrario.datawarehouse.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrario.datawarehouse.DwhConfig;

/**
 * SharedPreferences Utility.
 */
public class SharedPrefUtils {
    /**
     * Set once by getInstance or setup and never cleared or replaced.
     */
    private static SharedPrefUtils spUtils;
    private final SharedPreferences prefs;

    private SharedPrefUtils(Context context) {
        // Because the file name is the package name, any code that opens that same name shares
        // these keys.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * singleton
     *
     * @return SharedPrefUtils
     */
    public static SharedPrefUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (spUtils == null) {
            synchronized (SharedPrefUtils.class) {
                if (spUtils == null) {
                    spUtils = new SharedPrefUtils(DwhConfig.getApplication());
                }
            }
        }
        return spUtils;
    }

    /**
     * Creates the singleton from the given context if it does not exist yet.
     *
     * @return SharedPrefUtils
     */
    public synchronized static SharedPrefUtils setup(Context context) {
        // The method already holds the class lock, so the inner block takes the same lock again. A
        // Context passed after the instance exists is ignored.
        if (spUtils == null) {
            synchronized (SharedPrefUtils.class) {
                if (spUtils == null) {
                    spUtils = new SharedPrefUtils(context);
                }
            }
        }
        return spUtils;
    }

    /**
     * Kv pair set
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor spe = prefs.edit();
        spe.putString(key, value);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        spe.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor spe = prefs.edit();
        spe.putLong(key, value);
        spe.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor spe = prefs.edit();
        spe.putInt(key, value);
        spe.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor spe = prefs.edit();
        spe.putFloat(key, value);
        spe.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor spe = prefs.edit();
        spe.putBoolean(key, value);
        spe.apply();
    }

    /**
     * Kv pair get
     */
    public String getString(String key) {
        // An absent key reads as the empty string rather than null, so callers cannot tell a
        // stored empty string from a missing key.
        return prefs.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public long getLong(String key) {
        // An absent key reads as 0, and no overload accepts another default.
        return prefs.getLong(key, 0L);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public Boolean getBoolean(String key) {
        // The primitive result is boxed into Boolean, and an absent key gives false.
        return prefs.getBoolean(key, false);
    }

    public Boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Kv pair remove
     */
    public void removeValue(String key) {
        SharedPreferences.Editor spe = prefs.edit();
        // Removing a key that is not stored leaves the file's contents unchanged.
        spe.remove(key);
        spe.apply();
    }

}
