/*
 * Keeps MMKV's stores in memory: initialize records the root directory, and mmkvWithID then hands
 * back one instance per id, the same one on every call. MMKV's encode and decode calls and the
 * SharedPreferences interface all read and write that instance's single map. Each instance is also
 * its own editor, so every put takes effect at once and commit and apply have nothing left to do.
 * The static map is never cleared, so stores and their values last as long as the process.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test stand-in for MMKV, whose class loads its Android-only native library, which the JVM under
 * Robolectric can't load. It comes ahead of the library's class on the test class path and keeps
 * each store's values in memory, with the members that the app calls: the store's own encode and
 * decode calls and SharedPreferences with its editor, as MMKV implements them.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    /**
     * One store per id; computeIfAbsent on a ConcurrentHashMap makes at most one instance for each
     * id, even across threads.
     */
    private static final Map<String, MMKV> stores = new ConcurrentHashMap<>();
    /**
     * Null until initialize has run, which mmkvWithID checks.
     */
    private static String rootDir;
    /**
     * Values are held boxed, and a key holds whichever type was last written to it.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /**
     * Only the root directory is kept, and it is also the return value.
     */
    public static String initialize(Context context, String rootDir, LibLoader loader, MMKVLogLevel logLevel) {
        MMKV.rootDir = rootDir;
        return rootDir;
    }

    public static String getRootDir() { return rootDir; }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        // mmkvWithID("a") called twice returns the same instance, so writes through one reference
        // are seen through the other.
        return stores.computeIfAbsent(mmapID, id -> new MMKV());
    }

    public boolean encode(String key, boolean value) { values.put(key, value); return true; }
    public boolean encode(String key, int value) { values.put(key, value); return true; }
    public boolean encode(String key, long value) { values.put(key, value); return true; }
    public boolean encode(String key, float value) { values.put(key, value); return true; }
    /**
     * Goes through put, so a null string removes the key instead of storing null.
     */
    public boolean encode(String key, String value) { put(key, value); return true; }

    /**
     * A value that is missing or of another type gives the default; e.g. encode(k, 5) then
     * decodeLong(k, 0) returns 0, because an Integer is not a Long.
     */
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }

    public boolean containsKey(String key) { return values.containsKey(key); }
    public void removeValueForKey(String key) { values.remove(key); }

    /**
     * Copies every entry as the source holds it; the count returned is all the entries read, null
     * ones included.
     */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) put(entry.getKey(), entry.getValue());
        return all.size();
    }

    private void put(String key, Object value) {
        // Removing on null means a key is never mapped to null.
        if (value == null) values.remove(key); else values.put(key, value);
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        // isInstance is false for null as well, so a missing key also gives the default.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /**
     * A copy of the map, so a caller changing it leaves the store untouched.
     */
    @Override public Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return get(key, Set.class, defValues); }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return containsKey(key); }
    /**
     * The store is its own editor, so each put is visible to reads before commit or apply is
     * called.
     */
    @Override public Editor edit() { return this; }
    /** MMKV tells no listener of a change. */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { }

    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    /**
     * The set is copied on the way in, so later changes to the caller's set do not reach the
     * store; null removes the key.
     */
    @Override public Editor putStringSet(String key, Set<String> values) { put(key, values == null ? null : new HashSet<>(values)); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    /**
     * Empties only this store; other ids keep their values.
     */
    @Override public Editor clear() { values.clear(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
