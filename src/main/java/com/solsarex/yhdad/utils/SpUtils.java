/*
 * Thin static wrappers over Android SharedPreferences for reading, writing, clearing and removing
 * string values. Overloads without a file name use the "zy_sp_name" file, and every overload
 * without a mode opens its file in MODE_PRIVATE. Writes go through commit(), so they reach storage
 * before the call returns and report success as a boolean.
 */
package com.solsarex.yhdad.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SpUtils {

    /**
     * Android hands back one shared instance per file name, so changes made through one caller are
     * visible to every other caller of the same name.
     */
    public static SharedPreferences createSp(Context context, String spName, int mode) {
        return context.getSharedPreferences(spName, mode);
    }

    public static SharedPreferences createSp(Context context, String spName) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static android.content.SharedPreferences.Editor getSpEdit(Context context, String spName, int mode) {
        SharedPreferences sp = createSp(context, spName, mode);
        if(sp != null) {
            return sp.edit();
        }
        return null;
    }

    public static android.content.SharedPreferences.Editor getSpEdit(Context context, String spName) {
        SharedPreferences sp = createSp(context, spName);
        if(sp != null) {
            return sp.edit();
        }
        return null;
    }

    public static boolean saveValueToSp(Context context, String spName, String key, String value) {
        android.content.SharedPreferences.Editor edit = getSpEdit(context, spName);
        if(edit != null) {
            edit.putString(key, value);
            // commit writes synchronously and returns false if writing to storage failed.
            return edit.commit();
        }
        return false;
    }

    public static String getValueFromSp(Context context, String spName, String key) {
        SharedPreferences sp = createSp(context, spName);
        if(sp == null) {
            return "";
        }
        // A missing key reads as "", so an absent key and a stored empty string cannot be told
        // apart.
        return sp.getString(key, "");
    }

    /**
     * 默认存储在zy_sp_name
     */
    public static String getValueFromSp(Context context,  String key) {
        SharedPreferences sp = createSp(context, "zy_sp_name");
        if(sp == null) {
            return "";
        }
        return sp.getString(key, "");
    }

    public static String getJsonFromSp(Context context, String key) {
        SharedPreferences sp = createSp(context, "zy_sp_name");
        if(sp == null) {
            return "";
        }
        String jsonValue = sp.getString(key, "");
        // Same lookup as getValueFromSp(context, key), plus a log line showing the stored text.
        Log.e("ZYAD_TAG", "getJsonFromSp KEY = "+key+" jsonValue = "+jsonValue);
        return jsonValue;
    }

    /**
     * 默认存储在zy_sp_name
     */
    public static boolean saveValueToSp(Context context, String key, String value) {
        boolean isSuccess = false;
        android.content.SharedPreferences.Editor edit = getSpEdit(context, "zy_sp_name");
        if(edit != null) {
            edit.putString(key, value);
            isSuccess = edit.commit();
        }
        return isSuccess;
    }

    public static void clearSp(Context context, String spName) {
        android.content.SharedPreferences.Editor edit = getSpEdit(context, spName);
        // clear() drops every key in the file, and commit then writes that change to storage.
        edit.clear().commit();
    }

    /**
     * 默认清空zy_sp_name
     */
    public static void clearSp(Context context) {
        android.content.SharedPreferences.Editor edit = getSpEdit(context, "zy_sp_name");
        edit.clear().commit();
    }


    public static void removeSpByKey(Context context, String spName, String key) {
        android.content.SharedPreferences.Editor edit = getSpEdit(context, spName);
        // Removing a key that is not present leaves the file's contents as they were.
        edit.remove(key).commit();
    }

    public static void removeSpByKey(Context context, String key) {
        android.content.SharedPreferences.Editor edit = getSpEdit(context, "zy_sp_name");
        edit.remove(key).commit();
    }
}
