/*
 * Keeps small per-user values and app-wide flags in Android SharedPreferences through static
 * getter/setter pairs, with no state of its own. Most values go to the `user` preferences object
 * held by the MyApplication singleton. The language, "58_task" and "isFirst" values go to its
 * `first` object instead. Every setter writes through an editor and apply(), and every getter
 * falls back to a fixed default ("", 0 or false) when the key was never written. The getters and
 * put/get share one key space, so put("token", t) and getToken() address the same entry.
 */
package com.fentavel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentavel.app.activity.base.MyApplication;

import java.util.List;

/**
 * Every method needs MyApplication.getInstance() to already hold its preference objects, so these
 * calls are only usable once the application object exists.
 */
public class SpUtils {


    /**
     * 放入偏好设置
     * <p>
     * int:存放Int类型
     * <p>
     * String:存放String类型
     * <p>
     * boolean:存放boolean类型
     * <p>
     *
     * @param key     键
     * @param content 值
     */
    public static void put(String key, Object content) {
        // Only String, Integer and Boolean content is stored; any other type, or null, matches no
        // branch, so put("level", 5L) writes nothing and leaves an existing value under that key
        // unchanged.
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        if (content instanceof String) {
            editor.putString(key, (String) content);
        } else if (content instanceof Integer) {
            editor.putInt(key, (Integer) content);
        } else if (content instanceof Boolean) {
            editor.putBoolean(key, (Boolean) content);
        }
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after put in the same process already sees the new value.
        editor.apply();
    }

    /**
     * 获取String偏好设置
     *
     * @param key 键
     * @return 默认返回""
     */
    public static String get(String key) {
        // If the key holds an int or boolean, for example after put(key, 3), SharedPreferences
        // throws ClassCastException instead of returning the "" default.
        return MyApplication.getInstance().user.getString(key, "");
    }

    /**
     * 获取boolean偏好设置
     *
     * @param key 键
     * @return 默认返回false
     */
    public static boolean getBoolean(String key) {
        return MyApplication.getInstance().user.getBoolean(key, false);
    }

    /**
     * 获取Int偏好设置
     *
     * @param key 键
     * @return 默认返回0
     */
    public static int getInt(String key) {
        return MyApplication.getInstance().user.getInt(key, 0);
    }

    public static void setLanguage(String c) {
        // The writer goes through the application's `first` field, while getLanguage opens a file
        // named "first" through the Context it is given.
        SharedPreferences.Editor editor = MyApplication.getInstance().first.edit();
        editor.putString("language", c);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences sp = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        // Returns "zh-cn" until setLanguage has been called once.
        return sp.getString("language", "zh-cn");
    }

    public static void set58Task(boolean first) {
        SharedPreferences.Editor editor = MyApplication.getInstance().first.edit();
        // Stored as a boolean under "58_task" in the `first` preferences; get58Task reads it by
        // file name through a Context and defaults to false.
        editor.putBoolean("58_task", first);
        editor.apply();
    }

    public static boolean get58Task(Context context) {
        SharedPreferences sp = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        return sp.getBoolean("58_task", false);
    }

    public static void setFirst(boolean hasEdit) {
        // The flag is whatever the caller passes, so setFirst(false) also clears it.
        MyApplication.getInstance().first.edit().putBoolean("isFirst", hasEdit).apply();
    }

    public static boolean isFirst() {
        // Reads false on a fresh install, until setFirst(true) has run.
        return MyApplication.getInstance().first.getBoolean("isFirst", false);
    }


