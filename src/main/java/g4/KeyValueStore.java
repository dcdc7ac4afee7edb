/*
 * Static get and put pairs over MMKV's default instance, with one pair for each value type. Each
 * get returns its default when the key holds nothing. The class keeps no state of its own: every
 * call looks up the same default instance, so a value put by one caller is what the next caller
 * reads under that key, and remove clears it for everyone.
 */
package g4;

import com.tencent.mmkv.MMKV;

/**
 * The app's one key-value store (MMKV, initialised by the application): a value that one screen
 * puts under a key is what every other screen gets under it.
 */
public class KeyValueStore {

    /**
     * Every method goes through this lookup, so they all share one store.
     */
    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        store().encode(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return store().decodeLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        store().encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }

    public static void remove(String key) {
        store().removeValueForKey(key);
    }
}
