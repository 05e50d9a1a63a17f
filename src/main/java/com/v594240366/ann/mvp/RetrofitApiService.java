/*
 * Declares the app's server endpoints as a Retrofit service interface, in which each method pairs
 * an HTTP verb and a relative path with a result entity delivered through an rx.Observable.
 * Nothing here runs on its own: a Retrofit instance builds a proxy from the interface, resolves
 * every relative path against its base URL, and converts each response body into the declared
 * result class. Parameter annotations decide where each input travels: a path segment, a query
 * string, a url-encoded form field or a multipart part. Many methods attach the literal headers
 * v:1 and sign:E, others attach none, and a few attach a Domain-Name header instead.
 */
package com.v594240366.ann.mvp;

import com.v594240366.ann.adapter.ShareStatisResult;
import com.v594240366.ann.entity.AddressListResult;
import com.v594240366.ann.entity.ArticleDetailResult;
import com.v594240366.ann.entity.ArticleListResult;
import com.v594240366.ann.entity.ArticleTabResult;
import com.v594240366.ann.entity.ArticleVoteInfoResult;
import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.BuildOrderResult;
import com.v594240366.ann.entity.CapitalDetailResult;
import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.entity.CheckRegisterResult;
import com.v594240366.ann.entity.ColumnResult;
import com.v594240366.ann.entity.CurrencyResult;
import com.v594240366.ann.entity.DevelopDetailResult;
import com.v594240366.ann.entity.DevelopListResult;
import com.v594240366.ann.entity.DownLoadDetailResult;
import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.entity.EvaProResult;
import com.v594240366.ann.entity.FirstLoginResult;
import com.v594240366.ann.entity.FirstLoginSugarNumberResult;
import com.v594240366.ann.entity.FlashDayResult;
import com.v594240366.ann.entity.FlashDetailResult;
import com.v594240366.ann.entity.FlashResult;
import com.v594240366.ann.entity.FocusListResult;
import com.v594240366.ann.entity.FocusUserInfoResult;
import com.v594240366.ann.entity.ForgetPwdResult;
import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.entity.HierarchyResult;
import com.v594240366.ann.entity.HomeBitBean;
import com.v594240366.ann.entity.HomeLatestResult;
import com.v594240366.ann.entity.HotSearchResult;
import com.v594240366.ann.entity.InComeResult;
import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.entity.LatestResult;
import com.v594240366.ann.entity.LatestSubResult;
import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.entity.LiveDetailResult;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.LivePaltformResult;
import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.MediaBlogDetailResult;
import com.v594240366.ann.entity.MediaBlogListResult;
import com.v594240366.ann.entity.MediaCommDetailResult;
import com.v594240366.ann.entity.MediaCommListResult;
import com.v594240366.ann.entity.MediaWeChatDetailResult;
import com.v594240366.ann.entity.MediaWeChatListResult;
import com.v594240366.ann.entity.MediaWebDetailResult;
import com.v594240366.ann.entity.MediaWebListResult;
import com.v594240366.ann.entity.MeetingDetailResult;
import com.v594240366.ann.entity.MeetingLibAreaResult;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.entity.NoticeDetailResult;
import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.entity.OrganDetailResult;
import com.v594240366.ann.entity.ParadropDetailResult;
import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.entity.PayInfoResult;
import com.v594240366.ann.entity.PayResult;
import com.v594240366.ann.entity.PolicyCommentDetailResult;
import com.v594240366.ann.entity.PolicyCommentReplyResult;
import com.v594240366.ann.entity.PolicyListResult;
import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.entity.ProjectBourseListResult;
import com.v594240366.ann.entity.ProjectDetailNewsResult;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.entity.ProjectListResult;
import com.v594240366.ann.entity.ProjectNewsDetailResult;
import com.v594240366.ann.entity.ProjectOptionResult;
import com.v594240366.ann.entity.ProjectScoreResult;
import com.v594240366.ann.entity.ProjectTimeResult;
import com.v594240366.ann.entity.PublicKeyResult;
import com.v594240366.ann.entity.PushTypeResult;
import com.v594240366.ann.entity.RangeResult;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.entity.RatingDetailResult;
import com.v594240366.ann.entity.RatingListResult;
import com.v594240366.ann.entity.RatingOrganResult;
import com.v594240366.ann.entity.RatingStateResult;
import com.v594240366.ann.entity.RatingTipResult;
import com.v594240366.ann.entity.RecommendResult;
import com.v594240366.ann.entity.SearchResult;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.entity.ShareDesResult;
import com.v594240366.ann.entity.ShareLinkResult;
import com.v594240366.ann.entity.SharePolicyResult;
import com.v594240366.ann.entity.ShareRankingResult;
import com.v594240366.ann.entity.ShareSugarResult;
import com.v594240366.ann.entity.SignStateResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SmsResult;
import com.v594240366.ann.entity.SquareHomeResult;
import com.v594240366.ann.entity.SubDataResult;
import com.v594240366.ann.entity.SubProjectResult;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.entity.SugarNumberResult;
import com.v594240366.ann.entity.TraderListResult;
import com.v594240366.ann.entity.TransmitCodeResult;
import com.v594240366.ann.entity.TransmitRecordResult;
import com.v594240366.ann.entity.TransmitResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.entity.UpdateUserInfoResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.entity.VersionResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import rx.Observable;