    public static void putSearchList(List<String> list) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        // The whole list is stored as one JSON string, so ["a","b"] is kept as the text ["a","b"],
        // and each call replaces the previous list entirely.
        editor.putString("search_list", new Gson().toJson(list));
        editor.apply();
    }

    public static List<String> getSearchList() {
        // When nothing was saved, the default "" reaches Gson, which returns null for empty input,
        // so callers get null rather than an empty list.
        String listJson = MyApplication.getInstance().user.getString("search_list", "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
        // would otherwise drop, so Gson can rebuild a typed list.
        List<String> mList = gson.fromJson(listJson, new TypeToken<List<String>>() {
        }.getType());
        return mList;
    }

    public static void setToken(String token) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("token", token);
        editor.apply();
    }

    /**
     * Returns "" when no token was saved; the same key is also reachable through put("token", ...)
     * and get("token").
     */
    public static String getToken() {
        return MyApplication.getInstance().user.getString("token", "");
    }

    public static int isAuthentication() {
        // Despite the "is" prefix this returns an int, 0 when setAuthentication was never called.
        return MyApplication.getInstance().user.getInt("authentication", 0);
    }

    public static void setAuthentication(int authentication) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putInt("authentication", authentication);
        editor.apply();
    }

    public static boolean isZhiwen() {
        // Defaults to false until setZhiwen stores a value under "zhiwen".
        return MyApplication.getInstance().user.getBoolean("zhiwen", false);
    }

    public static void setZhiwen(boolean zhiwen) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("zhiwen", zhiwen);
        editor.apply();
    }

    public static void setId(String id) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        // "id" is a separate key from "user_id" written by setUserId, so setting one does not
        // change the other.
        editor.putString("id", id);
        editor.apply();
    }

    public static String getId() {
        return MyApplication.getInstance().user.getString("id", "");
    }

    public static void setMobile(String mobile) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("mobile", mobile);
        editor.apply();
    }

    public static String getMobile() {
        return MyApplication.getInstance().user.getString("mobile", "");
    }

    public static void setEmail(String email) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("email", email);
        editor.apply();
    }

    public static String getEmail() {
        return MyApplication.getInstance().user.getString("email", "");
    }

    public static void setRefer_code(String refer_code) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("refer_code", refer_code);
        editor.apply();
    }

    public static String getRefer_code() {
        return MyApplication.getInstance().user.getString("refer_code", "");
    }

    public static void setNickname(String nickname) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("nickname", nickname);
        editor.apply();
    }

    public static String getNickname() {
        return MyApplication.getInstance().user.getString("nickname", "");
    }

    public static void setUsername(String username) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("username", username);
        editor.apply();
    }

    public static String getUsername() {
        return MyApplication.getInstance().user.getString("username", "");
    }

    public static void setUserId(String user_id) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("user_id", user_id);
        editor.apply();
    }

    public static String getUserId() {
        return MyApplication.getInstance().user.getString("user_id", "");
    }

    public static void setAvatar(String avatar) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("avatar", avatar);
        editor.apply();
    }

    public static String getAvatar() {
        return MyApplication.getInstance().user.getString("avatar", "");
    }

    public static void setRongcloud_token(String rongcloud_token) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putString("rongcloud_token", rongcloud_token);
        // Stored like the other user strings, under "rongcloud_token", with "" as the default.
        editor.apply();
    }

    public static String getRongcloud_token() {
        return MyApplication.getInstance().user.getString("rongcloud_token", "");
    }

    public static boolean isPaymentPwd() {
        // Reads the boolean under "payment_password"; false when setPaymentPwd has never run.
        return MyApplication.getInstance().user.getBoolean("payment_password", false);
    }

    public static void setPaymentPwd(boolean payment_password) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("payment_password", payment_password);
        editor.apply();
    }

    public static boolean isOpenNearby() {
        return MyApplication.getInstance().user.getBoolean("open_nearby", false);
    }

    public static void setOpenNearby(boolean open_nearby) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("open_nearby", open_nearby);
        editor.apply();
    }

    public static boolean isGa_bind() {
        // Each of these boolean pairs reads and writes the single key named in its call,
        // defaulting to false.
        return MyApplication.getInstance().user.getBoolean("ga_bind", false);
    }

    public static void setGa_bind(boolean ga_bind) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("ga_bind", ga_bind);
        editor.apply();
    }

    public static boolean isMobile_open() {
        return MyApplication.getInstance().user.getBoolean("mobile_open", false);
    }

    public static void setMobile_open(boolean mobile_open) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("mobile_open", mobile_open);
        editor.apply();
    }

    public static boolean isEmail_open() {
        return MyApplication.getInstance().user.getBoolean("email_open", false);
    }

    public static void setEmail_open(boolean email_open) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("email_open", email_open);
        editor.apply();
    }

    public static boolean isHide() {
        // The getter isHide and setter setIs_hide use different names but both address the key
        // "is_hide".
        return MyApplication.getInstance().user.getBoolean("is_hide", false);
    }

    public static void setIs_hide(boolean is_hide) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        editor.putBoolean("is_hide", is_hide);
        editor.apply();
    }


    public static void setLevel(int level) {
        SharedPreferences.Editor editor = MyApplication.getInstance().user.edit();
        // Written with putInt, so reading "level" through get or getBoolean would throw
        // ClassCastException; getLevel or getInt return 0 when it is unset.
        editor.putInt("level", level);
        editor.apply();
    }

    public static int getLevel() {
        return MyApplication.getInstance().user.getInt("level", 0);
    }
}
