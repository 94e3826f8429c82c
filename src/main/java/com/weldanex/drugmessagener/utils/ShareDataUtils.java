/*
 * Reads and writes typed values in a named private SharedPreferences file, with an in-memory map
 * so that repeat reads skip the preferences lookup. Getters check the map first, then fall back to
 * the preferences and cache only a result that differs from the default passed in. setData writes
 * to both the map and the file, and remove clears both. When no Context is given, sp stays null
 * and every getter returns its default.
 */
package com.weldanex.drugmessagener.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class ShareDataUtils {
    private SharedPreferences sp;
    private boolean enabled = false;
    /**
     * Holds boxed values keyed by preference name; entries leave only through remove or are
     * overwritten by setData and later reads.
     */
    private Map<String, Object> cache = new HashMap<String, Object>();

    /**
     * Reads the preferences through a context for the app's own package created with
     * CONTEXT_IGNORE_SECURITY, and falls back to the given context if that package lookup fails.
     */
    public ShareDataUtils(boolean enabled, Context cxt, String spName) {
        if (cxt != null) {
            Context packageContext = null;
            try {
                packageContext = cxt.createPackageContext(cxt.getPackageName(),
                        Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Context context = packageContext != null ? packageContext : cxt;
            sp = context
                    .getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        this.enabled = enabled;
    }

    public String getString(String key, String defaultValue) {
        String result = defaultValue;
        if (sp != null) {
            Object value = cache.get(key);
            if (value != null) {
                // A cached value must have the type this getter expects; a value cached under
                // another type by setData would make this cast throw ClassCastException.
                result = (String) value;
            } else {
                result = sp.getString(key, defaultValue);
                // Only a non-default result is cached, so an absent key is read from the
                // preferences again on each call; with a null default nothing is cached.
                if (defaultValue != null && !defaultValue.equals(result))
                    cache.put(key, result);
            }
        }
        return result;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        boolean result = defaultValue;
        if (sp != null) {
            Object value = cache.get(key);
            if (value != null) {
                result = (Boolean) value;
            } else {
                result = sp.getBoolean(key, defaultValue);
                // For example, with default false a stored true is cached, while a stored false is
                // looked up again on the next call.
                if (result != defaultValue)
                    cache.put(key, result);
            }
        }
        return result;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public float getFloat(String key, float defaultValue) {
        float result;
        if (sp == null) {
            result = defaultValue;
        } else {
            Object value = cache.get(key);
            if (value != null) {
                result = (Float) value;
            } else {
                result = sp.getFloat(key, defaultValue);
                if (result != defaultValue)
                    cache.put(key, result);
            }
        }
        return result;
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        int result;
        if (sp == null) {
            result = defaultValue;
        } else {
            Object value = cache.get(key);
            if (value != null) {
                result = (Integer) value;
            } else {
                result = sp.getInt(key, defaultValue);
                // The same rule holds for the float and long getters: a stored value equal to the
                // default is never cached.
                if (result != defaultValue)
                    cache.put(key, result);
            }
        }
        return result;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        long result;
        if (sp == null) {
            result = defaultValue;
        } else {
            Object value = cache.get(key);
            if (value != null) {
                result = (Long) value;
            } else {
                result = sp.getLong(key, defaultValue);
                if (result != defaultValue)
                    cache.put(key, result);
            }
        }
        return result;
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * Drops the key from the cache first so later getters go back to the preferences, which then
     * return the default; the result is commit's success flag.
     */
    public synchronized boolean remove(String key) {
        cache.remove(key);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        return editor.commit();
    }

    /**
     * Accepts String, Integer, Float, Long and Boolean and writes each with the matching typed
     * put; a null value is ignored rather than treated as a removal.
     */
    public synchronized void setData(String key, Object data) {
        if (data == null)
            return;
        cache.put(key, data);
        SharedPreferences.Editor editor = sp.edit();
        if (data instanceof String) {
            editor.putString(key, data.toString());
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else {
            throw new IllegalArgumentException("Cannot put data: " + data
                    + ", unsupported type. Supported types: String, Integer, "
                    + "Long, Float and Boolean.");
        }
        // commit writes synchronously; its success flag is discarded here.
        editor.commit();
    }
}
