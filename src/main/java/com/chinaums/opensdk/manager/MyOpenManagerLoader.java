/*
 * Starts the SDK's managers once per process. An initApp overload sets the global environment,
 * builds a fixed array of singleton managers with the delegate manager first, and calls init on
 * each in array order. Both overloads and destroy share the managers array and the isInited flag
 * under the class lock, so a repeated initApp is ignored until destroy runs. destroy calls destroy
 * on each manager in the same order as init, not reversed, and must follow an initApp because it
 * walks the array that initApp builds.
 */
package com.chinaums.opensdk.manager;

import android.content.Context;

import com.chinaums.opensdk.cons.OpenEnv;
import com.chinaums.opensdk.cons.OpenEnvironment;
import com.chinaums.opensdk.net.ILoadingWidget;
import com.chinaums.opensdk.net.IProgressUpdate;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.action.model.ExternalSession;
import com.chinaums.opensdk.net.http.HttpRequest;
import com.chinaums.opensdk.net.http.IHttpRequestCallback;
import com.chinaums.opensdk.util.LogUtils;

import java.util.Map;

public final class MyOpenManagerLoader {
    /**
     * Built by initApp and kept after destroy; the next initApp replaces it.
     */
    private static IOpenManager[] managers;

    /**
     * Read and written only inside the synchronized static methods, so the check and the set
     * cannot interleave.
     */
    private static boolean isInited = false;

    public static synchronized void initApp(Context context, OpenEnvironment envConstant,
                                            final OpenDelegateDefined.Client client, final Map<String, String> openConfigMap) {
        // A later call returns here, so a different environment, client or config map has no
        // effect until destroy.
        if (isInited) {
            return;
        }

        // Globals are set before any manager's init runs.
        OpenEnv.setCurrentEnvironment(envConstant);
        OpenEnv.setProdVerify(false); // 全局配置是否要做正式全校验。
        OpenEnv.setBackendEnvironment("");

        // 代理管理器放在第一个
        managers = new IOpenManager[]{OpenDelegateManager.getInstance(new OpenDelegateDefined.IProcessDelegate() {

            @Override
            public OpenDelegateDefined.Client getClient() {
                return client;
            }

            // The delegate does nothing when asked to handle an invalid user.
            @Override
            public void processUserInvalid(Context context, HttpRequest request, Timeout timeout,
                                           ILoadingWidget loadingWidget, IHttpRequestCallback requestCallback, IProgressUpdate progressUpdate) {
            }

            @Override
            public ExternalSession getExternalSessionBean() {
                return null;
            }

            @Override
            public String getOpenConfigProperty(String key) {
                // Reads straight from the caller's map, so lookups see any later changes to it.
                return openConfigMap.get(key);
            }
        }), OpenHistoryDataManager.getInstance(), OpenEnvManager.getInstance(),
                OpenConfigManager.getInstance(), OpenExecutorManager.getInstance(), OpenEventManager.getInstance(),
                OpenDynamicSecurityManager.getInstance()};
        // The delegate manager's init runs before the others'.
        for (IOpenManager mgr : managers) {
            LogUtils.info("Initializing {}", mgr.getClass().getName());
            mgr.init(context);
        }

        // Set only after every init returns; if one throws, the flag stays false and the next call
        // starts over from the first manager.
        isInited = true;
    }

    /**
     * Same as the overload above, except that the delegate returns null for every config key.
     */
    public static synchronized void initApp(Context context, OpenEnvironment envConstant,
                                            final OpenDelegateDefined.Client client) {
        if (isInited) {
            return;
        }

        OpenEnv.setCurrentEnvironment(envConstant);
        OpenEnv.setProdVerify(false); // 全局配置是否要做正式全校验。
        OpenEnv.setBackendEnvironment("");

        // 代理管理器放在第一个
        managers = new IOpenManager[]{OpenDelegateManager.getInstance(new OpenDelegateDefined.IProcessDelegate() {

            @Override
            public OpenDelegateDefined.Client getClient() {
                return client;
            }

            @Override
            public void processUserInvalid(Context context, HttpRequest request, Timeout timeout,
                                           ILoadingWidget loadingWidget, IHttpRequestCallback requestCallback, IProgressUpdate progressUpdate) {
            }

            @Override
            public ExternalSession getExternalSessionBean() {
                return null;
            }

            @Override
            public String getOpenConfigProperty(String key) {
                return null;
            }
        }), OpenHistoryDataManager.getInstance(), OpenEnvManager.getInstance(),
                OpenConfigManager.getInstance(), OpenExecutorManager.getInstance(), OpenEventManager.getInstance(),
                OpenDynamicSecurityManager.getInstance()};
        for (IOpenManager mgr : managers) {
            LogUtils.info("Initializing {}", mgr.getClass().getName());
            mgr.init(context);
        }

        isInited = true;
    }

    /**
     * After destroy, isInited is false, so initApp may run again and rebuild the array.
     */
    public synchronized static void destroy() {
        for (IOpenManager mgr : managers) {
            LogUtils.info("Destroying {}", mgr.getClass().getName());
            mgr.destroy();
        }

        isInited = false;
    }

}