public interface RetrofitApiService {

    /**
     * 注册
     *
     * @param mobile       手机号
     * @param password     密码
     * @param res_password 确认密码
     * @param captcha      验证短信
     * @return
     */
    @FormUrlEncoded
    @POST("api/register")
    @Headers({"v:1", "sign:E"})
    Observable<LoginResult> getRegisterResult(@Field("mobile") String mobile,
                                              @Field("password") String password,
                                              @Field("res_password") String res_password,
                                              @Field("captcha") String captcha);

    /**
     * 检查手机号是否已注册
     *
     * @param mobile 手机号
     * @return
     */
    @GET("api/register")
    @Headers({"v:1", "sign:E"})
    Observable<CheckRegisterResult> getCheckRegisterResult(@Query("mobile") String mobile);

    /**
     * 忘记密码
     *
     * @param mobile       手机号
     * @param password     新密码
     * @param res_password 确认密码
     * @param captcha      验证短信
     * @return
     */
    @FormUrlEncoded
    @Headers({"v:1", "sign:E"})
    @POST("api/forgetPassword")
    Observable<ForgetPwdResult> getForgetPwdResult(@Field("mobile") String mobile,
                                                   @Field("password") String password,
                                                   @Field("res_password") String res_password,
                                                   @Field("captcha") String captcha);

