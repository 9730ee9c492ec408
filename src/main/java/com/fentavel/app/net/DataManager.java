/*
 * Wraps the endpoints of the app's Retrofit service in request methods that build a call, map its
 * raw response and start it. Each request method asks retrofitService for a Single. It may add the
 * bearer string from getToken() and a JSON body from getRequestBody(). It chains a
 * HttpResultMapper mapper with map and hands the result to subscribe(), which runs the request on
 * the io scheduler and delivers the outcome to the caller's DefaultSingleObserver on the Android
 * main thread. One shared instance fetches its helper and service once in the constructor. The
 * request methods return nothing, so results reach callers only through the observer they pass in.
 */
package com.fentavel.app.net;

import android.util.Log;

import com.qiniu.android.utils.LogUtil;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.bbsc.db.bean.StoreInfo;
import com.fentavel.app.bbsc.sh.bean.AfterSalesDto;
import com.fentavel.app.bbsc.sh.bean.ConfigDtoSH;
import com.fentavel.app.bbsc.sh.bean.RefundAfterSalesDto;
import com.fentavel.app.model.BasicsBean;
import com.fentavel.app.model.ChongZhiBean;
import com.fentavel.app.model.LogListBean;
import com.fentavel.app.model.UpdataGoodsBean;
import com.fentavel.app.net.bean.ActionBean;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.AddressModel;
import com.fentavel.app.net.bean.AllCityDto;
import com.fentavel.app.net.bean.AnchorInfo;
import com.fentavel.app.net.bean.AreaDto;
import com.fentavel.app.net.bean.ArticleEntity;
import com.fentavel.app.net.bean.AttentionCommunityBean;
import com.fentavel.app.net.bean.BalanceDto;
import com.fentavel.app.net.bean.BankCardDto;
import com.fentavel.app.net.bean.BannerDto;
import com.fentavel.app.net.bean.BannerInfoDto;
import com.fentavel.app.net.bean.BaseDto2;
import com.fentavel.app.net.bean.BaseDto4;
import com.fentavel.app.net.bean.CaptchaImgDto;
import com.fentavel.app.net.bean.CarrieryDto;
import com.fentavel.app.net.bean.CheckOutOrderResult;
import com.fentavel.app.net.bean.CommVideoEntity;
import com.fentavel.app.net.bean.CommentDto;
import com.fentavel.app.net.bean.CommentListBean;
import com.fentavel.app.net.bean.CommentTopicBean;
import com.fentavel.app.net.bean.CommodityDetailInfoDto;
import com.fentavel.app.net.bean.CommodityEntity;
import com.fentavel.app.net.bean.ConfigDto;
import com.fentavel.app.net.bean.CountOrderBean;
import com.fentavel.app.net.bean.CountStatisticsBean;
import com.fentavel.app.net.bean.CouponDto;
import com.fentavel.app.net.bean.DetailDto;
import com.fentavel.app.net.bean.DynamicBean;
import com.fentavel.app.net.bean.DynamicEntity;
import com.fentavel.app.net.bean.ExpressList;
import com.fentavel.app.net.bean.FootInfoDto;
import com.fentavel.app.net.bean.FriendEntity;
import com.fentavel.app.net.bean.FriendInfoEntity;
import com.fentavel.app.net.bean.GuessEntity;
import com.fentavel.app.net.bean.HotCityDto;
import com.fentavel.app.net.bean.HotCommondEntity;
import com.fentavel.app.net.bean.HotDogEntity;
import com.fentavel.app.net.bean.HotSearchInfo;
import com.fentavel.app.net.bean.IncomeDto;
import com.fentavel.app.net.bean.InviteFriendBean;
import com.fentavel.app.net.bean.JoinDto;
import com.fentavel.app.net.bean.LikeEntity;
import com.fentavel.app.net.bean.LoginDto;
import com.fentavel.app.net.bean.MemberDetailEntity;
import com.fentavel.app.net.bean.MyChildEntity;
import com.fentavel.app.net.bean.MyOrderDto;
import com.fentavel.app.net.bean.MyOrderLogisticsDto;
import com.fentavel.app.net.bean.NewListItemDto;
import com.fentavel.app.net.bean.NewPeopleBeam;
import com.fentavel.app.net.bean.NewsDetailDto;
import com.fentavel.app.net.bean.NoticeDto;
import com.fentavel.app.net.bean.OrderCheckoutBean;
import com.fentavel.app.net.bean.OrderPreviewDto;
import com.fentavel.app.net.bean.Param;
import com.fentavel.app.net.bean.PersonalInfoDto;
import com.fentavel.app.net.bean.PointEntity;
import com.fentavel.app.net.bean.ProductBean;
import com.fentavel.app.net.bean.ProductDto;
import com.fentavel.app.net.bean.PublishInfo;
import com.fentavel.app.net.bean.PushVideoEntity;
import com.fentavel.app.net.bean.RecommendFriendEntity;
import com.fentavel.app.net.bean.RecommendListDto;
import com.fentavel.app.net.bean.RegisterDto;
import com.fentavel.app.net.bean.RenWuBean;
import com.fentavel.app.net.bean.RoomUserBean;
import com.fentavel.app.net.bean.ScoreBean;
import com.fentavel.app.net.bean.ScoreIncomeBean;
import com.fentavel.app.net.bean.SearchCommodityEntity;
import com.fentavel.app.net.bean.SearchStarEntity;
import com.fentavel.app.net.bean.ServiceMenuBean;
import com.fentavel.app.net.bean.ShopCartInfoDto;
import com.fentavel.app.net.bean.ShopCartListItemDto;
import com.fentavel.app.net.bean.ShopInfoBean;
import com.fentavel.app.net.bean.ShopInfoDto;
import com.fentavel.app.net.bean.ShopNoLoginBean;
import com.fentavel.app.net.bean.ShouruEntity;
import com.fentavel.app.net.bean.StatsticsOrderEntity;
import com.fentavel.app.net.bean.StoreCategoryDto;
import com.fentavel.app.net.bean.TopicEntity;
import com.fentavel.app.net.bean.TopicListItemDto;
import com.fentavel.app.net.bean.UploadFilesDto;
import com.fentavel.app.net.bean.UserCommentEntity;
import com.fentavel.app.net.bean.UserInfoEntity;
import com.fentavel.app.net.bean.UserRemindEntity;
import com.fentavel.app.net.bean.VideoLiveBean;
import com.fentavel.app.net.bean.WEIXINREQ;
import com.fentavel.app.net.request.BaseRequestModel;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.net.response.HttpResultMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description retrofit请求分步统一类 映射网络接口
 */
public class DataManager {

    /**
     * Log tag built from the class's simple name; getRequestBody uses it when it logs which
     * request model is being serialized.
     */
    private static final String TAG = DataManager.class.getSimpleName();
    /**
     * Eager singleton, created when the class loads. The constructor is public, so extra instances
     * can still be made, and each would fetch the same RetrofitHelper.getInstance() again.
     */
    private static final DataManager INSTANCE = new DataManager();
    /**
     * Language value passed as a separate argument to the two-argument and three-argument refund
     * list calls and to cancelRefund. It is private, static and not reassigned anywhere in this
     * class.
     */
    private static String lang="";

    /**
     * Public so other code can reach the helper; getRequestBody also uses its gson field to turn
     * request models into JSON text.
     */
    public RetrofitHelper retrofitHelper;
    /**
     * Service interface whose methods each return a Single for one endpoint; every request method
     * in this class starts from one of its calls.
     */
    private RetrofitService retrofitService;

