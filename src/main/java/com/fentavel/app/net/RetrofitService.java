package com.fentavel.app.net;

import com.fentavel.app.bbsc.db.bean.StoreInfo;
import com.fentavel.app.bbsc.sh.bean.AfterSalesDto;
import com.fentavel.app.bbsc.sh.bean.ConfigDtoSH;
import com.fentavel.app.bbsc.sh.bean.RefundAfterSalesDto;
import com.fentavel.app.model.BasicsBean;
import com.fentavel.app.model.ChongZhiBean;
import com.fentavel.app.model.LogListBean;
import com.fentavel.app.model.UpdataGoodsBean;
import com.fentavel.app.net.bean.*;
import com.fentavel.app.net.response.HttpResult;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    @POST("api/login")
    Single<HttpResult<LoginDto>> login(@Body RequestBody body);

    @POST("api/sms_login")
    Single<HttpResult<LoginDto>> smsLogin(@Body RequestBody body);

    @GET("api/cosv_token")
    Single<HttpResult<Object>> cosvToken(@Header("Authorization") String token);

    @GET
    Single<HttpResult<List<JoinDto>>> getJionInfos(@Url String url, @QueryMap HashMap<String, String> map);

    @POST("api/register")
    Single<HttpResult<RegisterDto>> register(@Body RequestBody body);

    @GET("api/get_img_code")
    Single<HttpResult<CaptchaImgDto>> getImgCode();

    @POST("api/get_sms_codes")
    Single<HttpResult<String>> getSmsCodes(@Header("Authorization") String token, @Body RequestBody body);

    @POST("api/get_sms_code")
    Single<HttpResult<String>> getSmsCode(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/reset_pwd")
    Single<HttpResult<String>> resetPwd(@Header("Authorization") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/modif_user_info")
    Single<HttpResult<PersonalInfoDto>> modifUserInfo(@Header("Authorization") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/set_pay_password")
    Single<HttpResult<Object>> setPayPassword(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @GET("api/user")
    Single<HttpResult<PersonalInfoDto>> getUserInfo(@Header("Authorization") String token, @Query("include") String include, @Query("append") String append);

    @GET("api/get_children_list")
    Single<HttpResult<List<MyChildEntity>>> getChildrenList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/comments")
    Single<HttpResult<List<CommentDto>>> getCommentsList(@Header("Authorization") String token, @Query("commentable_type") String commentType, @Query("commentable_id") String productId, @Query("include") String include);

    @GET("api/comments")
    Single<HttpResult<List<CommentDto>>> getCommentsListS(@Header("Authorization") String token, @Query("commentable_type") String commentType, @Query("commentable_id") String productId, @Query("include") String include, @QueryMap Map<String, String> map);

    @GET("api/find_guss_good_lists")
    Single<HttpResult<List<NewListItemDto>>> findGussGoodLists(@QueryMap Map<String, String> map);

    @DELETE("api/carts/{type}")
    Single<HttpResult<Object>> delShoppingCart(@Header("Authorization") String token, @Path("type") String mallType, @QueryMap HashMap<String, String> map);

    @GET("api/get_article_list/{type}")
    Single<HttpResult<List<ArticleEntity>>> getArticleList(@Header("Authorization") String token, @Path("type") String type, @QueryMap Map<String, String> map);

    @GET("api/get_userlog")
    Single<HttpResult<List<IncomeDto>>> getUserlog(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_sellerslog")
    Single<HttpResult<List<IncomeDto>>> getSellerslog(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_storelog")
    Single<HttpResult<IncomeDto>> getStorelog(@Header("Authorization") String token);

    @GET("api/get_gift_log")
    Single<HttpResult<List<IncomeDto>>> getGiftLog(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_tips_log")
    Single<HttpResult<List<IncomeDto>>> getTipsLog(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_withdraw")
    Single<HttpResult<List<IncomeDto>>> getWithdraw(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/addresses")
    Single<HttpResult<List<AddressDto>>> getAddresses(@Header("Authorization") String token);

    @FormUrlEncoded
    @PUT("api/mentor_set_user")
    Single<HttpResult<AddressDto>> mentorSetUser(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    @POST("api/add_addresses")
    Single<HttpResult<AddressDto>> addAddresses(@Header("Authorization") String token, @Body RequestBody body);

    @FormUrlEncoded
    @PUT("api/update_addresses/{id}")
    Single<HttpResult<AddressDto>> updateAddresses(@Header("Authorization") String token, @Path("id") String id, @Field("name") String name, @Field("mobile") String mobile, @Field("area_id") String area_id, @Field("detail") String detail, @Field("is_default") String is_default);

    @DELETE("api/del_addresses/{id}")
    Single<HttpResult<Object>> delAddresses(@Header("Authorization") String token, @Path("id") String id);

    @Multipart
    @POST("api/upload_files/{type}")
    Single<HttpResult<UploadFilesDto>> uploadFiles(@Header("Authorization") String token, @Path("type") String type, @Part MultipartBody.Part body);

    @GET("api/get_my_order_list")
    Single<HttpResult<List<MyOrderDto>>> getMyOrderList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_collection_list")
    Single<HttpResult<List<TopicListItemDto>>> getCollectionList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @DELETE("api/del_collection")
    Single<HttpResult<Object>> delCollection(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/get_attention_list")
    Single<HttpResult<List<AttentionCommunityBean>>> getAttentionList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_dynamic_list")
    Single<HttpResult<List<DynamicBean>>> getDynamicList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_dynamic_comment_list")
    Single<HttpResult<List<CommentListBean>>> getDynamicCommentList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_my_comment_list_data")
    Single<HttpResult<List<CommentTopicBean>>> getMyCommentListData(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_dynamic_detail/{id}")
    Single<HttpResult<DynamicBean>> getDynamicDetail(@Header("Authorization") String token, @Path("id") int id);

    @GET("api/wallet")
    Single<HttpResult<BalanceDto>> getBalance(@Header("Authorization") String token);

    @GET("api/get_topic")
    Single<HttpResult<List<TopicEntity>>> getTopic(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_nearby_video")
    Single<HttpResult<List<CommVideoEntity>>> getNearbyVideo(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_circles_video")
    Single<HttpResult<List<CommVideoEntity>>> getCirclesVideo(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_video_list")
    Single<HttpResult<List<CommVideoEntity>>> getVideoList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_user_index")
    Single<HttpResult<List<SearchStarEntity>>> getUserIndex(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_user_video_list")
    Single<HttpResult<List<CommVideoEntity>>> getUserVideoList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_like_video_list")
    Single<HttpResult<List<CommVideoEntity>>> getLikeVideoList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_video_forward")
    Single<HttpResult<List<DynamicEntity>>> getVideoForward(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/video_forward")
    Single<HttpResult<Object>> videoForward(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    @GET("api/get_friend_list")
    Single<HttpResult<List<FriendEntity>>> getFriendList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @PUT("api/remark_name/{id}")
    Single<HttpResult<Object>> remarkName(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String,String> map);

    @GET("api/get_recommend_list")
    Single<HttpResult<List<RecommendFriendEntity>>> getRecommendList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/liver_product")
    Single<HttpResult<List<CommodityEntity>>> liverProduct(@Header("Authorization") String token);

    @POST("api/push_video")
    Single<HttpResult<Object>> pushVideo(@Header("Authorization") String token, @Body PushVideoEntity pushVideoEntity);

    @GET("api/get_action_detail_data/{id}")
    Single<HttpResult<ActionBean>> getActionDetailData(@Header("Authorization") String token, @Path("id") int id, @Query("include") String include);

    @GET("api/search_products")
    Single<HttpResult<List<SearchCommodityEntity>>> searchProducts(@Header("Authorization") String token, @Query("text") String text, @QueryMap Map<String, String> map);

    @POST("api/online_apply")
    Single<HttpResult<Object>> onlineApply(@Header("Authorization") String token, @Body RequestBody body);

    @GET("api/find_other_category")
    Single<HttpResult<List<BaseDto2>>> findOtherCategory(@QueryMap Map<String, String> map);

    @GET("api/get_cou_pon")
    Single<HttpResult<List<NewPeopleBeam>>> getCouPon(@Header("Authorization") String token, @Query("status") String status);

    @GET("api/get_cou_pons")
    Single<HttpResult<List<NewPeopleBeam>>> getCouPons(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/hotdog")
    Single<HttpResult<List<HotDogEntity>>> hotdog(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/products")
    Single<HttpResult<List<PointEntity>>> products(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/bonus_point")
    Single<HttpResult<List<PointEntity>>> BonusPoint(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/hotdog_dateil/{id}")
    Single<HttpResult<HotCommondEntity>> hotdogDateil(@Header("Authorization") String token, @Path("id") String id, @QueryMap Map<String, String> map);

    @POST("api/put_cou_pon/{id}")
    Single<HttpResult<Object>> putCouPon(@Header("Authorization") String token, @Path("id") String id);

    @GET("api/get_total_inofs/{id}")
    Single<HttpResult<BaseDto4>> getTotalInofs(@Header("Authorization") String token, @Path("id") String id, @Query("translation") String translation);

    @GET("api/banners")
    Single<HttpResult<BannerInfoDto>> getBannerList(@Query("position") String position);

    @GET("api/get_vip_welfare")
    Single<HttpResult<BannerInfoDto>> getVipWelfare();

    @GET("api/get_membership")
    Single<HttpResult<BannerInfoDto>> getMembership(@Header("Authorization") String token);

    @GET("api/get_contury_data")
    Single<HttpResult<List<AllCityDto>>> getConturyData();

    @GET("api/products/{type}/{id}")
    Single<HttpResult<CommodityDetailInfoDto>> getGoodsDetail(@Path("type") String type, @Path("id") String id, @QueryMap HashMap<String, String> map);

    @GET("api/get_goods_detail_update")
    Single<HttpResult<UpdataGoodsBean>> getGoodsDetailUpdate(@QueryMap HashMap<String, String> map);

    @GET("api/products/{type}/{id}")
    Single<HttpResult<CommodityDetailInfoDto>> getGoodsDetailToken(@Header("Authorization") String token, @Path("type") String type, @Path("id") String id, @QueryMap HashMap<String, String> map);

    @GET("api/carts/{type}")
    Single<HttpResult<ShopCartInfoDto>> findShoppingCartList(@Header("Authorization") String token, @Path("type") String mallType, @Query("include") String include);

    @FormUrlEncoded
    @POST("api/carts/{type}")
    Single<HttpResult<Object>> addShoppingCart(@Header("Authorization") String token, @Path("type") String mallType, @FieldMap HashMap<String, Object> map);

    @GET("api/find_goods_list")
    Single<HttpResult<List<NewListItemDto>>> findGoodsList(@QueryMap Map<String, String> map);

    @GET("api/tao_bao_goods_list")
    Single<HttpResult<NewListItemDto>> taoBaoGoodsList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sun_ning_goods_list")
    Single<HttpResult<NewListItemDto>> sunNingGoodsList(@FieldMap Map<String, String> map);

    @GET("api/searchtao_bao_goods_list")
    Single<HttpResult<NewListItemDto>> SearchtaoBaoGoodsList(@QueryMap Map<String, String> map);

    @GET("api/get_area")
    Single<HttpResult<List<AreaDto>>> getArea(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sun_ning_index_goods_list")
    Single<HttpResult<NewListItemDto>> SunNingIndexGoodsList(@FieldMap Map<String, String> map);

    @GET("api/search_sun_ning_goods_list")
    Single<HttpResult<NewListItemDto>> SearchSunNingGoodsList(@QueryMap Map<String, String> map);

    @GET("api/search_ping_duo_goods_list")
    Single<HttpResult<NewListItemDto>> SearchPingDuoGoodsList(@QueryMap Map<String, String> map);

    @GET("api/get_link")
    Single<HttpResult<NewListItemDto>> getLink(@QueryMap Map<String, String> map);

    @GET("api/get_sun_ning_link")
    Single<HttpResult<NewListItemDto>> getSunNingLink(@QueryMap Map<String, String> map);

    @GET("api/find_good_grab_list")
    Single<HttpResult<List<NewListItemDto>>> findGoodGrabList(@QueryMap Map<String, String> map);

    @GET("api/find_sellers_goods_lists")
    Single<HttpResult<List<NewListItemDto>>> findSellersGoodsLists(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/find_goods_lives")
    Single<HttpResult<List<NewListItemDto>>> findGoodsLives(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_all_city_list")
    Single<HttpResult<List<AllCityDto>>> getAllCityList();

    @GET("api/get_hot_city_list")
    Single<HttpResult<List<HotCityDto>>> getHotCityList();

    @GET("api/get_basics")
    Single<HttpResult<BasicsBean>> getBasics(@Header("Authorization") String token);

    @GET("api/get_log_list")
    Single<HttpResult<LogListBean>> getLogList(@Header("Authorization") String token, @QueryMap HashMap<String, Object> map);

    @GET("api/get_notice_list")
    Single<HttpResult<List<NoticeDto>>> getNoticeList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/announcement")
    Single<HttpResult<List<NoticeDto>>> announcement(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/privacy_policy")
    Single<HttpResult<DetailDto>> privacy_policy();

    @GET("api/tos")
    Single<HttpResult<DetailDto>> tos();

    @GET("api/reg_agreement")
    Single<HttpResult<DetailDto>> reg_agreement();

    @GET("api/task_rules")
    Single<HttpResult<DetailDto>> task_rules();

    @GET("api/shop_service")
    Single<HttpResult<DetailDto>> shop_service();

    @GET("api/get_shop_infos/{shopId}")
    Single<HttpResult<ShopNoLoginBean>> getShopInfos(@Path("shopId") String shopId);

    @GET("api/following_shops_detai/{shopId}")
    Single<HttpResult<ShopInfoBean>> following_shops_detai(@Header("Authorization") String token, @Path("shopId") String shopId);

    @GET
    Single<HttpResult<ShouruEntity>> detailIncome(@Header("Authorization") String token, @Url String url, @Query("params") String params);

    @GET("api/user_info")
    Single<HttpResult<UserInfoEntity>> userInfo(@Header("Authorization") String token, @Query("include") String include);

    @GET("api/mentor_data")
    Single<HttpResult<MemberDetailEntity>> mentorData(@Header("Authorization") String token);

    @GET("api/user_search")
    Single<HttpResult<MyChildEntity>> userSearch(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/get_shop_current/{id}")
    Single<HttpResult<ShopInfoDto>> getShopCurrent(@Header("Authorization") String token, @Path("id") String id, @Query("include") String include);

    @GET("api/get_news_detail/{id}")
    Single<HttpResult<NewsDetailDto>> getNewsDetail(@Path("id") String id, @Query("param") String param, @Query("include") String include);

    @GET("api/get_help_data")
    Single<HttpResult<List<DetailDto>>> getHelpData(@Query("param") String param);

    @GET("api/search_help_data/{type}")
    Single<HttpResult<List<DetailDto>>> SearchHelpData(@Path("type") String type, @Query("params") String params);

    @GET("api/get_help_data")
    Single<HttpResult<List<DetailDto>>> getHelpData(@Query("param") String param, @QueryMap Map<String, String> map);

    @GET("api/get_help_detail")
    Single<HttpResult<DetailDto>> getHelpDetail(@Query("str") String str, @Query("params") String params);

    @GET("api/get_shop_service")
    Single<HttpResult<DetailDto>> getShopService();

    @GET("api/get_follower_list")
    Single<HttpResult<List<UserInfoEntity>>> getFollowerList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_search_video_list")
    Single<HttpResult<List<CommVideoEntity>>> getSearchVideoList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_like_me_list")
    Single<HttpResult<List<LikeEntity>>> getLikeMeList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_at_me_list")
    Single<HttpResult<List<UserRemindEntity>>> getAtMeList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_comment_list")
    Single<HttpResult<List<UserCommentEntity>>> getCommentList(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/brands/{id}")
    Single<HttpResult<RecommendListDto>> getBrandShopDetail(@Header("Authorization") String token, @Path("id") String id);

    @GET("api/user/{id}")
    Single<HttpResult<FriendInfoEntity>> getUserInfo(@Header("Authorization") String token, @Path("id") String id, @QueryMap Map<String, String> map);

    @GET("api/get_location")
    Single<HttpResult<AreaDto>> getLocation(@QueryMap HashMap<String, String> map);

    @GET("api/configs")
    Single<HttpResult<ConfigDto>> getConfigs();

    @GET("api/get_configs_s_h")
    Single<HttpResult<ConfigDtoSH>> getConfigsSH();

    @GET("api/get_sellers_data")
    Single<HttpResult<ConfigDto>> getSellersData(@Header("Authorization") String token);

    @GET("api/get_notification")
    Single<HttpResult<ConfigDto>> getNotification(@Header("Authorization") String token);

    @GET("api/get_st_product_list/{type}")
    Single<HttpResult<List<NewListItemDto>>> getStProductList(@Path("type") String type, @QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @PUT("api/carts/{id}")
    Single<HttpResult<ShopCartListItemDto>> modifyShoppingCart(@Header("Authorization") String token, @Path("id") String id, @Field("product_id") String productId, @Field("qty") String quantity);

    @GET("api/get_anchor_info/{id}")
    Single<HttpResult<AnchorInfo>> getAnchorInfo(@Header("Authorization") String token, @Path("id") String id, @Query("include") String include);

    @POST("api/apply_anchor")
    Single<HttpResult<AnchorInfo>> applyAnchor(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/applyreal_name")
    Single<HttpResult<Object>> applyrealName(@Header("Authorization") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/add_money")
    Single<HttpResult<ChongZhiBean>> addMoney(@Header("Authorization") String token, @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("api/after_login")
    Single<HttpResult<Object>> afterLogin(@Header("Authorization") String token, @FieldMap HashMap<String, String> map);

    @POST("api/tasks/{id}")
    Single<HttpResult<Object>> putLookLive(@Header("Authorization") String token, @Path("id") String id);

    @POST("api/put_reward/{id}")
    Single<HttpResult<Object>> putReward(@Header("Authorization") String token, @Path("id") String id);

    @GET("api/live_cate/{id}")
    Single<HttpResult<List<AllCityDto>>> liveCate(@Path("id") int id);

    @GET("api/get_sliders_list")
    Single<HttpResult<BannerInfoDto>> getSlidersList(@Query("position") String position);

    @GET("api/get_tags")
    Single<HttpResult<Param>> getTags();

    @GET("api/get_induct")
    Single<HttpResult<Param>> getInduct();

    @GET("api/ban_categorie")
    Single<HttpResult<List<BannerDto>>> banCategorie();

    @GET("api/tao_bao_categorie")
    Single<HttpResult<List<BannerDto>>> taoBaoCategorie();

    @GET("api/sunning_categorie")
    Single<HttpResult<List<BannerDto>>> sunningCategorie();

    @GET("api/pingduo_categorie")
    Single<HttpResult<List<BannerDto>>> pingduoCategorie();

    @GET("api/all_categorie")
    Single<HttpResult<List<BannerDto>>> AllCategorie(@QueryMap Map<String, String> map);

    @GET("api/live_videos")
    Single<HttpResult<List<VideoLiveBean>>> liveVideos(@QueryMap HashMap<String, String> map);

    @DELETE("api/del_videos")
    Single<HttpResult<Object>> delVideos(@Header("Authorization") String token, @QueryMap HashMap<String, String> params);

    @GET("api/user_footprints")
    Single<HttpResult<List<FootInfoDto>>> userFootprints(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_statistics_order")
    Single<HttpResult<StatsticsOrderEntity>> getStatisticsOrder(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/order_checkout")
    Single<HttpResult<List<OrderCheckoutBean>>> orderCheckout(@Header("Authorization") String token, @FieldMap HashMap<String, String> body);

    @GET("api/live_videos_info/{id}")
    Single<HttpResult<VideoLiveBean>> liveVideosInfo(@Header("Authorization") String token, @Path("id") String id, @Query("include") String include);

    @GET("api/live_apply/{id}")
    Single<HttpResult<VideoLiveBean>> liveApply(@Path("id") String id);

    @POST("api/put_check_in")
    Single<HttpResult<ScoreBean>> putCheckIn(@Header("Authorization") String token);

    @GET("api/get_check_in")
    Single<HttpResult<ScoreBean>> getCheckIn(@Header("Authorization") String token);

    @GET("api/live_chatter")
    Single<HttpResult<List<RoomUserBean>>> liveChatter(@QueryMap Map<String, String> map);

    @GET("api/wallet_log")
    Single<HttpResult<List<ScoreIncomeBean>>> walletLog(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @GET("api/get_children")
    Single<HttpResult<List<ScoreIncomeBean>>> getChildren(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/post_attention")
    Single<HttpResult<Object>> postAttention(@Header("Authorization") String token, @FieldMap Map<String, String> map);

    @DELETE("api/delete_attention")
    Single<HttpResult<Object>> deleteAttention(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @DELETE("api/delete_recommend")
    Single<HttpResult<Object>> deleteRecommend(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/orders/{type}/preview")
    Single<HttpResult<OrderPreviewDto>> getOrderPreInfo(@Header("Authorization") String token, @Path("type") String type, @FieldMap HashMap<String, String> map);

    @GET("api/get_coupons")
    Single<HttpResult<List<NewPeopleBeam>>> getCoupons(@Header("Authorization") String token, @QueryMap HashMap<String, String> map);

    @GET("api/get_guess")
    Single<HttpResult<List<GuessEntity>>> getGuess(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/orders/{type}/checkout")
    Single<HttpResult<List<CheckOutOrderResult>>> checkOutOrder(@Header("Authorization") String token, @Path("type") String type, @FieldMap HashMap<String, String> map);

    @GET("api/get_types")
    Single<HttpResult<List<String>>> getTypes();

    @GET("api/get_contury_product")
    Single<HttpResult<List<NewListItemDto>>> getConturyProduct(@QueryMap Map<String,String> map);

    @GET("api/get_contury_products")
    Single<HttpResult<List<AllCityDto>>> getConturyProducts(@QueryMap Map<String,String> map);

    @GET("api/get_tasks")
    Single<HttpResult<RenWuBean>> getTasks(@Header("Authorization") String token);

    @GET("api/get_bank_card_list/{id}")
    Single<HttpResult<List<BankCardDto>>> getBankCardList(@Header("Authorization") String token, @Path("id") int id);

    @FormUrlEncoded
    @POST("api/add_bank_card")
    Single<HttpResult<Object>> addBankCard(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/put_feedback")
    Single<HttpResult<Object>> putFeedback(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @GET("api/get_bank_card_default")
    Single<HttpResult<BankCardDto>> getBankCardDefault(@Header("Authorization") String token);

    @FormUrlEncoded
    @PUT("api/update_user_info")
    Single<HttpResult<Object>> UpdateUserInfo(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @PUT("api/updateexchange")
    Single<HttpResult<Object>> Updateexchange(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @DELETE("api/delete_bank_card/{id}")
    Single<HttpResult<Object>> deleteBankCard(@Header("Authorization") String token, @Path("id") String id);

    @GET("api/get_all_user_orders")
    Single<HttpResult<List<MyOrderDto>>> getAllUserOrders(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_all_user_orders/{type}")
    Single<HttpResult<List<RefundAfterSalesDto>>> getAllUserOrders(@Header("Authorization") String token, @Path("type") String url, @QueryMap Map<String,String> map);

    @GET("api/get_promote_orders")
    Single<HttpResult<List<MyOrderDto>>> getPromoteOrders(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_shop_orders")
    Single<HttpResult<List<MyOrderDto>>> getShopOrders(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_seller_orders")
    Single<HttpResult<List<MyOrderDto>>> getSellerOrders(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_seller_products")
    Single<HttpResult<List<PublishInfo>>> getSellerProducts(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_user_children")
    Single<HttpResult<List<InviteFriendBean>>> getUserChildren(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_all_user_refund_list")
    Single<HttpResult<List<MyOrderDto>>> getAllUserRefundList(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_all_user_refund_list")
    Single<HttpResult<List<AfterSalesDto>>> getAllUserRefundList(@Header("Authorization") String token, @Header("lang") String lang, @Query("param") String param, @QueryMap Map<String, String> map);

    @GET("api/get_all_user_refund_list2/{type}")
    Single<HttpResult<List<MyOrderDto>>> getAllUserRefundList2(@Header("Authorization") String token, @Header("lang") String lang, @Path("type") String url, @QueryMap Map<String, String> map);

    @GET("api/get_all_user_refund_detail/{id}")
    Single<HttpResult<MyOrderDto>> getAllUserRefundDetail(@Header("Authorization") String token, @Path("id") String id, @QueryMap Map<String, String> map);

    @GET("api/get_ordercancel/{id}")
    Single<HttpResult<Object>> getOrdercancel(@Header("Authorization") String token, @Path("id") String id);

    @GET("api/get_create")
    Single<HttpResult<String>> getCreate(@Header("Authorization") String token, @QueryMap Map<String, String> map);

    @POST("api/cancel_order/{id}")
    Single<HttpResult<Object>> cancelOrder(@Header("Authorization") String token, @Path("id") String id);

    @POST("api/hurry_order/{id}")
    Single<HttpResult<Object>> hurryOrder(@Header("Authorization") String token, @Path("id") String id);

    @POST("api/refund_reasons")
    Single<HttpResult<List<String>>> refundReasons(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/refund_order/{id}")
    Single<HttpResult<Object>> refundOrder(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String,Object> map, @Query("translation") String translation);

    @FormUrlEncoded
    @POST("api/after_sales/{orderId}")
    Single<HttpResult<Object>> afterSales(@Header("Authorization") String token, @Path("orderId") String orderId, @FieldMap Map<String,Object> map);

    @GET("api/comment_list/{id}")
    Single<HttpResult<MyOrderDto>> commentList(@Header("Authorization") String token, @Path("id") String id, @QueryMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/to_comment")
    Single<HttpResult<Object>> toComment(@Header("Authorization") String token, @FieldMap Map<String,Object> map);

    @GET("api/get_products_random")
    Single<HttpResult<List<ProductBean>>> getProductsRandom(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @GET("api/get_logistics_list/{id}/{type}")
    Single<HttpResult<List<MyOrderLogisticsDto>>> getLogisticsList(@Header("Authorization") String token, @Path("id") String id, @Path("type") String type);

    @GET("api/get_carriery/{id}")
    Single<HttpResult<List<CarrieryDto>>> getCarriery(@Header("Authorization") String token, @Path("id") String id);

    @POST("api/confirm_order/{id}")
    Single<HttpResult<Object>> confirmOrder(@Header("Authorization") String token, @Path("id") String id);

    @GET("api/express_list")
    Single<HttpResult<List<ExpressList>>> expressList();

    @FormUrlEncoded
    @POST("api/to_ship/{id}")
    Single<HttpResult<Object>> toShip(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("api/to_ship/{id}")
    Single<HttpResult<Object>> toShip(@Header("Authorization") String token, @Path("id") String id, @Query("param") String param, @FieldMap Map<String,Object> map);

    @GET("api/get_vip_data")
    Single<HttpResult<String>> getVipData(@Header("Authorization") String token);

    @GET("api/get_user_coupons")
    Single<HttpResult<List<CouponDto>>> getUserCoupons(@Header("Authorization") String token, @QueryMap Map<String,Object> map);

    @GET("api/get_preview_coupons/{id}")
    Single<HttpResult<List<CouponDto>>> getPreviewCoupons(@Header("Authorization") String token, @Path("id") String id, @QueryMap Map<String, Object> map);

    @DELETE("api/clear_foot_print")
    Single<HttpResult<Object>> clearFootPrint(@Header("Authorization") String token, @QueryMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("api/withdraw")
    Single<HttpResult<Object>> withdraw(@Header("Authorization") String token, @FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @PUT("api/edit_products/{id}")
    Single<HttpResult<Object>> editProducts(@Header("Authorization") String token, @Path("id") String id, @FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @PUT("api/edit_shipment")
    Single<HttpResult<Object>> editShipment(@Header("Authorization") String token, @FieldMap Map<String,Object> map);

    @GET("api/get_order_detail/{id}/{type}")
    Single<HttpResult<MyOrderDto>> getOrderDetail(@Header("Authorization") String token, @Path("id") String id, @Path("type") String type, @Query("param") String param, @Query("include") String include);

    @GET("api/get_shop_order_detail/{id}/{type}")
    Single<HttpResult<MyOrderDto>> getShopOrderDetail(@Header("Authorization") String token, @Path("id") String id, @Path("type") String type, @Query("param") String param);

    @FormUrlEncoded
    @POST("api/add_product_favorites")
    Single<HttpResult<Object>> addProductFavorites(@Header("Authorization") String token, @FieldMap Map<String,Object> map);

    @DELETE("api/cancle_product_favorites")
    Single<HttpResult<Object>> cancleProductFavorites(@Header("Authorization") String token, @QueryMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("api/payments")
    Single<HttpResult<WEIXINREQ>> submitWxOrder(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/submit_wx_recharge")
    Single<HttpResult<WEIXINREQ>> submitWxRecharge(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/payments")
    Single<HttpResult<String>> submitZfbOrder(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/submit_zfb_recharge")
    Single<HttpResult<String>> submitZfbRecharge(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("api/payments")
    Single<HttpResult<Object>> submitWalletOrder(@Header("Authorization") String token, @FieldMap Map<String,String> map);

    @GET("api/get_following_shops")
    Single<HttpResult<List<AttentionCommunityBean>>> getFollowingShops(@Header("Authorization") String token, @QueryMap Map<String,String> map);

    @POST("api/up_sellers")
    Single<HttpResult<Object>> upSellers(@Header("Authorization") String token, @Body StoreInfo storeInfo);

    @GET("api/service/menu")
    Single<HttpResult<List<ServiceMenuBean>>> serviceMenu();

    @GET("api/get_al_orders_refund_count")
    Single<HttpResult<String>> getAlOrdersRefundCount(@Header("Authorization") String token);

    @GET("api/orders/count")
    Single<HttpResult<CountOrderBean>> getAllUserOrdersCount(@Header("Authorization") String token);

    @GET("api/user/statistics")
    Single<HttpResult<CountStatisticsBean>> userCountStatistics(@Header("Authorization") String token);

    @GET("api/find_home_good_lists")
    Single<HttpResult<List<NewListItemDto>>> findHomeGoodLists(@Query("translation") String translation, @QueryMap Map<String,String> map);

    @GET("api/get_brand_info/{id}")
    Single<HttpResult<ShopInfoDto>> getBrandInfo(@Header("Authorization") String token, @Path("id") String id, @Query("params") String params);

    @GET("api/find_store_category")
    Single<HttpResult<List<StoreCategoryDto>>> findStoreCategory(@Query("include") String include);

    @GET("api/get_banner_product_id")
    Single<HttpResult<BannerInfoDto>> getBannerProductId(@QueryMap Map<String, String> map);

    @GET("api/search/hot")
    Single<HttpResult<HotSearchInfo>> getHotSearch(@Query("include") String params);

    @GET("api/products/{type}/search")
    Single<HttpResult<List<ProductDto>>> getSearchResultProductList(@Path("type") String type, @Query("search") String param);

    @POST("api/cancel_refund/{orderId}")
    Single<HttpResult<Object>> cancelRefund(@Header("Authorization") String token, @Header("lang") String lang, @Path("orderId") String orderId, @Query("param") String param);
}
