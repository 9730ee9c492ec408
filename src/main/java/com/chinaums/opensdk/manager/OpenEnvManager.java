/*
 * Computes and caches environment values for the process: a persistent numeric id, the client's
 * id, type and version, and a network user agent built from them. init fills these in a fixed
 * order. The static getters return the cached values, which stay null until init runs. destroy
 * clears them and drops the instance, so the next getInstance starts empty.
 */
package com.chinaums.opensdk.manager;

import android.content.Context;
import android.webkit.WebView;

import com.chinaums.opensdk.util.LogUtils;
import com.chinaums.opensdk.util.StringUtils;

import org.apache.commons.lang3.RandomStringUtils;

public class OpenEnvManager implements IOpenManager {
    private static final String UUID = "uuid";
    private static final int UUIDLENGTH = 32;

    private static OpenEnvManager instance;

    private IOpenClientInfo clientInfo;

    private String userAgent;

    private String uuid;

    private OpenEnvManager() {
    }

    public static IOpenClientInfo getClientInfo() {
        return getInstance().clientInfo;
    }

    /**
     * Reads the three client values once from the process delegate and captures them in a
     * snapshot, so later delegate changes are not seen. Any exception, including a missing
     * delegate, is logged and yields null.
     */
    private IOpenClientInfo getClientInfo(Context context) {
        try {
            final String clientId = OpenDelegateManager.getProcessDelegate().getClient()
                    .getSysCode();
            final String clientType = OpenDelegateManager.getProcessDelegate().getClient().getType()
                    .toString();
            final String clientVersion = OpenDelegateManager.getProcessDelegate().getClient()
                    .getVersion();

            return new IOpenClientInfo() {

                @Override
                public String getClientVersion() {
                    return clientVersion;
                }

                @Override
                public String getClientType() {
                    return clientType;
                }

                @Override
                public String getClientId() {
                    return clientId;
                }
            };
        } catch (Exception e) {
            LogUtils.error("", e);
            return null;
        }
    }

    public synchronized static OpenEnvManager getInstance() {
        if (instance == null) {
            instance = new OpenEnvManager();
        }
        return instance;
    }

    public static String getNetUserAgent() {
        return getInstance().userAgent;
    }

    /**
     * Appends the SDK tag and id/type/version to the WebView's default agent. For example, id A,
     * type B and version 2 give "<agent> UmsOpenCore/1.0.0 A/B/2". A blank default agent yields
     * null.
     */
    private String getUserAgent(Context context) {
        WebView webView = null;
        try {
            StringBuilder userAgentBuilder = new StringBuilder();
            webView = new WebView(context);
            String webViewUserAgent = webView.getSettings().getUserAgentString();
            if (!StringUtils.isBlank(webViewUserAgent)) {
                // A null clientInfo throws here, and the catch turns that into a null user agent.
                userAgentBuilder.append(webViewUserAgent).append(' ')
                        .append("UmsOpenCore/1.0.0").append(' ')
                        .append(clientInfo.getClientId()).append('/')
                        .append(clientInfo.getClientType()).append('/')
                        .append(clientInfo.getClientVersion());
                return userAgentBuilder.toString();
            } else {
                return null;
            }
        } catch (Exception e) {
            LogUtils.error("", e);
            return null;
        } finally {
            // The temporary WebView is destroyed whether or not building succeeded; a failure
            // while destroying is only logged.
            if (webView != null) {
                try {
                    webView.destroy();
                } catch (Exception e) {
                    LogUtils.error("", e);
                }
            }

        }
    }

    public static String getUuid() {
        return getInstance().uuid;
    }

    /**
     * Reuses the id stored under "uuid". When it is absent or blank, this generates 32 random
     * digits and stores them, so later inits return the same value.
     */
    private String getUuid(Context context) {
        String uuid = OpenHistoryDataManager.getHistoryStringData(UUID, null);
        if (StringUtils.isBlank(uuid)) {
            uuid = RandomStringUtils.randomNumeric(UUIDLENGTH);
            OpenHistoryDataManager.setHistoryData(UUID, uuid);
        }
        return uuid;
    }

    @Override
    public void destroy() {
        this.userAgent = null;
        this.uuid = null;
        this.clientInfo = null;
        instance = null;
    }

    @Override
    public void init(Context context) {
        uuid = getUuid(context);
        // clientInfo must be set before the user agent, because getUserAgent reads it.
        clientInfo = getClientInfo(context);
        userAgent = getUserAgent(context);
    }
}