    /**
     * The order matters: retrofitHelper has to be assigned before getServer() is called on it,
     * because the service is obtained from the helper and not built here.
     */
    public DataManager() {
        retrofitHelper = RetrofitHelper.getInstance();
        retrofitService = retrofitHelper.getServer();
    }

    /**
     * Returns the instance created at class load; callers that use it share one helper and one
     * service object.
     */
    public static DataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Single entry point that starts every request built in this class, so thread handling lives
     * in one place.
     */
    private <T> Disposable subscribe(Single<T> observable, DefaultSingleObserver<T> subscriber) {
        // Logs the id of the calling thread, not the network thread. The log runs before any
        // scheduler switch, so it shows where the request was started.
        LogUtil.i("-- RXLOG-Thread: subscribe()", Long.toString(Thread.currentThread().getId()));
        // subscribeOn(Schedulers.io()) moves the network call off the caller's thread.
        // observeOn(AndroidSchedulers.mainThread()) sends success and error back on the UI thread,
        // so observers may touch views directly. Removing the second step would run the callbacks
        // on an io thread.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Hands back the observer itself as the Disposable, so the observer doubles as the handle
        // for this request. The request methods here drop the return value, so callers that want
        // to cancel must keep their own reference to the observer they passed in.
        return subscriber;
    }

    /**
     * Serializes a request model into a JSON request body for the endpoints that take a body, such
     * as login, register, SMS codes, addresses and onlineApply.
     */
    private RequestBody getRequestBody(BaseRequestModel requestModel) {
        // The null check only protects the log call, because getClass() on null would throw. The
        // model itself is still passed to Gson below.
        LogUtil.i(TAG, requestModel == null ? "null" : requestModel.getClass().getSimpleName());
        // Sends the JSON with the media type application/json; charset=utf-8. Gson's toJson writes
        // the text "null" for a null model, so a null model still produces a body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), retrofitHelper.gson.toJson(requestModel));
    }

    // 发送TOKEN
    private String getToken() {
        // Reads the stored user_token on every call rather than caching it, so a token saved after
        // login or refresh is used by the very next request.
        String token = ShareUtil.getInstance().get("user_token");
        // The prefix test is case-sensitive and has no trailing space. "Bearer abc" passes through
        // unchanged, while "bearer abc" gets a second prefix.
        if (token != null && token.startsWith("Bearer")) {
            return token;
        } else {
            // Prefixes the scheme when it is absent, so "abc" becomes "Bearer abc". If no token is
            // stored, the lookup is repeated and Java string concatenation yields "Bearer null".
            return "Bearer " + ShareUtil.getInstance().get("user_token");
        }
    }

