/*
 * Shows a full-width dialog holding a WebView that loads a slider-verification page from the app's
 * assets, then passes the token, session id and signature the page reports to a callback. The
 * constructor builds and shows the dialog at once, so showDialog mainly registers the callback,
 * and it also re-shows the dialog after a dismiss. The page reports by navigating to a URL on a
 * fixed host. shouldOverrideUrlLoading catches that URL, reads three query parameters and stops
 * the load. showDialog must be called before the page reports, because the web client reads the
 * callback field it sets.
 */
package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.fentavel.app.R;
import com.fentavel.app.utils.Utils;

public class SwipeVerifDiaog {
    private Dialog dialog;
    private Context mContext;
    private Window window;
    private ImageView iv_cancel;
    private WebView web;
    private String link="file:///android_asset/SlidingValidation.html";
    /**
     * Set only by showDialog and read by the web client when the result URL arrives.
     */
    private ShouldValue onClickListener;
    public SwipeVerifDiaog(Context context) {
        mContext = context;
        init();
    }

    private void init() {

        View view = View.inflate(mContext, R.layout.diaog_swipe_verif, null);
        dialog = new Dialog(mContext, R.style.dialog_fullscreen);
        window = dialog.getWindow();
        iv_cancel = view.findViewById(R.id.iv_cancel);
        web=view.findViewById(R.id.mWeb);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Padding of px81 on both sides, combined with the MATCH_PARENT width below, leaves an
            // equal margin between the dialog and the screen edges.
            window.getDecorView().setPadding(Utils.getDimension(R.dimen.px81), 0, Utils.getDimension(R.dimen.px81), 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.setContentView(view);
            // The later gravity call wins, so the dialog ends up centered rather than at the
            // bottom.
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
        // Cancel only hides the dialog, so the same instance can be shown again through
        // showDialog.
        iv_cancel.setOnClickListener(view1 -> {
            dismiss();
        });
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        web.setWebChromeClient(new WebChromeClient());
        initWebSettings();
        web.loadUrl(link);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts any load whose certificate fails instead of
                // continuing.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The validation page reports its result by navigating to this pseudo host
                if(url.contains("http://sliding-validation.com/")){
                    Uri uri = Uri.parse(url);
                    String token = uri.getQueryParameter("token");
                    String sessionId = uri.getQueryParameter("csessionid");
                    String sig = uri.getQueryParameter("sig");
                    onClickListener.getValue(token,sessionId,sig);
                    // Returning true keeps the WebView from loading the pseudo host.
                    return true;
                }
                // Any other URL is left for the WebView to load itself.
                return false;
            }
        });
    }

    public void showDialog(ShouldValue value) {
        // Only calls show when the dialog is hidden; the callback is replaced on every call.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        onClickListener = value;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    private void initWebSettings() {
        WebSettings webSettings = web.getSettings();
        if (webSettings == null) {
            return;
        }
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        //设置启用或禁用文档存储API
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Images load automatically only on KitKat and later.
        webSettings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用应用程序缓存API

        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString("");
        // File URLs may load, but the two settings below stop scripts in file pages from reading
        // other files or reaching other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    /**
     * Receives the three query values from the result URL; any of them may be null.
     */
    public interface ShouldValue {
        void getValue(String token,String sessionId,String sig);
    }
}
