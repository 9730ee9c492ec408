/*
 * Builds URL-encoded form bodies and POSTs them either to paths under ADConstants.zyHost() or to a
 * URL the caller passes in. The static get*Params helpers produce the "key=value&..." strings that
 * the asynchronous senders write as the request body. Each sender starts its own thread and
 * reports to a ZyHttpCallback from that thread. It calls onSuccessed when the JSON reply carries
 * code "200" and onFailed otherwise. postGetJson is the blocking variant and returns the raw body
 * or a marker string. Some helpers read ids from the ADManager or ZkMananger singletons instead of
 * taking them as parameters.
 */
package com.solsarex.yhdad.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.callback.ZyHttpCallback;
import com.solsarex.yhdad.zk.ZkMananger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zy广告平台http工具类
 */
public class HttpUtils {


    /**
     * Lazily created shared instance; every getInstance call after the first returns the same
     * object.
     */
    private static HttpUtils instance;

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        if(instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * POSTs params to the api/tyAd path on a new thread, and the callback runs on that worker
     * thread, not the caller's. A non-200 HTTP status gives onFailed(status, "http failed"). A
     * reply whose "code" is "200" gives onSuccessed with a fresh empty JSONObject, not the reply.
     * Any other code gives onFailed(code, msg). Unparsable JSON or a missing "code" or "msg" key
     * gives "300", and connection or I/O errors give "400".
     */
    public void sendRequestWithHttpURLConnection(final String params, final ZyHttpCallback httpCallback) {
        new Thread(){
            @Override
            public void run() {
                try {
                    URL url = new URL(ADConstants.zyHost() + "api/tyAd");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                     Log.e("ZYAD_TAG", "http params = "+params);
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    // writeBytes keeps only the low byte of each char, which leaves the
                    // percent-encoded bodies from the get*Params helpers unchanged because they
                    // are pure ASCII.
                    out.writeBytes(params);
                    out.flush();
                    out.close();
                    // getResponseCode sends the request and blocks until the status line arrives;
                    // a network failure here throws IOException and ends in the "400" branch.
                    int code = connection.getResponseCode();
                    if(code == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        InputStreamReader reader = new InputStreamReader(in);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line = "";
                        String response = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            // readLine strips line endings, so a newline is appended back to each
                            // line; the trailing whitespace does not disturb JSON parsing.
                            response += line+"\n";
                        }
                        Log.e("ZYAD_TAG", "resultData = "+response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when a key is absent, so a reply
                            // lacking "code" or "msg" is reported as "300" even after HTTP 200. A
                            // numeric code 200 is coerced to the string "200" and still matches.
                            String codeServer = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if(!TextUtils.isEmpty(codeServer) && codeServer.equals("200")) {
                                // Only the fact of success is passed on; none of the reply's
                                // fields are put into this object.
                                JSONObject dataJson = new JSONObject();
                                httpCallback.onSuccessed(dataJson);
                            }else {
                                httpCallback.onFailed(codeServer, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            httpCallback.onFailed("300", e.getMessage());
                        }
                    } else {
                        httpCallback.onFailed(String.valueOf(code), "http failed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed("400", e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Same flow as sendRequestWithHttpURLConnection, but against api/ay. A reply with code "200"
     * is handed to onSuccessed whole, including "code", "msg" and any payload keys.
     */
    public void getAdConfig(final String params, final ZyHttpCallback httpCallback) {
        new Thread(){
            @Override
            public void run() {
                try {
                    URL url = new URL(ADConstants.zyHost() + "api/ay");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                     Log.e("ZYAD_TAG", "http params = "+params);
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.writeBytes(params);
                    out.flush();
                    out.close();
                    int code = connection.getResponseCode();
                    if(code == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        InputStreamReader reader = new InputStreamReader(in);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line = "";
                        String response = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            response += line+"\n";
                        }
                         Log.e("ZYAD_TAG", "resultData = "+response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            String codeServer = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if(!TextUtils.isEmpty(codeServer) && codeServer.equals("200")) {
                                httpCallback.onSuccessed(jsonObject);
                            }else {
                                httpCallback.onFailed(codeServer, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            httpCallback.onFailed("300", e.getMessage());
                        }
                    } else {
                        httpCallback.onFailed(String.valueOf(code), "http failed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed("400", e.getMessage());
                }
            }
        }.start();
    }


    /**
     * Same flow against api/zyError, except that on code "200" only the nested "data" object is
     * passed on. A reply without an object under "data" therefore ends as onFailed("300", ...).
     */
    public void sendError(final String params, final ZyHttpCallback httpCallback) {
        new Thread(){
            @Override
            public void run() {
                try {
                    URL url = new URL(ADConstants.zyHost() + "api/zyError");
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    Log.e("ZYAD_TAG", "http params = "+params);
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.writeBytes(params);
                    out.flush();
                    out.close();
                    int code = connection.getResponseCode();
                    if(code == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        InputStreamReader reader = new InputStreamReader(in);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line = "";
                        String response = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            response += line+"\n";
                        }
                        Log.e("ZYAD_TAG", "resultData = "+response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String codeServer = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if(!TextUtils.isEmpty(codeServer) && codeServer.equals("200")) {
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                httpCallback.onSuccessed(dataJson);
                            }else {
                                httpCallback.onFailed(codeServer, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            httpCallback.onFailed("300", e.getMessage());
                        }
                    } else {
                        httpCallback.onFailed(String.valueOf(code), "http failed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed("400", e.getMessage());
                }
            }
        }.start();
    }

    /**
     * 上传事件http参数
     */
    public static String getHttpParams(String adId, String appsId, String appVersion, String osVersion,
                                        String osType, String uid, String type, String unitId,
                                        String event, String earn, String time) {
        // Joins the eleven fields in fixed order, each value URL-encoded as UTF-8, so spaces
        // become '+' and '&' or '=' inside a value become %26 or %3D. For example, adId "a b" and
        // appsId "7" start the body as "adid=a+b&appId=7&...". If encoding throws, the whole
        // result stays "".
        String params = "";
        try {
            params = "adid="+ URLEncoder.encode(adId, "UTF-8")
                    +"&appId="+URLEncoder.encode(appsId, "UTF-8")
                    +"&appVersion="+URLEncoder.encode(appVersion, "UTF-8")
                    +"&osVersion="+URLEncoder.encode(osVersion, "UTF-8")
                    +"&osType="+URLEncoder.encode(osType, "UTF-8")
                    +"&uid="+URLEncoder.encode(uid, "UTF-8")
                    +"&type="+URLEncoder.encode(type, "UTF-8")
                    +"&unitId="+URLEncoder.encode(unitId, "UTF-8")
                    +"&event="+URLEncoder.encode(event, "UTF-8")
                    +"&earn="+URLEncoder.encode(earn, "UTF-8")
                    +"&time="+URLEncoder.encode(time, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 错误信息上传http参数
     */
    public static String getHttpParamsError(String adId, String adFrom, String adType, String errorText) {
        // Error-report body for sendError, using snake_case keys. The appid value is not a
        // parameter; it is read from ADManager at call time. Returns "" if UTF-8 encoding fails.
        String params = "";
        try {
            params = "ad_id="+ URLEncoder.encode(adId,"UTF-8")
                    +"&appid="+URLEncoder.encode(ADManager.getInstances().getsZyId(), "UTF-8")
                    +"&ad_from="+URLEncoder.encode(adFrom, "UTF-8")
                    +"&ad_type="+URLEncoder.encode(adType, "UTF-8")
                    +"&error_text="+URLEncoder.encode(errorText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }


    /**
     * 上传事件http参数
     */
    public static String getHttpParams(Context context,String adId, String uid, String unitId, String event) {
        // Reward-video event body with the same keys as the eleven-argument overload, except that
        // earn is replaced by devices_info. appId, appVersion, osVersion, the fixed osType
        // "android", the fixed type "reward_video" and time (current epoch milliseconds) are
        // filled in here rather than passed by the caller.
        String params = "";
        try {
            params = "adid="+ URLEncoder.encode(adId, "UTF-8")
                    +"&appId="+URLEncoder.encode(ADManager.getInstances().getAdBean().getZyId(), "UTF-8")
                    +"&appVersion="+URLEncoder.encode(Utils.getAppVersionName(context), "UTF-8")
                    +"&osVersion="+URLEncoder.encode(String.valueOf(Utils.getOSVersionCode()), "UTF-8")
                    +"&osType="+URLEncoder.encode("android", "UTF-8")
                    +"&uid="+URLEncoder.encode(uid, "UTF-8")
                    +"&type="+URLEncoder.encode("reward_video", "UTF-8")
                    +"&unitId="+URLEncoder.encode(unitId, "UTF-8")
                    +"&event="+URLEncoder.encode(event, "UTF-8")
                    +"&devices_info="+URLEncoder.encode(Utils.getDevicesInfo(context), "UTF-8")
                    +"&time="+URLEncoder.encode(String.valueOf(System.currentTimeMillis()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Generic asynchronous POST to any full URL, following the same callback rules as getAdConfig:
     * on code "200" the whole reply goes to onSuccessed. Unlike the other senders, it does not log
     * the response text.
     */
    public void post(final String urlString, final String params, final ZyHttpCallback httpCallback) {
        new Thread(){
            @Override
            public void run() {
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    Log.e("ZYAD_TAG", "POST PARAMS = "+params);
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.writeBytes(params);
                    out.flush();
                    out.close();
                    int code = connection.getResponseCode();
                    if(code == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        InputStreamReader reader = new InputStreamReader(in);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line = "";
                        String response = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            response += line+"\n";
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String codeServer = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if(!TextUtils.isEmpty(codeServer) && codeServer.equals("200")) {
                                httpCallback.onSuccessed(jsonObject);
                            }else {
                                httpCallback.onFailed(codeServer, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            httpCallback.onFailed("300", e.getMessage());
                        }
                    } else {
                        httpCallback.onFailed(String.valueOf(code), "http failed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed("400", e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Blocking POST that writes jsonParams as the body and returns the response text. It returns
     * "fail" for any HTTP status other than 200 and "error" for any exception. It runs on the
     * caller's thread, so it must not be called on the Android main thread, where network access
     * throws and would come back as "error". Connect and read each time out after 5000 ms, which
     * also yields "error".
     */
    public static String postGetJson(String urlString, String jsonParams) {
        String resultData;
        try {
            URL url = new URL(urlString);//你要请求的url
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            //打开到此 URL 引用的资源的通信链接（如果尚未建立这样的连接）。
            connection.connect();
            // 获得OutputStream，并将要传输的内容写入
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());

            // getBytes uses the platform default charset, UTF-8 on Android, to turn the string
            // into body bytes.
            out.write(jsonParams.getBytes());
            out.flush();
            out.close();

            //接收服务器端响应，并进行处理，获取响应码
            int respondCode = connection.getResponseCode();
            Log.d("ZYAD_TAG", "respondCode="+respondCode);
            Log.d("ZYAD_TAG", "type="+connection.getContentType());
            connection.getContentEncoding();
            connection.getContentLength();

            if (respondCode == HttpURLConnection.HTTP_OK) {
                //要用来保存字节数据的 byte 类型的数组最后才能转换为String
                byte[] arr = null;
                //通过服务器响应获取输入流
                InputStream in = connection.getInputStream();
                //要用来保存字节的输出流（该类的底层实现也是一个字节数组，初始32字节，如果不够，则是双倍增长）
                //该类的方法不会抛出 IOException 的方法
                ByteArrayOutputStream bo = new ByteArrayOutputStream();

                //要用来保存每次读取到的字节数。
                int temp = -1;
                //从输入流中读字节，读到-1代表读完了
                byte[] buf = new byte[1024];
                // A read can fill fewer than 1024 bytes, so only the first temp bytes of buf are
                // copied on each pass.
                while((temp = in.read(buf)) != -1){
                    bo.write(buf, 0, temp);
                }

                arr = bo.toByteArray();

                // Decoded with the platform default charset, the same one used to encode the
                // request body.
                resultData = new String(arr);
                in.close();
                bo.close();
            } else {
                resultData = "fail";
            }
        }catch(Exception e) {
            e.printStackTrace();
            resultData = "error";
        }
        return resultData;

    }


    /**
     * 获取广告列表http请求参数
     */
    public String getAdListParams(String appsId) {
        // Single-field body holding appId, or "" if encoding fails.
        String params = "";
        try {
            params = "appId="+URLEncoder.encode(appsId, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }


    /**
     * Two-field body of appId and nano, both URL-encoded; returns "" if encoding fails.
     */
    public static String getAdIdParams(String appsId, String nano) {
        String params = "";
        try {
            params = "appId="+URLEncoder.encode(appsId, "UTF-8")
                    +"&nano="+URLEncoder.encode(nano, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Builds a form body in the map's own key order, encoding only the values; keys are inserted
     * exactly as given. "&" is added only once result is non-empty, so {a:"1", b:"x y"} in that
     * order yields "a=1&b=x+y", and an empty map yields "". A pair whose value fails to encode is
     * dropped from the result.
     */
    public static String getPostParams(Map<String,String> kvPair){
        String result = "";
        Iterator<String> iter = kvPair.keySet().iterator();

        while(iter.hasNext()){
            String key = iter.next();
            try {
                result += (result.isEmpty() ? "" : "&") + key + "="+URLEncoder.encode(kvPair.get(key),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Init body with appId, nano and extend, each URL-encoded, in that fixed order.
     */
    public String getZkInitParams(String appId, String nano, String extend) {
        String params = "";
        try {
            params = "appId="+URLEncoder.encode(appId, "UTF-8")
                    +"&nano="+URLEncoder.encode(nano, "UTF-8")
                    +"&extend="+URLEncoder.encode(extend, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Verify body whose adId comes from ZkMananger's current bean rather than from a parameter. It
     * therefore reflects whichever ad that bean holds when this runs. Returns "" if encoding
     * fails.
     */
    public String getZkVerifyParams(String appId, String event, String sessionId, String videoTime,
                                    String userId, String extend, String nano) {
        String params = "";
        try {
            params = "appId="+URLEncoder.encode(appId, "UTF-8")
                    +"&event="+URLEncoder.encode(event, "UTF-8")
                    +"&sessionId="+URLEncoder.encode(sessionId, "UTF-8")
                    +"&adId="+URLEncoder.encode(ZkMananger.getInstance().getZkBean().getAdId(), "UTF-8")
                    +"&videoTime="+URLEncoder.encode(videoTime, "UTF-8")
                    +"&userId="+URLEncoder.encode(userId, "UTF-8")
                    +"&extend="+URLEncoder.encode(extend, "UTF-8")
                    +"&nano="+URLEncoder.encode(nano, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }


}
