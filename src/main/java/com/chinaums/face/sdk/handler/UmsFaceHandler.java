/*
 * Builds face-service requests and sends them through UmsConnection, turning each network outcome
 * into one result-callback call. Each public method fills an action-specific request object. A
 * private sendRequest overload, chosen by the callback's type, then wraps the callback in
 * FaceRecRequestCallback or FaceRequestCallback. doRequest wraps that again in
 * LoggingRequestCallback before handing off. The static sessionId is shared by all callers and is
 * set to null by those callbacks on a 406/"1000" network error.
 */
package com.chinaums.face.sdk.handler;

import android.content.Context;
import android.util.Log;

import com.chinaums.face.sdk.action.BindFaceAction;
import com.chinaums.face.sdk.action.BindFaceAction2;
import com.chinaums.face.sdk.action.FaceRecAction;
import com.chinaums.face.sdk.action.IdentifyFaceAction;
import com.chinaums.face.sdk.action.IdentifyMatchFaceAction;
import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.action.UpdateFaceAction;
import com.chinaums.face.sdk.callback.FaceRecResultCallback;
import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.UmsConnection;
import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;
import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

/**
* 发送请求的handler对象
*/
public class UmsFaceHandler {

	public static String sessionId = null;// 全局的sessionId
	public static String merchantId;
	
	public static UmsFaceHandler instance;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    

	public static UmsFaceHandler getInstance() {
		// Lazily creates the single shared instance on first use. The second null check under the
		// class lock keeps a thread that waited for the lock from replacing an instance another
		// thread has just made.
		if (instance == null) {
			synchronized (UmsFaceHandler.class) {
				if (instance == null) {
					instance = new UmsFaceHandler();
				}
			}
		}
		return instance;
	}


	public static void doRequest(final Context context,
			final String appId,
			final BaseRequest request,
			final Timeout timeout,
			final Class<? extends BaseResponse> responseType,
			final IRequestCallback callback) {
		// 请求内容中可能含有token，不输出到日志
		Log.e("UmsFaceHandler_", "UmsFaceHandler_uri:"+ request.getActionCode());
		Log.e("UmsFaceHandler_", "UmsFaceHandler_appId:"+ appId);
		// Wraps the callback in LoggingRequestCallback so each outcome is logged before the
		// caller's callback sees it. Only the request's action code and the appId are logged,
		// never its fields.
		UmsConnection.doServerRequest(context, appId, request, timeout,responseType, null, new LoggingRequestCallback(callback));
	}


	private <T extends NormalBaseResponse> void sendRequest(NormalActVerRequest request,
			String uri,
			Class<T> responseClass,
			FaceRecResultCallback callback) {
		

		// The uri parameter holds the appId given to the public method and is forwarded as
		// doRequest's appId. The context is null, and both overloads use Timeout.NORMAL.
		doRequest(null, uri, request, Timeout.NORMAL,responseClass ,
				new FaceRecRequestCallback(this, callback));

	}
	
	private <T extends NormalBaseResponse> void sendRequest(NormalActVerRequest request,
			String uri,
			Class<T> responseClass,
			FaceResultCallback callback) {
	
		// Picked for FaceResultCallback callers, whose results arrive as code, message and an
		// optional token.
		doRequest(null, uri, request, Timeout.NORMAL,responseClass , new FaceRequestCallback(this, callback));
	}
	
	/**
	 * 人脸识别
	 * 
	 * @param appId
	 * @param pic
	 *            校验时候实时拍的人脸照片
	 * @param callback
	 *            拍照结果回调
	 */
	public void identifyFace(final String appId, 
			String pic,
			final FaceResultCallback callback) {

		// 请求参数
		IdentifyFaceAction.Request request = new IdentifyFaceAction.Request();
		request.pic = pic;

		// 实现自定义的IRequestCallback。接收网络请求反馈并以统一的回调接口回调
		sendRequest(request,
				appId,
				IdentifyFaceAction.Response.class,
				callback);
	}
	
