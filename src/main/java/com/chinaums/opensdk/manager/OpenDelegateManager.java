/*
 * Holds one shared process delegate and context that other managers read through the static
 * accessors. The one-argument getInstance supplies the delegate and init supplies the context.
 * destroy clears both but keeps the instance.
 */
package com.chinaums.opensdk.manager;

import android.content.Context;

public class OpenDelegateManager implements IOpenManager {
    private static OpenDelegateManager instance;

    private Context context;

    private OpenDelegateDefined.IProcessDelegate processDelegate;

    private OpenDelegateManager() {
    }

    private OpenDelegateManager(OpenDelegateDefined.IProcessDelegate processDelegate) {
        this.processDelegate = processDelegate;
    }

    public synchronized static OpenDelegateManager getInstance() {

        return instance;
    }

    /**
     * The first call creates the instance. Later calls install the given delegate only when the
     * current one is null, for example after destroy; otherwise the argument is ignored.
     */
    public synchronized static OpenDelegateManager getInstance(
            OpenDelegateDefined.IProcessDelegate processDelegate) {
        if (instance == null) {
            instance = new OpenDelegateManager(processDelegate);
        } else if (instance.processDelegate == null) {
            instance.processDelegate = processDelegate;
        }
        return instance;
    }

    /**
     * Needs an instance to exist already and init to have set the context.
     */
    public static String getPackeageName() {
        return getInstance().context.getPackageName();
    }

    public static OpenDelegateDefined.IProcessDelegate getProcessDelegate() {
        return getInstance().processDelegate;
    }

    @Override
    public void destroy() {
        this.context = null;
        this.processDelegate = null;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
