/*
 * Each manager is set up with an Android Context, then torn down.
 */
package com.chinaums.opensdk.manager;

import android.content.Context;

/**
 * ums的初始化和终止的顶层接口
 */
public interface IOpenManager {

    public void init(Context context); // 初始化公用的Manager

    public void destroy(); // 终止公用的Manager

}