    /**
     * Joins the entries of a sorted map into a query-style string of key=value pairs with
     * URL-encoded values. Because the map is a TreeMap, keys come out in their natural order
     * whatever order they were inserted in.
     */
    private String getStrFromMap(TreeMap<String, Object> mapTree) {

        // StringBuffer collects the pairs; each pair ends with '&', and the final return strips
        // the last one.
        StringBuffer mBuffer = new StringBuffer();
        String value = "";

        // For the entries b -> "x y" and a -> 1, the loop visits a first and then b, building
        // "a=1&b=x+y&" before the trailing separator is removed.
        for (String key : mapTree.keySet()) {
            Object valueObj = mapTree.get(key);
            try {
                // Values are converted with toString() and then form-encoded, so a space becomes
                // "+" and "&" becomes "%26". A null value throws NullPointerException here, which
                // the catch below does not handle.
                value = URLEncoder.encode(valueObj.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // UTF-8 is a charset every Java platform must support, so this branch does not run
                // in practice. If it did, the key would be written with an empty value instead of
                // aborting.
                value = "";
            }
            // Only values are encoded; keys are appended as given, so a key containing '=' or '&'
            // would break the pairing.
            mBuffer.append(key).append("=").append(value).append("&");
        }
        String signStr = mBuffer.toString();
        // Drops the trailing '&'. An empty map leaves an empty string, and substring(0, -1) then
        // throws StringIndexOutOfBoundsException, so callers must pass at least one entry.
        return signStr.substring(0, signStr.length() - 1);
    }


    /**
     * Posts the login model as JSON with no token argument, since no user token exists yet. The
     * same model is also given to the mapper. Because single is a raw Single, the compiler does
     * not check that the mapper's output matches the observer's type, here or in any method below.
     */
    public void login(@NonNull DefaultSingleObserver<LoginDto> observer, BaseRequestModel requestModel) {
        Single single = retrofitService.login(getRequestBody(requestModel))
                .map(new HttpResultMapper.HttpResultData<>(requestModel));
        subscribe(single, observer);
    }


    /**
     * Same flow as login, sent to the SMS login endpoint; the observer is declared for the bare
     * LoginDto rather than an HttpResult wrapper.
     */
    public void smsLogin(@NonNull DefaultSingleObserver<LoginDto> observer, BaseRequestModel requestModel) {
        Single single = retrofitService.smsLogin(getRequestBody(requestModel))
                .map(new HttpResultMapper.HttpResultData<>(requestModel));
        subscribe(single, observer);
    }
    /**
     * Sends only the bearer string and no body, passing null to the mapper because there is no
     * request model to hand it.
     */
    public void cosvToken(@NonNull DefaultSingleObserver<Object> observer) {
        Single single = retrofitService.cosvToken(getToken())
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    /**
     * The caller picks the endpoint through url and adds query values through map; no token is
     * sent. The observer is declared for the HttpResult wrapper, the pattern most methods here
     * follow with HttpResultOtheData.
     */
    public void getJionInfos(@NonNull DefaultSingleObserver<HttpResult<List<JoinDto>>> observer, String url,HashMap<String, String> map) {
        Single single = retrofitService.getJionInfos(url,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Registration uses the same JSON-body shape as login, with the request model also passed to
     * the mapper.
     */
    public void register(@NonNull DefaultSingleObserver<RegisterDto> observer, BaseRequestModel requestModel) {
        Single single = retrofitService.register(getRequestBody(requestModel))
                .map(new HttpResultMapper.HttpResultData<>(requestModel));
        subscribe(single, observer);
    }


    /**
     * Fetches a captcha image with no token and no parameters; the observer is declared for the
     * bare CaptchaImgDto.
     */
    public void getImageCode(@NonNull DefaultSingleObserver<CaptchaImgDto> observer) {
        Single single = retrofitService.getImgCode()
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }


    /**
     * This variant sends the bearer string along with the JSON body; getSmsCode below sends the
     * body alone. Pick by whether the user is signed in.
     */
    public void getSmsCodes(@NonNull DefaultSingleObserver<String> observer, BaseRequestModel body) {
        Single single = retrofitService.getSmsCodes(getToken(), getRequestBody(body))
                .map(new HttpResultMapper.HttpResultData<>(body));
        subscribe(single, observer);
    }


    /**
     * Token-less SMS code request for flows before sign-in; otherwise identical to getSmsCodes.
     */
    public void getSmsCode(@NonNull DefaultSingleObserver<String> observer, BaseRequestModel body) {
        Single single = retrofitService.getSmsCode(getRequestBody(body))
                .map(new HttpResultMapper.HttpResultData<>(body));
        subscribe(single, observer);
    }

    /**
     * The only method in this class that uses the HttpResultString mapper; the observer is
     * declared for a bare String.
     */
    public void resetPwd(@NonNull DefaultSingleObserver<String> observer, HashMap<String, String> map) {
        Single single = retrofitService.resetPwd(getToken(), map)
                .map(new HttpResultMapper.HttpResultString(null));
        subscribe(single, observer);
    }

    /**
     * Sends profile fields as a string map with the token; the observer receives the bare
     * PersonalInfoDto.
     */
    public void modifUserInfo(@NonNull DefaultSingleObserver<PersonalInfoDto> observer, HashMap<String, String> map) {
        Single single = retrofitService.modifUserInfo(getToken(), map)
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    /**
     * The map accepts Object values, so non-string entries can be passed as they are to the
     * service call.
     */
    public void setPayPassword(@NonNull DefaultSingleObserver<Object> observer, Map<String, Object> map) {
        Single single = retrofitService.setPayPassword(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Fetches the signed-in user's profile. The fixed include list "seller,real_name,wallet" and
     * the fixed value "wx_app" go with every call.
     */
    public void getUserInfo(@NonNull DefaultSingleObserver<PersonalInfoDto> observer) {
        // This call's result is not used; the token is read again as the argument on the next
        // line, so removing it changes nothing in the request.
        getToken();
        Single single = retrofitService.getUserInfo(getToken(),"seller,real_name,wallet","wx_app")
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }



    /**
     * List request authorised by the token, with paging or filter values in map; the observer gets
     * the HttpResult wrapper around the list.
     */
    public void getChildrenList(@NonNull DefaultSingleObserver<HttpResult<List<MyChildEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getChildrenList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Comments are selected by commentType and productId, with the fixed value "user" added to
     * each request.
     */
    public void getCommentsList(@NonNull DefaultSingleObserver<HttpResult<List<CommentDto>>> observer, String commentType, String productId) {

        Single single = retrofitService.getCommentsList(getToken(), commentType, productId,"user")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Same as getCommentsList but adds extra query values from map, for example paging, through a
     * separate service method.
     */
    public void getCommentsListS(@NonNull DefaultSingleObserver<HttpResult<List<CommentDto>>> observer, String commentType, String productId, Map<String, String> map) {
        Single single = retrofitService.getCommentsListS(getToken(), commentType,productId,"user",map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends the map with no token argument, so the result does not depend on who is signed in.
     */
    public void findGussGoodLists(@NonNull DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer, String id, Map<String, String> map) {
        Single single = retrofitService.findGussGoodLists(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Removes the cart entry identified by id; map carries any extra values the endpoint expects.
     */
    public void delShoppingCart(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, String id, HashMap<String, String> map) {
        Single single = retrofitService.delShoppingCart(getToken(), id,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Requests articles with the fixed value "help" in front of the caller's map values.
     */
    public void getArticleList(@NonNull DefaultSingleObserver<HttpResult<List<ArticleEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getArticleList(getToken(),"help", map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The income-log methods from here down to getWithdraw share one shape: token plus a map of
     * query values, and an observer for the HttpResult wrapper around a list of IncomeDto.
     */
    public void getUserlog(@NonNull DefaultSingleObserver<HttpResult<List<IncomeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getUserlog(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    
    public void getSellerslog(@NonNull DefaultSingleObserver<HttpResult<List<IncomeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getSellerslog(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

        /**
         * Unlike its neighbours it takes no map, and the observer expects a single IncomeDto
         * inside the wrapper, not a list.
         */
        public void getStorelog(@NonNull DefaultSingleObserver<HttpResult<IncomeDto>> observer){
        Single single = retrofitService.getStorelog(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getGiftLog(@NonNull DefaultSingleObserver<HttpResult<List<IncomeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getGiftLog(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    public void getTipsLog(@NonNull DefaultSingleObserver<HttpResult<List<IncomeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getTipsLog(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Despite the name, this fetches withdrawal records as a list; the withdraw method further
     * down is the one that submits a withdrawal.
     */
    public void getWithdraw(@NonNull DefaultSingleObserver<HttpResult<List<IncomeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getWithdraw(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Uses HttpResultData, so the observer is declared for the bare address list without the
     * HttpResult wrapper.
     */
    public void getAddressesList(@NonNull DefaultSingleObserver<List<AddressDto>> observer) {
        Single single = retrofitService.getAddresses(getToken())
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends the map with the token; the observer is declared for a bare AddressDto even though no
     * address is posted.
     */
    public void mentorSetUser(@NonNull DefaultSingleObserver<AddressDto> observer, Map<String, String> map) {
        Single single = retrofitService.mentorSetUser(getToken(), map)
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    /**
     * Serializes the new address model to JSON and also gives the same model to the mapper.
     */
    public void addAddressesList(@NonNull DefaultSingleObserver<AddressDto> observer, BaseRequestModel body) {
        Single single = retrofitService.addAddresses(getToken(), getRequestBody(body))
                .map(new HttpResultMapper.HttpResultData<>(body));
        subscribe(single, observer);
    }

    /**
     * Unlike addAddressesList, the address is not sent as JSON; each field is pulled out and
     * passed as its own argument together with the id of the address being changed.
     */
    public void updateAddresses(@NonNull DefaultSingleObserver<AddressDto> observer, BaseRequestModel body,String id) {
        // The cast requires body to be an AddressModel; any other BaseRequestModel subclass throws
        // ClassCastException here before a request is built.
        AddressModel addressModel = (AddressModel) body;
        // The default flag is turned into text by concatenation, so an int 1 is sent as "1" and a
        // Boolean true as "true".
        Single single = retrofitService.updateAddresses(getToken(),id, addressModel.getName(),addressModel.getMobile(),addressModel.getArea_id(),addressModel.getDetail(),addressModel.getIs_default()+"")
                .map(new HttpResultMapper.HttpResultData<>(body));
        subscribe(single, observer);
    }

    /**
     * Deletion by id; the observer uses Object because no payload is expected.
     */
    public void delAddresses(@NonNull DefaultSingleObserver<Object> observer, String id) {
        Single single = retrofitService.delAddresses(getToken(),id)
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    /**
     * Uploads one multipart part. The type string goes alongside it to the service and the
     * observer receives the bare UploadFilesDto.
     */
    public void uploadFiles(@NonNull DefaultSingleObserver<UploadFilesDto> observer, String type, MultipartBody.Part body) {
        Single single = retrofitService.uploadFiles(getToken(),type, body)
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    /**
     * Order list for the signed-in user, filtered and paged through map; getAllUserOrders further
     * down calls a different service method.
     */
    public void getMyOrderList(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getMyOrderList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getCollectionList(@NonNull DefaultSingleObserver<HttpResult<List<TopicListItemDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getCollectionList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Removes collection entries described by the map values rather than by a single id argument.
     */
    public void delCollection(@NonNull DefaultSingleObserver<Object> observer, HashMap<String, String> map) {
        Single single = retrofitService.delCollection(getToken(),  map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getAttentionList(@NonNull DefaultSingleObserver<HttpResult<List<AttentionCommunityBean>>> observer, Map<String, String> map) {
        Single single = retrofitService.getAttentionList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getDynamicList(@NonNull DefaultSingleObserver<HttpResult<List<DynamicBean>>> observer, Map<String, String> map) {
        Single single = retrofitService.getDynamicList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getDynamicCommentList(@NonNull DefaultSingleObserver<HttpResult<List<CommentListBean>>> observer, Map<String, String> map) {
        Single single = retrofitService.getDynamicCommentList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getMyCommentListData(@NonNull DefaultSingleObserver<HttpResult<List<CommentTopicBean>>> observer, Map<String, String> map) {
        Single single = retrofitService.getMyCommentListData(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Takes the dynamic id as an int rather than a String, unlike most detail lookups in this
     * class.
     */
    public void getDynamicDetail(@NonNull DefaultSingleObserver<HttpResult<DynamicBean>> observer, int id) {
        Single single = retrofitService.getDynamicDetail(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Balance comes back as a bare BalanceDto through HttpResultData.
     */
    public void getBalance(@NonNull DefaultSingleObserver<BalanceDto> observer) {
        Single single = retrofitService.getBalance(getToken())
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }


    /**
     * Topic list with token and map values; the video list methods that follow share this shape
     * and differ only in the endpoint called.
     */
    public void getTopic(@NonNull DefaultSingleObserver<HttpResult<List<TopicEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getTopic(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getNearbyVideo(@NonNull DefaultSingleObserver<HttpResult<List<CommVideoEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getNearbyVideo(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    public void getCirclesVideo(@NonNull DefaultSingleObserver<HttpResult<List<CommVideoEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getCirclesVideo(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getVideoList(@NonNull DefaultSingleObserver<HttpResult<List<CommVideoEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getVideoList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getUserIndex(@NonNull DefaultSingleObserver<HttpResult<List<SearchStarEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getUserIndex(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getUserVideoList(@NonNull DefaultSingleObserver<HttpResult<List<CommVideoEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getUserVideoList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    public void getLikeVideoList(@NonNull DefaultSingleObserver<HttpResult<List<CommVideoEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getLikeVideoList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getVideoForward(@NonNull DefaultSingleObserver<HttpResult<List<DynamicEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getVideoForward(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The observer uses the raw HttpResult type, so no payload type is declared for the result.
     */
    public void videoForward(@NonNull DefaultSingleObserver<HttpResult> observer, Map<String, String> map) {
        Single single = retrofitService.videoForward(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getFriendList(@NonNull DefaultSingleObserver<HttpResult<List<FriendEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getFriendList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The parameters arrive as (map, id), but the service call takes (token, id, map); keep that
     * order if either signature changes.
     */
    public void remarkName(@NonNull DefaultSingleObserver<HttpResult> observer,Map<String,String> map,String id){
        Single single = retrofitService.remarkName(getToken(),id,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);

    }

    public void getRecommendList(@NonNull DefaultSingleObserver<HttpResult<List<RecommendFriendEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getRecommendList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Lists products tied to the signed-in streamer; only the token is sent.
     */
    public void liverProduct(@NonNull DefaultSingleObserver<HttpResult<List<CommodityEntity>>> observer) {
        Single single = retrofitService.liverProduct(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Passes the PushVideoEntity object itself to the service, so the Retrofit converter
     * serializes it, not getRequestBody.
     */
    public void pushVideo(@NonNull DefaultSingleObserver<HttpResult> observer, PushVideoEntity pushVideoEntity) {
        Single single = retrofitService.pushVideo(getToken(),pushVideoEntity)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * The fixed value "extra" goes with each detail request alongside the int id.
     */
    public void getActionDetailData(@NonNull DefaultSingleObserver<HttpResult<ActionBean>> observer, int id) {
        Single single = retrofitService.getActionDetailData(getToken(), id,"extra")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The search text is its own argument, separate from the map of paging or filter values.
     */
    public void searchProducts(@NonNull DefaultSingleObserver<HttpResult<List<SearchCommodityEntity>>> observer, String text, Map<String, String> map) {
        Single single = retrofitService.searchProducts(getToken(), text,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends a JSON body like register does, but hands null to the mapper instead of the body.
     */
    public void onlineApply(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, BaseRequestModel body) {
        Single single = retrofitService.onlineApply(getToken(), getRequestBody(body))
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Category lookup without a token, driven only by map values.
     */
    public void findOtherCategory(@NonNull DefaultSingleObserver<HttpResult<List<BaseDto2>>> observer, Map<String, String> map) {
        Single single = retrofitService.findOtherCategory(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Filters coupons by a single status string; getCouPonLists below takes a whole map for the
     * same kind of list.
     */
    public void getCouPonList(@NonNull DefaultSingleObserver<HttpResult<List<NewPeopleBeam>>> observer,String status) {
        Single single = retrofitService.getCouPon(getToken(),status)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

     public void getCouPonLists(@NonNull DefaultSingleObserver<HttpResult<List<NewPeopleBeam>>> observer,Map<String, String> map){
         Single single = retrofitService.getCouPons(getToken(),map)
                 .map(new HttpResultMapper.HttpResultOtheData<>(null));
         subscribe(single, observer);
     }

    public void hotdog(@NonNull DefaultSingleObserver<HttpResult<List<HotDogEntity>>> observer,Map<String, String> map){
        Single single = retrofitService.hotdog(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Both products and BonusPoint return lists of PointEntity but call separate service methods.
     */
    public void products(@NonNull DefaultSingleObserver<HttpResult<List<PointEntity>>> observer,Map<String, String> map){
        Single single = retrofitService.products(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

     public void BonusPoint(@NonNull DefaultSingleObserver<HttpResult<List<PointEntity>>> observer,Map<String, String> map){
        Single single = retrofitService.BonusPoint(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Detail lookup by id, with extra query values from map.
     */
    public void hotdogDateil(@NonNull DefaultSingleObserver<HttpResult<HotCommondEntity>> observer,String id,Map<String, String> map){
        Single single = retrofitService.hotdogDateil(getToken(),id,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends only token and id; the observer expects the wrapper around Object.
     */
    public void putCouPon(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,String id){
         Single single = retrofitService.putCouPon(getToken(),id)
                 .map(new HttpResultMapper.HttpResultOtheData<>(null));
         subscribe(single, observer);
    }

    /**
     * The observer is declared for the bare BaseDto4 while the mapper is HttpResultOtheData,
     * unlike most wrapper-typed observers here.
     */
    public void getTotalInofs(@NonNull DefaultSingleObserver<BaseDto4> observer,String id,String translation) {
        Single single = retrofitService.getTotalInofs(getToken(),id,translation)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Banner lookup by position with no token; the overload near the end of the class takes a map
     * and calls getBannerProductId instead.
     */
    public void getBannerList(@NonNull DefaultSingleObserver<HttpResult<BannerInfoDto>> observer,String position) {
        Single single = retrofitService.getBannerList(position)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


        /**
         * Fetched without a token, whereas getMembership below sends one while returning the same
         * BannerInfoDto wrapper.
         */
        public void getVipWelfare(@NonNull DefaultSingleObserver<HttpResult<BannerInfoDto>> observer) {
        Single single = retrofitService.getVipWelfare()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }



    public void getMembership(@NonNull DefaultSingleObserver<HttpResult<BannerInfoDto>> observer) {
        Single single = retrofitService.getMembership(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Parameterless, token-less list of AllCityDto entries.
     */
    public void getConturyData(@NonNull DefaultSingleObserver<HttpResult<List<AllCityDto>>> observer) {
        Single single = retrofitService.getConturyData()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    /**
     * Token-less product detail. getGoodsDetailToken below takes the same arguments plus the
     * bearer string, so pick by sign-in state.
     */
    public void getGoodsDetail(@NonNull DefaultSingleObserver<HttpResult<CommodityDetailInfoDto>> observer, String id, String type,HashMap<String, String> map) {
        Single single = retrofitService.getGoodsDetail(id, type,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Only map values are sent; no id or type argument is involved.
     */
    public void getGoodsDetailUpdate(@NonNull DefaultSingleObserver<HttpResult<UpdataGoodsBean>> observer,HashMap<String, String> map) {
        Single single = retrofitService.getGoodsDetailUpdate(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    /**
     * Signed-in variant of getGoodsDetail, sending the bearer string before id, type and map.
     */
    public void getGoodsDetailToken(@NonNull DefaultSingleObserver<HttpResult<CommodityDetailInfoDto>> observer, String id, String type,HashMap<String, String> map) {
        Single single = retrofitService.getGoodsDetailToken(getToken(),id, type,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }



    /**
     * Cart list for one mall type, with the fixed value "shop_name" sent on every request.
     */
    public void findShoppingCartList(@NonNull DefaultSingleObserver<HttpResult<ShopCartInfoDto>> observer,String mallType) {
        // Logs at error level with the literal tag "TAG" rather than the class TAG field, so it
        // shows up even when lower levels are filtered.
        Log.e("TAG", "==========findShoppingCartList=购物车列表===mall_type===="+mallType);
        Single single = retrofitService.findShoppingCartList(getToken(),mallType,"shop_name")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The map takes Object values, so numbers such as quantities can be passed as they are.
     */
    public void addShoppingCart(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,String mallType, HashMap<String, Object> map) {
        Single single = retrofitService.addShoppingCart(getToken(),mallType, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    public void findGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer) {
        Single single = retrofitService.findGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The observer expects one NewListItemDto inside the wrapper, not a list, unlike findGoodsList
     * above.
     */
    public void taoBaoGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {

        Single single = retrofitService.taoBaoGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void sunNingGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {

        Single single = retrofitService.sunNingGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void SearchtaoBaoGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {

        Single single = retrofitService.SearchtaoBaoGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Observer-first again and mapped with HttpResultData, so the observer gets the bare list of
     * areas.
     */
    public void getAreaList( @NonNull DefaultSingleObserver<List<AreaDto>> observer,Map<String, String> map) {
        Single single = retrofitService.getArea(map)
                .map(new HttpResultMapper.HttpResultData<>(null));
        subscribe(single, observer);
    }

    public void SunNingIndexGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {

        Single single = retrofitService.SunNingIndexGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void SearchSunNingGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {

        Single single = retrofitService.SearchSunNingGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void SearchPingDuoGoodsList(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {
        Single single = retrofitService.SearchPingDuoGoodsList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }



    /**
     * Asks the service to produce a link from map values; getSunNingLink below calls a separate
     * endpoint with the same shape.
     */
    public void getLink(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {
        Single single = retrofitService.getLink(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    public void getSunNingLink(Map<String, String> map, DefaultSingleObserver<HttpResult<NewListItemDto>> observer) {
        Single single = retrofitService.getSunNingLink(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void findGoodGrabList(Map<String, String> map, DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer) {
        Single single = retrofitService.findGoodGrabList(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    /**
     * Unlike the token-less product list methods around it, this and findGoodsLives send the
     * bearer string.
     */
    public void findSellersGoodsLists(Map<String, String> map, DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer) {
        Single single = retrofitService.findSellersGoodsLists(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void findGoodsLives(Map<String, String> map, DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer) {
        Single single = retrofitService.findGoodsLives(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Parameterless and token-less; getHotCityList below is its counterpart for hot cities.
     */
    public void getAllCityList(@NonNull DefaultSingleObserver<HttpResult<List<AllCityDto>>> observer) {
        Single single = retrofitService.getAllCityList()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getHotCityList(@NonNull DefaultSingleObserver<HttpResult<List<HotCityDto>>> observer) {
        Single single = retrofitService.getHotCityList()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Calls the service's getBasics with only the bearer string.
     */
    public void getBasicList(@NonNull DefaultSingleObserver<HttpResult<BasicsBean>> observer) {
        Single single = retrofitService.getBasics(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The map carries Object values, unlike the string maps used by the other log methods.
     */
    public void getLog(@NonNull DefaultSingleObserver<HttpResult<LogListBean>> observer, HashMap<String, Object> map) {
        Single single = retrofitService.getLogList(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getNoticeList(@NonNull DefaultSingleObserver<HttpResult<List<NoticeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.getNoticeList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Same argument shape as getNoticeList but a separate endpoint.
     */
    public void announcement(@NonNull DefaultSingleObserver<HttpResult<List<NoticeDto>>> observer, Map<String, String> map) {
        Single single = retrofitService.announcement(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The fixed-document fetchers from here to shop_service take no arguments and no token; each
     * returns one DetailDto in the wrapper.
     */
    public void privacy_policy(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer) {
        Single single = retrofitService.privacy_policy()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void tos(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer) {
        Single single = retrofitService.tos()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void reg_agreement(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer) {
        Single single = retrofitService.reg_agreement()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void task_rules(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer) {
        Single single = retrofitService.task_rules()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void shop_service(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer) {
        Single single = retrofitService.shop_service()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token-less shop lookup by id; following_shops_detai below sends the bearer string and
     * expects ShopInfoBean instead.
     */
    public void getShopInfos(@NonNull DefaultSingleObserver<HttpResult<ShopNoLoginBean>> observer, String shopId) {
        Single single = retrofitService.getShopInfos(shopId)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void following_shops_detai(@NonNull DefaultSingleObserver<HttpResult<ShopInfoBean>> observer,String shopId) {
        Single single = retrofitService.following_shops_detai(getToken(),shopId)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Both url and params are plain strings handed to the service with the token.
     */
    public void detailIncome(@NonNull DefaultSingleObserver<HttpResult<ShouruEntity>> observer, String url, String params) {
        Single single = retrofitService.detailIncome(getToken(), url, params)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    /**
     * Sends the fixed include list "userArea,userData,videos,userOther" with each profile request.
     */
    public void userInfo(@NonNull DefaultSingleObserver<HttpResult<UserInfoEntity>> observer) {
        Single single = retrofitService.userInfo(getToken(),"userArea,userData,videos,userOther")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void mentorData(@NonNull DefaultSingleObserver<HttpResult<MemberDetailEntity>> observer) {
        Single single = retrofitService.mentorData(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    /**
     * Sends only the token and map values to the service.
     */
    public void userSearch(@NonNull DefaultSingleObserver<HttpResult<MyChildEntity>> observer,String url, HashMap<String, String> map) {
        Single single = retrofitService.userSearch(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The fixed value "lottery_url" goes with every shop lookup.
     */
    public void getShopCurrent(@NonNull DefaultSingleObserver<HttpResult<ShopInfoDto>> observer, String id) {
        Single single = retrofitService.getShopCurrent(getToken(),id,"lottery_url")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token-less news detail lookup that adds the fixed value "extra" after the caller's param.
     */
    public void getNewsDetail(@NonNull DefaultSingleObserver<HttpResult<NewsDetailDto>> observer, String id, String param) {
        Single single = retrofitService.getNewsDetail(id, param,"extra")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Overload taking only param; the three-argument overload below adds a query map.
     */
    public void getHelpData(@NonNull DefaultSingleObserver<HttpResult<List<DetailDto>>> observer, String param) {
        Single single = retrofitService.getHelpData(param)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Prepends the fixed value "help" to the caller's params string.
     */
    public void SearchHelpData(@NonNull DefaultSingleObserver<HttpResult<List<DetailDto>>> observer, String params) {
        Single single = retrofitService.SearchHelpData("help", params)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getHelpData(@NonNull DefaultSingleObserver<HttpResult<List<DetailDto>>> observer, String param, Map<String, String> map) {
        Single single = retrofitService.getHelpData(param, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }



    /**
     * Both arguments are plain strings passed in order to the service.
     */
    public void getHelpDetail(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer, String str, String params) {
        Single single = retrofitService.getHelpDetail(str, params)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Parameterless and token-less, like the fixed-document fetchers above.
     */
    public void getShopService(@NonNull DefaultSingleObserver<HttpResult<DetailDto>> observer) {
        Single single = retrofitService.getShopService()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getFollowerList(@NonNull DefaultSingleObserver<HttpResult<List<UserInfoEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getFollowerList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getSearchVideoList(@NonNull DefaultSingleObserver<HttpResult<List<CommVideoEntity>>> observer,  Map<String, String> map) {
        Single single = retrofitService.getSearchVideoList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getLikeMeList(@NonNull DefaultSingleObserver<HttpResult<List<LikeEntity>>> observer,  Map<String, String> map) {
        Single single = retrofitService.getLikeMeList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getAtMeList(@NonNull DefaultSingleObserver<HttpResult<List<UserRemindEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getAtMeList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getCommentList(@NonNull DefaultSingleObserver<HttpResult<List<UserCommentEntity>>> observer, Map<String, String> map) {
        Single single = retrofitService.getCommentList(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getBrandShopDetail(@NonNull DefaultSingleObserver<HttpResult<RecommendListDto>> observer, String id) {
        Single single = retrofitService.getBrandShopDetail(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Overload of getUserInfo for another user's profile by id; its observer expects
     * FriendInfoEntity in the wrapper, not the signed-in user's PersonalInfoDto.
     */
    public void getUserInfo(@NonNull DefaultSingleObserver<HttpResult<FriendInfoEntity>> observer, String id, Map<String, String> map) {
        Single single = retrofitService.getUserInfo(getToken(), id, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Takes no input; an empty map is built on each call and sent, so the endpoint gets no extra
     * query values.
     */
    public void getLocation(@NonNull DefaultSingleObserver<HttpResult<AreaDto>> observer) {
        HashMap<String,String> map=new HashMap<>();
        Single single = retrofitService.getLocation(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Both configuration fetches are token-less and parameterless; getConfigsSH returns the
     * ConfigDtoSH type instead.
     */
    public void getConfigs(@NonNull DefaultSingleObserver<HttpResult<ConfigDto>> observer){
         Single single = retrofitService.getConfigs()
               .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getConfigsSH(@NonNull DefaultSingleObserver<HttpResult<ConfigDtoSH>> observer){
         Single single = retrofitService.getConfigsSH()
               .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Seller data returned as ConfigDto inside the wrapper, requested with the token.
     */
    public void getSellersData(@NonNull DefaultSingleObserver<HttpResult<ConfigDto>> observer){
        Single single = retrofitService.getSellersData(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The observer is declared for a bare ConfigDto, though the mapper is HttpResultOtheData.
     */
    public void getNotification(@NonNull DefaultSingleObserver<ConfigDto> observer){
        Single single = retrofitService.getNotification(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends the fixed value "default" with the map values.
     */
    public void  getStProductList(@NonNull DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer, String configs, HashMap<String, String> map){
        Single single = retrofitService.getStProductList("default", map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Quantity travels as a String, so callers format numbers before passing them.
     */
    public void  modifyShoppingCart(@NonNull DefaultSingleObserver<HttpResult<ShopCartListItemDto>> observer, String id, String productId,String quantity){
        Single single = retrofitService.modifyShoppingCart(getToken(), id,productId,quantity)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Calls the service's getAnchorInfo with the fixed value "user" added.
     */
    public void  getLiveInfo(@NonNull DefaultSingleObserver<AnchorInfo> observer, String id){
        Single single = retrofitService.getAnchorInfo(getToken(), id,"user")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Calls applyAnchor with only the token.
     */
    public void applyLive(@NonNull DefaultSingleObserver<HttpResult<AnchorInfo>> observer){
        Single single = retrofitService.applyAnchor(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void applyrealName(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, HashMap<String, String> map){
        Single single = retrofitService.applyrealName(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Calls the service's addMoney with an Object-valued map; the result is a ChongZhiBean inside
     * the wrapper.
     */
    public void appMoney(@NonNull DefaultSingleObserver<HttpResult<ChongZhiBean>> observer, HashMap<String, Object> map){
        Single single = retrofitService.addMoney(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends token and map values.
     */
    public void afterLogin(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, HashMap<String, String> map){
        Single single = retrofitService.afterLogin(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Both putLookLive and putReward send only token and id; each calls its own endpoint.
     */
    public void putLookLive(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, String id){
        Single single = retrofitService.putLookLive(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void putReward(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, String id){
        Single single = retrofitService.putReward(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token-less category fetch keyed by an int id through liveCate.
     */
    public void getLiveCate(@NonNull DefaultSingleObserver<HttpResult<List<AllCityDto>>> observer, int id){
        Single single = retrofitService.liveCate(id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Same inputs as the first getBannerList, but calls a separate sliders endpoint.
     */
    public void getSlidersList(@NonNull DefaultSingleObserver<HttpResult<BannerInfoDto>> observer,String position){
        Single single = retrofitService.getSlidersList(position)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * getTags and getInducts take no input and return a bare Param; getInducts calls the service's
     * getInduct.
     */
    public void getTags(@NonNull DefaultSingleObserver<Param> observer){
        Single single = retrofitService.getTags()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getInducts(@NonNull DefaultSingleObserver<Param> observer){
        Single single = retrofitService.getInduct()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The category fetchers from here to pingduoCategorie are parameterless and token-less;
     * AllCategorie adds a map.
     */
    public void banCategorie(@NonNull DefaultSingleObserver<HttpResult<List<BannerDto>>> observer){
        Single single = retrofitService.banCategorie()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void taoBaoCategorie(@NonNull DefaultSingleObserver<HttpResult<List<BannerDto>>> observer){
        Single single = retrofitService.taoBaoCategorie()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    public void sunningCategorie(@NonNull DefaultSingleObserver<HttpResult<List<BannerDto>>> observer){
        Single single = retrofitService.sunningCategorie()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void pingduoCategorie(@NonNull DefaultSingleObserver<HttpResult<List<BannerDto>>> observer){
        Single single = retrofitService.pingduoCategorie()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void AllCategorie(@NonNull DefaultSingleObserver<HttpResult<List<BannerDto>>> observer, Map<String, String> map){
        Single single = retrofitService.AllCategorie(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token-less live video list driven by map values; delVideos below sends the token.
     */
    public void liveVideos(@NonNull DefaultSingleObserver<HttpResult<List<VideoLiveBean>>> observer, HashMap<String, String> map){
        Single single = retrofitService.liveVideos(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void delVideos(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, HashMap<String, String> params){
        Single single = retrofitService.delVideos(getToken(),params)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void userFootprints(@NonNull DefaultSingleObserver<HttpResult<List<FootInfoDto>>> observer,Map<String, String> map){
        Single single = retrofitService.userFootprints(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getStatisticsOrder(@NonNull DefaultSingleObserver<HttpResult<StatsticsOrderEntity>> observer){
        Single single = retrofitService.getStatisticsOrder(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Checkout request taking the token and a string map, returning a list of OrderCheckoutBean.
     */
    public void orderCheckout(@NonNull DefaultSingleObserver<HttpResult<List<OrderCheckoutBean>>> observer, HashMap<String, String> body){
        Single single = retrofitService.orderCheckout(getToken(),body)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * The fixed include list "room,user,videoproducts" goes with every lookup.
     */
    public void liveVideosInfo(@NonNull DefaultSingleObserver<HttpResult<VideoLiveBean>> observer, String id){
        Single single = retrofitService.liveVideosInfo(getToken(),id,"room,user,videoproducts")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token-less, sending only the id.
     */
    public void liveApply(@NonNull DefaultSingleObserver<HttpResult<VideoLiveBean>> observer, String id){
        Single single = retrofitService.liveApply(id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * putCheckIn and getCheckIn use the same observer type but call separate endpoints; only the
     * token is sent.
     */
    public void putCheckIn(@NonNull DefaultSingleObserver<HttpResult<ScoreBean>> observer){
        Single single = retrofitService.putCheckIn(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getCheckIn(@NonNull DefaultSingleObserver<HttpResult<ScoreBean>> observer){
        Single single = retrofitService.getCheckIn(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token-less list of room users driven by map values.
     */
    public void liveChatter(@NonNull DefaultSingleObserver<HttpResult<List<RoomUserBean>>> observer, Map<String, String> map){
        Single single = retrofitService.liveChatter(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void walletLog(@NonNull DefaultSingleObserver<HttpResult<List<ScoreIncomeBean>>> observer,Map<String, String> map){
        Single single = retrofitService.walletLog(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getChildren(@NonNull DefaultSingleObserver<HttpResult<List<ScoreIncomeBean>>> observer,Map<String, String> map){
        Single single = retrofitService.getChildren(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Follow and unfollow share a shape and differ only in the service method; both send token and
     * map.
     */
    public void postAttention(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,Map<String, String> map){
        Single single = retrofitService.postAttention(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void deleteAttention(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,Map<String, String> map){
        Single single = retrofitService.deleteAttention(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Raw HttpResult observer with no declared payload type.
     */
    public void deleteRecommend(@NonNull DefaultSingleObserver<HttpResult> observer,Map<String,String>map){
        Single single = retrofitService.deleteRecommend(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }
    /**
     * The type string picks the preview variant; map carries the order items.
     */
    public void getOrderPreInfo(@NonNull DefaultSingleObserver<HttpResult<OrderPreviewDto>> observer, String type, HashMap<String, String> map){
        Single single = retrofitService.getOrderPreInfo(getToken(),type,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Token plus map version; compare getCouPonList and getCouPonLists above, which call other
     * service methods.
     */
    public void getCoupons(@NonNull DefaultSingleObserver<HttpResult<List<NewPeopleBeam>>> observer, HashMap<String, String> map){
        Single single = retrofitService.getCoupons(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getGuess(@NonNull DefaultSingleObserver<HttpResult<List<GuessEntity>>> observer){
        Single single = retrofitService.getGuess(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Same argument shape as getOrderPreInfo but calls the service's checkOutOrder.
     */
    public void checkOutOrder(@NonNull DefaultSingleObserver<HttpResult<List<CheckOutOrderResult>>> observer, String type, HashMap<String, String> map){
        Single single = retrofitService.checkOutOrder(getToken(),type,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Parameterless and token-less list of strings.
     */
    public void getTypes(@NonNull DefaultSingleObserver<HttpResult<List<String>>> observer){
        Single single = retrofitService.getTypes()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * getConturyProduct returns product items while getConturyProducts returns AllCityDto entries;
     * both are token-less.
     */
    public void getConturyProduct(@NonNull DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getConturyProduct(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    public void getConturyProducts(@NonNull DefaultSingleObserver<HttpResult<List<AllCityDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getConturyProducts(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    /**
     * Sends only the token.
     */
    public void getTasks(@NonNull DefaultSingleObserver<HttpResult<RenWuBean>> observer){
        Single single = retrofitService.getTasks(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Bank cards are requested by an int id.
     */
    public void getBankCardList(@NonNull DefaultSingleObserver<HttpResult<List<BankCardDto>>> observer,int id){
        Single single = retrofitService.getBankCardList(getToken(),id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void addBankCard(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, Map<String,String>map){
        Single single = retrofitService.addBankCard(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void putFeedback(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, Map<String,String>map){
        Single single = retrofitService.putFeedback(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Token only; returns one BankCardDto in the wrapper.
     */
    public void getBankCardDefault(@NonNull DefaultSingleObserver<HttpResult<BankCardDto>> observer){
        Single single = retrofitService.getBankCardDefault(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void UpdateUserInfo(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,Map<String,String>map){
        Single single = retrofitService.UpdateUserInfo(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void Updateexchange(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,Map<String,String>map){
        Single single = retrofitService.Updateexchange(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Deletes by string id.
     */
    public void deleteBankCard(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,String id){
        Single single = retrofitService.deleteBankCard(getToken(),id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Overload without url; the one below adds url and expects RefundAfterSalesDto items instead
     * of MyOrderDto.
     */
    public void getAllUserOrders(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getAllUserOrders(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getAllUserOrders(@NonNull DefaultSingleObserver<HttpResult<List<RefundAfterSalesDto>>> observer,String url,Map<String,String>map){
        Single single = retrofitService.getAllUserOrders(getToken(),url, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * The seller, shop and promotion order lists share a shape: token plus map, with a list of
     * MyOrderDto in the wrapper.
     */
    public void getPromoteOrders(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getPromoteOrders(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getShopOrders(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getShopOrders(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getSellerOrders(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getSellerOrders(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getSellerProducts(@NonNull DefaultSingleObserver<HttpResult<List<PublishInfo>>> observer,Map<String,String>map){
        Single single = retrofitService.getSellerProducts(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Returns InviteFriendBean items, requested with token and map.
     */
    public void getUserChildren(@NonNull DefaultSingleObserver<HttpResult<List<InviteFriendBean>>> observer,Map<String,String>map){
        Single single = retrofitService.getUserChildren(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Two-argument overload; the next overload sends lang and a param string as extra arguments
     * and expects AfterSalesDto items.
     */
    public void getAllUserRefundList(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer,Map<String,String>map){
        Single single = retrofitService.getAllUserRefundList(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Passes the static lang value between the token and param.
     */
    public void getAllUserRefundList(@NonNull DefaultSingleObserver<HttpResult<List<AfterSalesDto>>> observer, String param, Map<String, String> map) {
        Single single = retrofitService.getAllUserRefundList(getToken(), lang, param, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Also sends lang, placed before the caller's url.
     */
    public void getAllUserRefundList2(@NonNull DefaultSingleObserver<HttpResult<List<MyOrderDto>>> observer,String url, Map<String, String> map) {
        Single single = retrofitService.getAllUserRefundList2(getToken(), lang, url, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Refund detail by id with extra map values.
     */
    public void getAllUserRefundDetail(@NonNull DefaultSingleObserver<HttpResult<MyOrderDto>> observer,String id, Map<String, String> map){
        Single single = retrofitService.getAllUserRefundDetail(getToken(), id, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * getOrdercancel and cancelOrder take the same arguments but call separate service methods.
     */
    public void getOrdercancel(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,String id){
        Single single = retrofitService.getOrdercancel(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Expects a String payload inside the wrapper.
     */
    public void getCreate(@NonNull DefaultSingleObserver<HttpResult<String>> observer, Map<String, String> map){
        Single single = retrofitService.getCreate(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void cancelOrder(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,String id){
        Single single = retrofitService.cancelOrder(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }


    public void hurryOrder(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,String id){
        Single single = retrofitService.hurryOrder(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void refundReasons(@NonNull DefaultSingleObserver<HttpResult<List<String>>> observer){
        Single single = retrofitService.refundReasons(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * The translation string comes last, after the Object-valued map.
     */
    public void refundOrder(@NonNull DefaultSingleObserver<Object> observer,String id,Map<String,Object> map,String translation){
        Single single = retrofitService.refundOrder(getToken(),id,map,translation)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Parameters arrive as (map, orderId) but the service's afterSales is called with (token,
     * orderId, map).
     */
    public void refundSales(@NonNull DefaultSingleObserver<Object> observer,Map<String,Object>map,String orderId){
        Single single = retrofitService.afterSales(getToken(),orderId,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Despite the name, the observer expects one MyOrderDto inside the wrapper.
     */
    public void commentList(@NonNull DefaultSingleObserver<HttpResult<MyOrderDto>> observer, String id,Map<String,String>map){
        Single single = retrofitService.commentList(getToken(), id,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Object-valued map with the token.
     */
    public void toComment(@NonNull DefaultSingleObserver<Object> observer,Map<String,Object>map){
        Single single = retrofitService.toComment(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getProductsRandom(@NonNull DefaultSingleObserver<HttpResult<List<ProductBean>>> observer, Map<String,String>map){
        Single single = retrofitService.getProductsRandom(getToken(),map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Observer declared for a bare list of logistics items while the mapper is HttpResultOtheData.
     */
    public void getLogisticsList(@NonNull DefaultSingleObserver<List<MyOrderLogisticsDto>> observer, String id,String type){
        Single single = retrofitService.getLogisticsList(getToken(), id, type)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getCarriery(@NonNull DefaultSingleObserver<HttpResult<List<CarrieryDto>>> observer, String id){
        Single single = retrofitService.getCarriery(getToken(),id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void confirmOrder(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, String id){
        Single single = retrofitService.confirmOrder(getToken(), id)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Token-less, parameterless list of express entries.
     */
    public void expressList(@NonNull DefaultSingleObserver<HttpResult<List<ExpressList>>> observer){
        Single single = retrofitService.expressList()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Overload without param; the next one adds param between id and map.
     */
    public void toShip(@NonNull DefaultSingleObserver<Object> observer,String id, Map<String,Object>map){
        Single single = retrofitService.toShip(getToken(), id,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void toShip(@NonNull DefaultSingleObserver<Object> observer,String id,String param, Map<String,Object>map){
        Single single = retrofitService.toShip(getToken(), id,param, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getVipData(DefaultSingleObserver<HttpResult<String>> observer){
        Single single = retrofitService.getVipData(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getUserCoupons(@NonNull DefaultSingleObserver<HttpResult<List<CouponDto>>> observer,Map<String,Object>map){
        Single single = retrofitService.getUserCoupons(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Takes a raw Map, so the compiler does not check the key or value types passed on to the
     * service.
     */
    public void getPreviewCoupons(@NonNull DefaultSingleObserver<HttpResult<List<CouponDto>>> observer, String id, Map map){
        Single single = retrofitService.getPreviewCoupons(getToken(), id, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * The write operations from here to editShipment take the token and an Object-valued map;
     * editProducts also takes an id.
     */
    public void clearFootPrint(@NonNull DefaultSingleObserver<Object> observer, Map<String,Object>map){
        Single single = retrofitService.clearFootPrint(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void withdraw(@NonNull DefaultSingleObserver<Object> observer, Map<String,Object>map){
        Single single = retrofitService.withdraw(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void editProducts(@NonNull DefaultSingleObserver<Object> observer,String id, Map<String,Object>map){
        Single single = retrofitService.editProducts(getToken(), id, map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void editShipment(@NonNull DefaultSingleObserver<Object> observer, Map<String,Object>map){
        Single single = retrofitService.editShipment(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Adds the fixed value "track" after param; getShopOrderDetail below sends the same inputs
     * without it.
     */
    public void getOrderDetail(@NonNull DefaultSingleObserver<HttpResult<MyOrderDto>> observer, String id,String type,String param){
        Single single = retrofitService.getOrderDetail(getToken(), id,type,param,"track")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getShopOrderDetail(@NonNull DefaultSingleObserver<HttpResult<MyOrderDto>> observer, String id,String type,String param){
        Single single = retrofitService.getShopOrderDetail(getToken(), id,type,param)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }


    /**
     * Add and cancel favorites take the same Object-valued map and call separate service methods.
     */
    public void addProductFavorites(@NonNull DefaultSingleObserver<HttpResult<Object>> observer,Map<String,Object>map){
        Single single = retrofitService.addProductFavorites(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void cancleProductFavorites(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, Map<String,Object>map){
        Single single = retrofitService.cancleProductFavorites(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }


    /**
     * The two methods returning WEIXINREQ send the token and map values for order payment and for
     * recharge.
     */
    public void submitWxOrder(@NonNull DefaultSingleObserver<HttpResult<WEIXINREQ>> observer, Map<String,String>map){
        Single single = retrofitService.submitWxOrder(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void submitWxRecharge(@NonNull DefaultSingleObserver<HttpResult<WEIXINREQ>> observer, Map<String,String>map){
        Single single = retrofitService.submitWxRecharge(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Both methods returning a String payload send the token and map values for order payment and
     * for recharge.
     */
    public void submitZfbOrder(@NonNull DefaultSingleObserver<HttpResult<String>> observer, Map<String,String> map){
        Single single = retrofitService.submitZfbOrder(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void submitZfbRecharge(@NonNull DefaultSingleObserver<HttpResult<String>> observer, Map<String,String> map){
        Single single = retrofitService.submitZfbRecharge(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Wallet payment with token and map; the observer expects the wrapper around Object.
     */
    public void submitWalletOrder(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, Map<String,String>map){
        Single single = retrofitService.submitWalletOrder(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getFollowingShops(@NonNull DefaultSingleObserver<HttpResult<List<AttentionCommunityBean>>> observer, Map<String,String>map){
        Single single = retrofitService.getFollowingShops(getToken(), map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Passes the StoreInfo object itself to the service for serialization.
     */
    public void upSellers(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, StoreInfo storeInfo){
        Single single = retrofitService.upSellers(getToken(), storeInfo)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Parameterless and token-less list of ServiceMenuBean items.
     */
    public void serviceMenu(@NonNull DefaultSingleObserver<HttpResult<List<ServiceMenuBean>>> observer){
        Single single = retrofitService.serviceMenu()
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * The three count methods here send only the token; each expects its own result type.
     */
    public void getAlOrdersRefundCount(@NonNull DefaultSingleObserver<HttpResult<String>> observer){
        Single single = retrofitService.getAlOrdersRefundCount(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void getAllUserOrdersCount(@NonNull DefaultSingleObserver<HttpResult<CountOrderBean>> observer){
        Single single = retrofitService.getAllUserOrdersCount(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    public void userCountStatistics(@NonNull DefaultSingleObserver<HttpResult<CountStatisticsBean>> observer){
        Single single = retrofitService.userCountStatistics(getToken())
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Token-less; the translation string goes before the map values.
     */
    public void findHomeGoodLists(@NonNull DefaultSingleObserver<HttpResult<List<NewListItemDto>>> observer, String translation,Map<String,String>map){
        Single single = retrofitService.findHomeGoodLists(translation,map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Brand info by id with a params string and the token.
     */
    public void getBrandInfo(@NonNull DefaultSingleObserver<HttpResult<ShopInfoDto>> observer,String id,String params){
        Single single = retrofitService.getBrandInfo(getToken(), id,params)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Sends the fixed value "children.children" on every call, without a token.
     */
    public void findStoreCategory(@NonNull DefaultSingleObserver<HttpResult<List<StoreCategoryDto>>> observer){
        Single single = retrofitService.findStoreCategory("children.children")
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

    /**
     * Overload of getBannerList that passes the map to getBannerProductId.
     */
    public void getBannerList(@NonNull DefaultSingleObserver<HttpResult<BannerInfoDto>> observer, Map<String, String> map) {
        Single single = retrofitService.getBannerProductId(map)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }

    
    /**
     * Token-less, with a single params string.
     */
    public void getHotSearch(@NonNull DefaultSingleObserver<HttpResult<HotSearchInfo>> observer, String params) {
        Single single = retrofitService.getHotSearch(params)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Sends the fixed value "default" with param.
     */
    public void getSearchResultProductList(@NonNull DefaultSingleObserver<HttpResult<List<ProductDto>>> observer, String url, String param) {
        Single single = retrofitService.getSearchResultProductList("default",param)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single, observer);
    }


    /**
     * Sends lang between the token and the order id.
     */
    public void cancelRefund(@NonNull DefaultSingleObserver<HttpResult<Object>> observer, String orderId, String param){
        Single single = retrofitService.cancelRefund(getToken(), lang, orderId, param)
                .map(new HttpResultMapper.HttpResultOtheData<>(null));
        subscribe(single,observer);
    }

}