	/**
	 * 查询校验结果
	 * @param appId
	 * @param queryId
	 * @param queryItem
	 * @param callback
	 */
	public void queryFaceRec(final String appId,
			String queryId,
			String queryItem,
			final FaceRecResultCallback callback) {
		
		// 请求参数
		QueryAction.Request request = new QueryAction.Request();
		request.queryId = queryId;
		request.queryItem = queryItem;
		
		// The query's reply is parsed as a FaceRecAction.Response, so it reaches the callback with
		// score, threshold and queryId just as faceRec's does.
		sendRequest(request, appId, FaceRecAction.Response.class, callback);
	}

	/**
	 * 人脸匹配
	 * 
	 * @param appId
	 * @param appCustomerId
	 * @param pic
	 *            校验时候实时拍的人脸照片
	 * @param callback
	 *            拍照结果回调
	 */
	public void identifyMatchFace(final String appId,
			String appCustomerId,
			String pic,
			final FaceResultCallback callback) {
		
			// 请求参数
		IdentifyMatchFaceAction.Request request = new IdentifyMatchFaceAction.Request();
		request.pic = pic;
		request.appCustomerId = appCustomerId;
		
		// 实现自定义的IRequestCallback。接收网络请求反馈并以统一的回调接口回调
		sendRequest(request,
				appId,
				IdentifyMatchFaceAction.Response.class,
				callback);
	}
	
	public void bindFaceWithToken(final String appId,
			String appCustomerId,
			String token,
			String pic,
			final FaceResultCallback callback) {
			// 请求参数
		BindFaceAction2.Request request = new BindFaceAction2.Request();
		request.appCustomerId = appCustomerId;
		request.token = token;
		request.pic = pic;
		
		// 请求中含有token，不输出请求内容
		Log.e("UmsFaceHandler","bind");
		
		// The request is sent as a BindFaceAction2.Request but parsed as a
		// BindFaceAction.Response, so FaceRequestCallback reports its errMsg field as the message.
		sendRequest(request,
				appId,
				BindFaceAction.Response.class,
				callback);
	}

	/**
	 * 人脸校验
	 * @param appId
	 * @param name
	 * @param certNo
	 * @param queryId
	 * @param pic
	 * @param callback
	 */
	public void faceRec(final String appId,
			String name,
			String certNo,String queryId,String pic,
			final FaceRecResultCallback callback) {


		// 请求参数
		FaceRecAction.Request request = new FaceRecAction.Request();
		request.name = name;
		request.queryId = queryId;
		request.certNo = certNo;
		request.pic = pic;
		
		sendRequest(request, appId, FaceRecAction.Response.class, callback);
	}
	

	/**
	 * 绑定人脸
	 * @param pic
	 * @param callback
	 */
	public void bindFace(final String appId,
			String pic,
			String userId,
			String gardenId,
			String mbrId,
			String mobile,
			final FaceResultCallback callback) {

		// 请求参数
		BindFaceAction.Request request = new BindFaceAction.Request();
		request.pic = pic;
		request.userId = userId;
		// The appId goes both into the request body and, through sendRequest, to the connection
		// layer.
		request.appId = appId;
		request.gardenId = gardenId;
		request.mbrId = mbrId;
		request.mobile = mobile;

		// 请求中含有人脸照片及用户信息，不输出请求内容
		Log.e("UmsFaceHandler","bind");
		
		sendRequest(request, appId, BindFaceAction.Response.class, callback);
	}
	
	/**
	 * 更新人脸照片
	 * @param pic
	 * @param callback
	 */
	public void updateFace(final String appId,
			String appCustomerId,
			String token,
			String pic,
			final FaceResultCallback callback) {
		
			// 请求参数
		UpdateFaceAction.Request request = new UpdateFaceAction.Request();
		request.appCustomerId = appCustomerId;
		request.token = token;
		request.pic = pic;
		
		// FaceRequestCallback sorts responses by type. Unless UpdateFaceAction.Response is one of
		// the three types tested there, its code and message come from the base errCode and
		// errInfo.
		sendRequest(request,
				appId,
				UpdateFaceAction.Response.class,
				callback);
	}
}
