// Stand-in for the MMKV library: a key-value store backed by the app's SharedPreferences
// (file "mmkv_default"), since the real library needs an Android-only native lib.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Set;

public class MMKV {
    private static final String FILE_NAME = "mmkv_default";
    private static final MMKV DEFAULT = new MMKV();
    // The context most recently passed to initialize(); looked up on every call, because the
    // MMKV object may be cached in a static field that outlives the Application it came from.
    private static volatile Context context;

    private MMKV() {
    }

    public static String initialize(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        prefs();
        return DEFAULT;
    }

    private static SharedPreferences prefs() {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs().getStringSet(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return prefs().edit().putInt(key, value);
    }

    public SharedPreferences.Editor putString(String key, String value) {
        return prefs().edit().putString(key, value);
    }

    public SharedPreferences.Editor putFloat(String key, float value) {
        return prefs().edit().putFloat(key, value);
    }

    public SharedPreferences.Editor putLong(String key, long value) {
        return prefs().edit().putLong(key, value);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return prefs().edit().putBoolean(key, value);
    }

    public SharedPreferences.Editor putStringSet(String key, Set<String> value) {
        return prefs().edit().putStringSet(key, value);
    }
}