    /**
     * 请求 发送校验码
     *
     * @param mobile 用户手机号
     * @param type   发送验证码类型 register (int)1 findBack(int)2
     * @return
     */
    @FormUrlEncoded
    @POST("api/sms")
    @Headers({"v:1", "sign:E"})
    Observable<SmsResult> getSmsResult(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * 登录的网络请求
     * mobile   手机号
     * password 验证的密码
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @FormUrlEncoded
    @POST("api/login2_0")
    Observable<LoginResult> getLoginResult(@Field("mobile") String mobile,
                                           @Field("password") String password);

    /**
     * 添加微信登录
     * data string
     */
    @FormUrlEncoded
    @POST("api/User/weChatLogin")
    @Headers({"v:1", "sign:E"})
    Observable<LoginResult> fetchWxLoginResult(@Field("data") String data);

    /**
     * 更改用户名和头像的网络请求
     *
     * @param id       当前用户的id
     * @param username 需要修改的新昵称
     * @param avatar   需要修改的新头像
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @FormUrlEncoded
    @PUT("api/user/{id}")
    Observable<UpdateUserInfoResult> updateUserInfoResult(@Path("id") int id,
                                                          @Field("username") String username,
                                                          @Field("avatar") String avatar);

    /**
     * 获取用户信息
     * id 当前用户id号
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/user/{id}")
    Observable<UserInfoResult> getUserInfoResult(@Path("id") int id);

    /**
     * 头像图片上传
     *
     * @param image
     * @return
     */
    @Headers({"v:1", "sing:E"})
    @Multipart
    @POST("attach/upload/upload5")
    Observable<LoadingAvatarWebResult> getLoadingAvatarWebResult(@Part MultipartBody.Part image);

    /**
     * 首页数据请求
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/index2_0")
    Observable<HomeLatestResult> getBannerResult();

    /**
     * 获取最新的数据
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectLibrary/latestInfo")
    Observable<LatestResult> getLatestResult();

    /**
     * 获取最新的公告后的订阅类型
     */
    @GET("api/subscribeLogPush/latestInfo")
    Observable<LatestSubResult> getLatestSubResult();

    /**
     * 项目列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectLibrary")
    Observable<ProjectListResult> fetchProjectListResult(@QueryMap Map<String, String> map);

    /**
     * 项目列表赛道分类
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectConcept")
    Observable<ProjectOptionResult> fetchConceptOptionResult();

    /**
     * 项目列表项目阶段分类
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectStage")
    Observable<ProjectOptionResult> fetchStageOptionResutl();

    /**
     * 项目列表项目级别分类
     *
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectScoreCategory")
    Observable<ProjectOptionResult> fetchCategoryOptionResult();

    /**
     * 项目详情
     *
     * @param id 项目id
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectLibrary/{id}")
    Observable<ProjectDetailResult> fetchProjectDetailResult(@Path("id") int id);

    /**
     * 项目点赞
     *
     * @param pl_id 项目id
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @FormUrlEncoded
    @POST("api/LikeLog")
    Observable<LikeResult> fetchProjectLikeResult(@Field("pl_id") int pl_id);


    /**
     * 获取项目评分数据
     *
     * @param pl_id
     * @return
     */
    @GET("api/ProjectLibrary/getRating")
    Observable<ProjectScoreResult> fetchProjectScoreResult(@Query("pl_id") int pl_id);

    /**
     * 项目详情页面 相关项目交易所数据
     *
     * @param parmas 请求参数
     * @return
     */
    @GET("public/v1/coin/markets")
    @Headers("Domain-Name: markets")
    Observable<ProjectBourseListResult> fetchProjectBourseResult(@QueryMap Map<String, String> parmas);

    /**
     * 项目详情页面 点击交易所列表页项进入 获取折线图
     *
     * @param coin_id 币对id
     * @param type    时间类型
     * @return
     */
    @GET("public/v1/coin/chart")
    @Headers("Domain-Name:times")
    Observable<ProjectTimeResult> fetchProjectTimeResult(@Query("coin_id") String coin_id, @Query("type") String type);

    /**
     * 获取项目详情相关新闻接口
     *
     * @param params
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/JinseNews")
    Observable<ProjectDetailNewsResult> fetchProjectDetailNewsResult(@QueryMap Map<String, String> params);

    /**
     * 根据新闻id和用户查看权限 获取新闻详情
     *
     * @param id   新闻id
     * @param type 权限code
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/JinseNews/{id}")
    Observable<ProjectNewsDetailResult> fetchProjectNewsDetailResult(@Path("id") int id, @Query("type") int type);

    /**
     * 快讯详情请求
     *
     * @param id 当前的item Id表
     * @return
     */
    @GET("api/newsLetter/{id}")
    Observable<FlashDetailResult> fetchFlashDetailResult(@Path("id") int id);

    /**
     * 快讯列表
     *
     * @param pageNo   页码数
     * @param pageSize 页码大小
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/newsLetter")
    Observable<FlashResult> getFlashData(@Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    /**
     * 快讯按天加载列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/newsLetter/listFromDay2_0")
    Observable<FlashDayResult> getFlashDayData(@Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * 快讯点赞接口
     *
     * @param nl_id id
     * @param type  类型
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @FormUrlEncoded
    @POST("api/NewsLetterLike")
    Observable<LikeResult> fetchFlashLikeResult(@Field("nl_id") int nl_id, @Field("type") int type);

    /**
     * 论政列表页
     * 政策点评
     */
    @GET("api/plaza/getComment")
    Observable<PolicyListResult> fetchPolicyListResult(@QueryMap Map<String, String> params);

    /**
     * 点赞点踩(列表页)
     * id
     * (int)
     * 路由
     * 项目id或点评id
     * operation
     * (int)
     * 路由
     * 点赞：1
     * 点踩：2
     *
     * @param params
     * @return
     */
    @GET("api/plaza/setLike")
    Observable<UpDownResult> fetchUpAndDownResult(@QueryMap Map<String, String> params);

    /**
     * 政策评论详情
     *
     * @param id
     * @return
     */
    @GET("api/plaza/getCommentInfo")
    Observable<PolicyCommentDetailResult> fetchPolicyCommentDetailResult(@Query("id") int id);

    /**
     * 政策评论详情 评论列表
     * id
     * (int)
     * 路由
     * 点评id
     * page
     * (int)
     * 路由
     * 页数
     *
     * @param params
     * @return
     */
    @GET("api/plaza/getCommentReply")
    Observable<PolicyCommentReplyResult> fetchPolicyCommentReplyResult(@QueryMap Map<String, String> params);

    /**
     * 论政页面发表评论
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/plaza/pushComment")
    Observable<SimpleItemResult> fetchPostMessageResult(@FieldMap Map<String, String> params);

    /**
     * 快讯首页搜索
     *
     * @param keyWords 搜索内容
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/Search")
    Observable<SearchResult> fetchSearchResult(@Query("keyWords") String keyWords);

    /**
     * 评级原始评级页面 get请求
     *
     * @param params
     * @return
     */
    @GET("api/rating")
    Observable<RatingListResult> fetchRatingResult(@QueryMap Map<String, String> params);

    /**
     * 评级原始评级页面  按机构评级 get请求
     *
     * @param params
     * @return
     */
    @GET("api/rating/jigou")
    Observable<RatingOrganResult> fetchRatingOrganResult(@QueryMap Map<String, String> params);

    /**
     * 获取通过订阅新鲜事主页
     *
     * @param params 分页及公告时间参数
     * @return
     */
    @GET("api/subscribeLogPush/index2_0")
    Observable<SubDataResult> fetchMySubscription(@QueryMap Map<String, String> params);

    /**
     * 获取有更新的订阅数据是否有新鲜事
     */
    @GET("api/subscribeLogPush/hasNew")
    Observable<SubscriptionNewsResult> fetchSubNewResult();

    /**
     * 获取我的关注项目
     */
    @GET("api/subscribeLogPush/subscribeProject")
    Observable<SubProjectResult> fetchSubProjectResult();

    /**
     * 订阅主页点击获取订阅类型
     */
    @GET("api/subscribeLogPush/subscribes")
    Observable<SubscriptionTypeResult> fetchSubTypeResult();

    /**
     * 添加订阅
     *
     * @param slpType   slp_type 订阅类型
     * @param slp_extra 附加参数
     * @return
     */
    @FormUrlEncoded
    @POST("api/subscribeLogPush")
    Observable<SimpleItemResult> fetchAddSubscription(@Field("slp_type") int slpType, @Field("slp_extra") int slp_extra);


    /**
     * 删除订阅
     */
    @FormUrlEncoded
    @POST("api/subscribeLogPush/delete")
    Observable<SimpleItemResult> fetchDeleteSubscription(@Field("type") int type, @Field("id") int id);

    /**
     * 签到
     *
     * @return
     */
    @POST("api/AttendanceRecord")
    Observable<SimpleItemResult> fetchSignInResult();

    /**
     * 获取签到状态数据
     *
     * @return
     */
    @GET("api/AttendanceRecord/ContinuouedRecord")
    Observable<SignStateResult> fetchSignStateResult();

    /**
     * 获取订阅推送类型
     *
     * @return
     */
    @GET("api/subscribeLogPush/pushSetting")
    Observable<PushTypeResult> fetchPushTypeResult();


    /**
     * 保存订阅推送类型
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/subscribeLogPush/switchIsPush")
    Observable<SimpleItemResult> fetchPushSettingResult(@FieldMap Map<String, String> params);

    /**
     * 保存设备推送Id
     *
     * @param deviceToken
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/deviceToken")
    Observable<SimpleItemResult> fetchDeviceTokenResult(@Field("deviceToken") String deviceToken);

    /**
     * 获取分享排行
     *
     * @return
     */
    @GET("api/share/getShareRank")
    Observable<ShareRankingResult> fetchShareRankingResult();


    /**
     * 转赠记录
     * page  页数
     */
    @GET("api/WhiteSugar")
    Observable<TransmitRecordResult> fetchTransmitRecordResult(@QueryMap Map<String, String> params);


    /**
     * 检查白糖手机验证
     */
    @GET("api/WhiteSugar/checkCode")
    Observable<TransmitCodeResult> fetchTransmitCodeResult();


    /**
     * 白糖转赠
     * mobile    手机号
     * number    数量
     * captcha   手机验证码
     */
    @FormUrlEncoded
    @POST("api/WhiteSugar/conveyWhiteSugar")
    Observable<TransmitResult> fetchTransmitResult(@FieldMap Map<String, String> params);

    /**
     * 获取用户提交的区块链信息
     */
    @GET("api/BlockchainAddress")
    Observable<AddressListResult> fetchAddressListResult();


    /**
     * 保存用户添加提交的区块链地址信息
     * currency 币种id
     * address  区块链地址
     * type     1：bnb 2：erc20(以太坊) 3：btc
     */
    @FormUrlEncoded
    @POST("api/BlockchainAddress")
    Observable<SimpleItemResult> fetchChainAddressResult(@FieldMap Map<String, String> params);


    /**
     * 根据用户填写的信息更新区块链地址信息
     * id 区块链Id
     * currency 币种id
     * address  区块链地址
     * type     1：bnb 2：erc20(以太坊) 3：btc
     */
    @FormUrlEncoded
    @POST("api/BlockchainAddress/update/{id}")
    Observable<SimpleItemResult> fetchUpdateAddressResult(@Path("id") int id, @FieldMap Map<String, String> params);


    /**
     * 删除用户提交的区块链信息
     */
    @POST("api/BlockchainAddress/delete/{id}")
    Observable<SimpleItemResult> fetchDeleteAddressResult(@Path("id") int id);

    /**
     * 白糖数量
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/WhiteSugar/number")
    Observable<SugarNumberResult> fetchSugarNumberResult();

    /**
     * 白糖分享奖励
     */
    @Headers({"v:1", "sign:E"})
    @POST("api/WhiteSugar/addShare")
    Observable<ShareSugarResult> fetchShareSugarResult();


    /**
     * 获取用户分享后的内容
     * type  分享类型
     * comment_id  评论id
     */
    @GET("api/share")
    Observable<SharePolicyResult> fetchContentShareResult(@Query("type") int type, @Query("comment_id") int comment_id);

    /**
     * 获取分享内容
     *
     * @param queryMap
     * @return
     */
    @GET("api/share")
    @Headers({"v:1", "sign:E"})
    Observable<ShareContentResult> fetchContentShareResult(@QueryMap Map<String, String> queryMap);


    /**
     * 推广页面内容
     */
    @GET("index/Share/getLink")
    Observable<ShareLinkResult> fetchPromoLinkResult(@Query("user_id") int user_id, @Query("type") int type);

    /**
     * 新用户首次登陆获取的白糖数量
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/whiteSugar/newUserFirstLoginNumberr")
    Observable<FirstLoginSugarNumberResult> fetchFirstLoginSugarNumberResult();


    /**
     * 新用户首次登陆
     */
    @Headers({"v:1", "sign:E"})
    @POST("api/WhiteSugar/firstLogin")
    Observable<FirstLoginResult> fetchFirstLoginResult();

    /**
     * 获取RSA公钥
     */
    @POST("api/rsa/createOpenSSL")
    Observable<PublicKeyResult> fetchPublicKeyResult(@Query("device_id") String device_id);

    /**
     * 币安导入
     */
    @GET("api/binance/importOrder")
    Observable<SimpleItemResult> fetchImportBinanceDataResult(@Header("binance") String authorization, @Query("device_id") String device_id);


    /**
     * 火币导入
     */
    @GET("api/huobi/importOrder")
    Observable<SimpleItemResult> fetchImportHuoBiDataResult(@Header(value = "huobi") String authorization, @Query("device_id") String device_id);


    /**
     * 公告列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/announcement/index2_0")
    Observable<NoticeResult> getNoticeResult(@Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);


    /**
     * 公告详情请求
     *
     * @param id 当前的item Id表
     * @return
     */
    @GET("api/Announcement/{id}")
    Observable<NoticeDetailResult> fetchNoticeDetailResult(@Path("id") int id);

    /**
     * 融资列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/capitalLibrary/indexApp")
    Observable<CapitalListResult> getCapitalListResult(@QueryMap Map<String, String> map);

    /**
     * 融资文章详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/capitalLibrary/readApp")
    Observable<CapitalDetailResult> getCapitalDetailResult(@Query("id") int id);

    /**
     * 开发文档列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/developLibrary")
    Observable<DevelopListResult> getDevelopListResult(@QueryMap Map<String, String> map);

    /**
     * 开发文档详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/developLibrary/{id}")
    Observable<DevelopDetailResult> getDevelopDetailResult(@Path("id") int id);

    /**
     * 直播列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/LiveLibrary")
    Observable<LiveListResult> getLiveListResult(@QueryMap Map<String, String> map);

    /**
     * 直播详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/LiveLibrary/{id}")
    Observable<LiveDetailResult> getLiveDetailResult(@Path("id") int id);

    /**
     * 直播平台列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/LiveLibrary/paltform")
    Observable<LivePaltformResult> getLivePaltformResult();

    /**
     * 微信公众号列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/weixin")
    Observable<MediaWeChatListResult> getMediaWeChatListResult(@QueryMap Map<String, String> map);

    /**
     * 微信公众号详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/weixin/{id}")
    Observable<MediaWeChatDetailResult> getMediaWeChatDetailResult(@Path("id") int id);

    /**
     * 媒体网站列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/web")
    Observable<MediaWebListResult> getMediaWebListResult(@QueryMap Map<String, String> map);

    /**
     * 媒体网站详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/web/{id}")
    Observable<MediaWebDetailResult> getMediaWebDetailResult(@Path("id") int id);

    /**
     * 媒体微博列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/microBlog")
    Observable<MediaBlogListResult> getMediaBlogListResult(@QueryMap Map<String, String> map);

    /**
     * 媒体微博详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/microBlog/{id}")
    Observable<MediaBlogDetailResult> getMediaBlogDetailResult(@Path("id") int id);

    /**
     * 媒体社区列表
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/community")
    Observable<MediaCommListResult> getMediaCommListResult(@QueryMap Map<String, String> map);

    /**
     * 媒体社区详情
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/media/community/{id}")
    Observable<MediaCommDetailResult> getMediaCommDetailResult(@Path("id") int id);

    /**
     * 作品详情
     *
     * @param id 作品id
     */
    @GET("api/work/{id}")
    @Headers({"v:1", "sign:E"})
    Observable<ArticleDetailResult> getArticleDetailResult(@Path("id") int id);

    /**
     * 作品列表
     *
     * @param map
     */
    @GET("api/article")
    @Headers({"v:1", "sign:E"})
    Observable<ArticleListResult> getArticleListResult(@QueryMap Map<String, String> map);

    /**
     * 原创专栏详情
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/SpecialColumn/latestInfo")
    Observable<ColumnResult> getColumnResult();

    /**
     * 参会列表请求
     *
     * @param params 请求参数
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectMeeting")
    Observable<MeetingLibResult> getMeetingLibResult(@QueryMap Map<String, String> params);

    /**
     * 参会城市请求
     *
     * @param params
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/area")
    Observable<MeetingLibAreaResult> getMeetingLibAreaResult(@QueryMap Map<String, String> params);

    /**
     * 参会详情请求
     *
     * @param id
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectMeeting/{id}")
    Observable<MeetingDetailResult> getMeetingDetailResult(@Path("id") int id);

    /**
     * 标签筛选
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/labelConf")
    Observable<LabelResult> getLabelResult(@Query("type") int type);

    /**
     * 项目里程碑列表
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectProgressLibrary")
    Observable<ProgressListResult> getProgressListResult(@QueryMap Map<String, String> params);

    /**
     * 活动列表
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/actLibrary")
    Observable<ParadropListResult> getParadropListResult(@QueryMap Map<String, String> params);

    /**
     * 活动详情
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/actLibrary/{id}")
    Observable<ParadropDetailResult> getParadropDetailResult(@Path("id") int id);

    /**
     * 投融-项目等级评定详情
     */
    @GET("api/rating/{id}")
    Observable<RatingDetailResult> fetchRatingDetailResult(@Path("id") int id);

    /**
     * 投融-评级机构详情
     */
    @GET("api/rating/detail_jigou")
    Observable<OrganDetailResult> fetchOrganDetailResult(@Query("id") int organId);

    /**
     * 投融-评级机构阶段
     */
    @GET("api/rating/get_jigou")
    Observable<RatingTipResult> fetchRatingTipResult(@Query("type") int type);

    /**
     * 投融-评级阶段
     */
    @GET("api/rating/get_jieduan")
    Observable<RatingStateResult> fetchRatingStateResult(@Query("type") int type);

    /**
     * 综合评价-最新投资人推荐评级项目
     */
    @GET("api/rating/reviewedProject")
    Observable<EvaProResult> fetchEvaProResult(@QueryMap Map<String, String> params);

    /**
     * 获取主流币数据
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @HTTP(method = "GET", path = "index/AicoinApi/main_coin", hasBody = false)
    Observable<CurrencyResult> getCurrenryData();

    /**
     * 获取排行
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @HTTP(method = "GET", path = "index/AicoinApi/up_list", hasBody = false)
    Observable<RankResult> getRankUpData(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取跌榜
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @HTTP(method = "GET", path = "index/AicoinApi/down_list", hasBody = false)
    Observable<RankResult> getRankDownData(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取价格区间
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @HTTP(method = "GET", path = "index/AicoinApi/bercent_data", hasBody = false)
    Observable<RangeResult> getRangeData();

    /**
     * 流入榜单
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("index/AicoinApi/ticker_coin_in")
    Observable<FundsResult> getFundsInData(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 流出榜单
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("index/AicoinApi/ticker_coin_out")
    Observable<FundsResult> getFundsOutData(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取总市值和总交易额
     *
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @HTTP(method = "GET", path = "index/AicoinApi/btc_info", hasBody = false)
    Observable<HomeBitBean> getBitData();

    /**
     * 开发文档下载列表list
     *
     * @param map
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectUpload")
    Observable<DownLoadListResult> getDownLoadListResult(@QueryMap Map<String, String> map);

    /**
     * 开发文档下载列表 detail
     *
     * @param id
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @GET("api/projectUpload/{id}")
    Observable<DownLoadDetailResult> getDownLoadDetailResult(@Path("id") int id);

    /**
     * 推广页面获取下一级好友
     */
    @GET("index/Share/getNextLevel")
    Observable<HierarchyResult> fetchHierarchyResult(@Query("user_id") int userId);

    /**
     * 推广页面获取分享描述
     *
     * @return
     */
    @GET("api/Share/getShareDesc")
    Observable<ShareDesResult> fetchShareDesResult();

    /**
     * 推广页面获取推广 海报图
     *
     * @return
     */
    @GET("api/Share/getShareBg")
    Observable<ShareDesResult> fetchSharePictureResult();

    /**
     * 分享统计
     *
     * @param queryMap
     * @return
     */
    @Headers({"v:1", "sign:E"})
    @POST("api/share")
    Observable<ShareStatisResult> fetchShareStatisResult(@QueryMap Map<String, String> queryMap);

    /**
     * Fetches tab data from api/article/getWorksMedia, a sibling of the api/article path that
     * getArticleListResult pages through with a query map. It takes no parameters, so the request
     * is the bare relative path resolved against the base URL, and every call asks for the same
     * resource. Unlike the article list and work detail methods above it, this one declares no
     * v/sign headers. The response body is converted into ArticleTabResult.
     */
    @GET("api/article/getWorksMedia")
    Observable<ArticleTabResult> fetchArticleTabResult();

    /**
     * Reads vote information for one work and sends both identifiers as query parameters rather
     * than as path segments. For example, id 42 and userId 7 produce
     * api/work/getVote?id=42&user_id=7 relative to the base URL. Both arguments are primitive
     * ints, so neither can be omitted, and a zero goes out literally as 0. The matching write,
     * fetchArticleSaveVoteResult, takes a map instead of fixed parameters, so the two calls do not
     * share a declared field set.
     */
    @GET("api/work/getVote")
    Observable<ArticleVoteInfoResult> fetchArticleVoteInfoResult(@Query("id") int id, @Query("user_id") int userId);

    /**
     * Records a vote with a GET request, so everything in queryMap is appended to the URL as query
     * parameters and no request body is sent. Each map entry becomes one key=value pair in the
     * map's iteration order; a map holding a=1 and b=2 yields api/work/saveVote?a=1&b=2. Retrofit
     * rejects a null key or a null value in the map with an IllegalArgumentException, so callers
     * must leave absent entries out rather than store null. The response is read as
     * SimpleItemResult, the shared result type used by many write calls here.
     */
    @GET("api/work/saveVote")
    Observable<SimpleItemResult> fetchArticleSaveVoteResult(@QueryMap Map<String, String> queryMap);

    /**
     * 用户关注取关
     *
     * @param u_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/plazaUser/setCare")
    Observable<AttenCareResult> fetchSetCareResult(@Field("u_id") int u_id);

    /**
     * 陌生人资料页
     *
     * @param queryMap
     * @return
     */
    @GET("api/plazaUser/getUserInfo")
    Observable<FocusUserInfoResult> fetchFocusUserInfoResult(@QueryMap Map<String, String> queryMap);

    /**
     * 陌生人资料 关注列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/plazaUser/careList")
    Observable<FocusListResult> fetchFocusListResult(@FieldMap Map<String, String> params);

    /**
     * 陌生人资料 粉丝列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/plazaUser/fansList")
    Observable<FocusListResult> fetchFansListResult(@FieldMap Map<String, String> params);

    /**
     * 下载新版本安装包
     *
     * @return
     */
    @Streaming
    @Headers("Domain-Name: update")
    @GET("uploads/app/bixiaobai.apk")
    Observable<ResponseBody> downloadFileWithDynamicUrlSync();

    /**
     * Fetches version information from api/Version with no parameters and none of the v/sign
     * headers. The result is parsed into VersionResult, a type used only by this call. The
     * separate downloadFileWithDynamicUrlSync method streams a package file from a
     * Domain-Name-tagged path, and nothing in this interface ties the two requests together or
     * orders them.
     */
    @GET("api/Version")
    Observable<VersionResult> fetchVersionResult();

    /**
     * Requests the balance with a POST that declares no parameters. A POST needs a body, and none
     * is declared, so Retrofit sends an empty one of length zero. No user id or other argument is
     * part of the request built from this method. The reply is parsed into InComeResult.
     */
    @POST("api/plazaUser/myBalance")
    Observable<InComeResult> fetchInComeResult();

    @FormUrlEncoded
    @POST("api/pay/buildOrder")
    Observable<BuildOrderResult> fetchBuildOrderResult(@FieldMap Map<String, String> params);

    /**
     * Requests payment information through another form-encoded POST, built from params in the
     * same way as fetchBuildOrderResult, with the same rejection of null keys or values. This
     * interface imposes no call order between the two. The reply is parsed into PayInfoResult,
     * which is a different type from the PayResult that fetchPayResult returns.
     */
    @FormUrlEncoded
    @POST("api/pay/order")
    Observable<PayInfoResult> fetchPayInfoResult(@FieldMap Map<String, String> params);

    @GET("api/plazaUser/openPay")
    Observable<PayResult> fetchPayResult();

    @GET("api/plazaUser/RateList")
    Observable<TraderListResult> fetchTraderListResult(@QueryMap Map<String, String> params);

    /**
     * Closes payment by posting a single form field, status. The int is written as its decimal
     * text, so status 0 goes out as status=0, and a negative value keeps its minus sign. The value
     * is passed through as given, with no range check in this method. The reply is the shared
     * SimpleItemResult, the same type as the one fetchOpenPayResult returns for the opposite
     * action.
     */
    @FormUrlEncoded
    @POST("api/plazaUser/closePay")
    Observable<SimpleItemResult> fetchClosePayResult(@Field("status") int status);

    /**
     * Opens payment with a form-encoded POST to the same path that fetchPayResult reads with GET.
     * Each params entry becomes one body field. Unlike fetchClosePayResult, which sends only a
     * status, this method leaves the whole field set to the caller, so any key the server requires
     * must already be in the map. A null key or value stops Retrofit from building the request and
     * raises an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("api/plazaUser/openPay")
    Observable<SimpleItemResult> fetchOpenPayResult(@FieldMap Map<String, String> params);

    /**
     * Deletes all orders with a POST that declares no parameters, so Retrofit sends an empty body
     * and the request names no particular order. Its sibling fetchDeleteSingleOrder instead
     * identifies one order by id and type. Both methods return the shared SimpleItemResult.
     */
    @POST("api/plazaUser/delAllOrder")
    Observable<SimpleItemResult> fetchDeleteAllOrder();

    /**
     * Deletes one order identified by two form fields, id and type, written in parameter order;
     * for example, id 12 with type 2 is posted as id=12&type=2. Both are primitive ints, so
     * neither can be left out, and passing 0 sends a literal 0 rather than omitting the field.
     */
    @FormUrlEncoded
    @POST("api/plazaUser/delOneOrder")
    Observable<SimpleItemResult> fetchDeleteSingleOrder(@Field("id") int id, @Field("type") int type);

    /**
     * Loads data parsed into SquareHomeResult from api/plazaUser/getCommentList, with every params
     * entry appended as a query parameter; for example, page=1 yields
     * api/plazaUser/getCommentList?page=1. This endpoint is separate from api/plaza/getComment,
     * which fetchPolicyListResult queries with its own map, and nothing in this interface makes
     * the two share a parameter set. Null keys or values in the map are rejected with an
     * IllegalArgumentException.
     */
    @GET("api/plazaUser/getCommentList")
    Observable<SquareHomeResult> fetchSquareHomeResult(@QueryMap Map<String, String> params);

    /**
     * 获取项目详情页面推荐列表数据
     *
     * @param id      项目id
     * @param jigouId
     */
    @GET("api/rating/recommendProject")
    Observable<RecommendResult> fetchRecommendResult(@Query("id") int id, @Query("jigouId") int jigouId);

    /**
     * Posts a like to api/workPraise as form fields built from params. It returns LikeResult, the
     * same type as fetchProjectLikeResult and fetchFlashLikeResult. Those two fix their fields in
     * the signature (pl_id, or nl_id plus type), while here the keys come from the map. A
     * misspelled key is therefore not caught at compile time and reaches the server as an unknown
     * field.
     */
    @FormUrlEncoded
    @POST("api/workPraise")
    Observable<LikeResult> fetchDetailLikeResult(@FieldMap Map<String, String> params);

    /**
     * Posts to api/plaza/RewardWhiteSugar with form fields taken from params. The signature fixes
     * no amount or target, so the map must carry every value the request needs. A null key or
     * value throws an IllegalArgumentException before anything is sent. The reply is parsed into
     * the shared SimpleItemResult.
     */
    @FormUrlEncoded
    @POST("api/plaza/RewardWhiteSugar")
    Observable<SimpleItemResult> fetchRewardWhiteSugarResult(@FieldMap Map<String, String> params);

    @GET("api/HotSearch")
    @Headers({"v:1", "sign:E"})
    Observable<HotSearchResult> fetchHotSearchResult();

}
