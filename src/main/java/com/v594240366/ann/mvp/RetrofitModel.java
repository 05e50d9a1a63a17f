/*
 * Builds the Retrofit proxy for RetrofitApiService and wraps each call so the request runs on an
 * io thread and its result arrives on the Android main thread. The first construction, and any
 * construction after the server address changes, builds two OkHttpClients from one
 * RetrofitUrlManager-configured builder, one with TokenInterceptor and one without, and keeps the
 * two services in static fields. Every later instance reuses those services. Presenters take an
 * instance from newInstance and subscribe to a fetch method's Observable; the RxJava adapter sends
 * nothing until something subscribes.
 */
package com.v594240366.ann.mvp;

import android.text.TextUtils;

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
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseApplication;
import com.v594240366.ann.utils.SpUtil;

import java.io.IOException;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenters' way to the server: one method per request, each running on an io thread and
 * answering on the main thread. The server's address is the system property "ann.server" when set,
 * else the string resource server_url. The logged-in user's key (SpUtil "UserKey") goes with every
 * request as the header "token" when it is non-empty. The "Domain-Name" header of some requests
 * sends them to another host (RetrofitUrlManager).
 */
public class RetrofitModel {
    /**
     * The address the shared services were built for, compared with serverUrl() on every
     * construction. It is read and written only while holding the class lock.
     */
    private static String baseUrl;
    /**
     * Service whose client adds the token header; it is null until the first instance is built.
     */
    private static RetrofitApiService sharedService;
    /**
     * Same base URL and RetrofitUrlManager setup but no token interceptor. Only
     * fetchFocusUserInfoResult uses it, when hasToken is false.
     */
    private static RetrofitApiService sharedServiceWithoutToken;

    /**
     * Copied from the static fields at construction, so an instance keeps the services it was
     * built with even after a later instance rebuilds them for a new address.
     */
    private final RetrofitApiService service;
    private final RetrofitApiService serviceWithoutToken;

    /**
     * The check, the rebuild and the copy all happen under the class lock, so two threads
     * constructing at once can neither build the clients twice nor see baseUrl and the services
     * out of step.
     */
    private RetrofitModel() {
        synchronized (RetrofitModel.class) {
            // Read again on every construction, so a change to ann.server reaches the next
            // newInstance while existing instances keep their old services.
            String url = serverUrl();
            // Rebuilds when nothing is built yet or the address has changed. For example, if
            // ann.server goes from unset to a new URL, the next instance builds fresh services and
            // older instances keep talking to the old host.
            if (sharedService == null || !url.equals(baseUrl)) {
                // RetrofitUrlManager.with adds its interceptor to this builder, and that
                // interceptor is what sends a request carrying a Domain-Name header to another
                // host. The token client is derived from this one, so both clients have it.
                OkHttpClient plain = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
                // newBuilder shares plain's connection pool and dispatcher and appends
                // TokenInterceptor after RetrofitUrlManager's interceptor. The token header is
                // therefore added to the request after its host is chosen, including hosts picked
                // through Domain-Name.
                OkHttpClient withToken = plain.newBuilder().addInterceptor(new TokenInterceptor()).build();
                sharedService = create(url, withToken);
                sharedServiceWithoutToken = create(url, plain);
                // Set only after both create calls return. If Retrofit rejects the URL, for
                // example one whose path does not end in '/', baseUrl stays as it was and the next
                // construction tries again.
                baseUrl = url;
            }
            // Both are copied inside the lock, so an instance never pairs services from two
            // different builds.
            service = sharedService;
            serviceWithoutToken = sharedServiceWithoutToken;
        }
    }

    /**
     * Each call returns a new instance. The services are shared, so only the first call, or the
     * first after an address change, pays for building clients.
     */
    public static RetrofitModel newInstance() {
        return new RetrofitModel();
    }

    /**
     * An unset or empty property falls back to the resource value.
     */
    private static String serverUrl() {
        String url = System.getProperty("ann.server");
        if (TextUtils.isEmpty(url)) {
            // Reads the resource through BaseApplication.getContext(), so construction depends on
            // that context being available.
            url = BaseApplication.getContext().getString(R.string.server_url);
        }
        return url;
    }

    /**
     * Gson turns each reply into its Result class by matching field names, and the RxJava adapter
     * makes each service method return an Observable. The annotations on RetrofitApiService decide
     * paths, HTTP methods and extra headers.
     */
    private static RetrofitApiService create(String url, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitApiService.class);
    }

    /**
     * subscribeOn runs the network call on the io pool and observeOn delivers onNext and onError
     * on the main thread, so subscribers can touch views directly. Every public method funnels
     * through here, so a change to the threading changes it for every request.
     */
    private static <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the stored user key as the "token" header, read at the time of each request.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request instead of once, so a key stored or removed after the client
            // was built takes effect on the next call without a rebuild.
            String token = SpUtil.getString("UserKey", "");
            if (!TextUtils.isEmpty(token)) {
                // header() replaces any token header the request already has instead of adding a
                // second one.
                request = request.newBuilder().header("token", token).build();
            }
            // The request goes on with or without a token, so a missing key never blocks a call at
            // this point.
            return chain.proceed(request);
        }
    }

    /**
     * Replies with LoginResult, the same type login uses. All four values pass through unchanged;
     * password and res_password are not compared here.
     */
    public Observable<LoginResult> fetchRegisterResult(String mobile, String password, String res_password, String captcha) {
        return schedule(service.getRegisterResult(mobile, password, res_password, captcha));
    }

    public Observable<CheckRegisterResult> fetchCheckRegisterResult(String mobile) {
        return schedule(service.getCheckRegisterResult(mobile));
    }

    public Observable<ForgetPwdResult> fetchForgetPwdResult(String mobile, String password, String res_password, String captcha) {
        return schedule(service.getForgetPwdResult(mobile, password, res_password, captcha));
    }

    /**
     * type is passed exactly as given; nothing here checks it.
     */
    public Observable<SmsResult> fetchSmsResult(String mobile, int type) {
        return schedule(service.getSmsResult(mobile, type));
    }

    public Observable<LoginResult> fetchLoginResult(String mobile, String password) {
        return schedule(service.getLoginResult(mobile, password));
    }

    /**
     * data is the JSON text of a WxLoginRequestData, passed on as a single string without being
     * re-encoded here.
     */
    public Observable<LoginResult> fetchWxloginResult(String data) {
        return schedule(service.fetchWxLoginResult(data));
    }

    /**
     * Goes through the token client, like every method except fetchFocusUserInfoResult when
     * hasToken is false.
     */
    public Observable<UpdateUserInfoResult> updateUserInfoResult(int id, String username, String avatar) {
        return schedule(service.updateUserInfoResult(id, username, avatar));
    }

    public Observable<UserInfoResult> fetchUserInfoResult(int id) {
        return schedule(service.getUserInfoResult(id));
    }

    /**
     * image must already be a complete multipart part, because the part name, file and media type
     * are all left to the caller.
     */
    public Observable<LoadingAvatarWebResult> fetchLoadingAvatarWebResult(MultipartBody.Part image) {
        return schedule(service.getLoadingAvatarWebResult(image));
    }

    /**
     * Banner data arrives as HomeLatestResult; there is no separate banner type.
     */
    public Observable<HomeLatestResult> fetchBannerResult() {
        return schedule(service.getBannerResult());
    }

    public Observable<LatestResult> fetchLatestResult() {
        return schedule(service.getLatestResult());
    }

    public Observable<LatestSubResult> fetchLatestSubResult() {
        return schedule(service.getLatestSubResult());
    }

    /**
     * The map goes to the service unchanged. Nothing here adds paging or default values, so the
     * caller must supply every parameter.
     */
    public Observable<ProjectListResult> fetchProjectListResult(Map<String, String> map) {
        return schedule(service.fetchProjectListResult(map));
    }

    public Observable<ProjectOptionResult> fetchConceptOptionResult() {
        return schedule(service.fetchConceptOptionResult());
    }

    public Observable<ProjectOptionResult> fetchStageOptionResult() {
        return schedule(service.fetchStageOptionResutl());
    }

    public Observable<ProjectOptionResult> fetchCategoryOptionResult() {
        return schedule(service.fetchCategoryOptionResult());
    }

    public Observable<ProjectDetailResult> fetchProjectDetailResult(int id) {
        return schedule(service.fetchProjectDetailResult(id));
    }

    public Observable<LikeResult> fetchProjectLikeResult(int pl_id) {
        return schedule(service.fetchProjectLikeResult(pl_id));
    }

    public Observable<ProjectScoreResult> fetchProjectScoreResult(int pl_id) {
        return schedule(service.fetchProjectScoreResult(pl_id));
    }

    public Observable<ProjectBourseListResult> fetchProjectBourseResult(Map<String, String> params) {
        return schedule(service.fetchProjectBourseResult(params));
    }

    public Observable<ProjectTimeResult> fetchProjectTimeResult(String coin_id, String type) {
        return schedule(service.fetchProjectTimeResult(coin_id, type));
    }

    public Observable<ProjectDetailNewsResult> fetchProjectDetailNewsResult(Map<String, String> params) {
        return schedule(service.fetchProjectDetailNewsResult(params));
    }

    public Observable<ProjectNewsDetailResult> fetchProjectNewsDetailResult(int id, int type) {
        return schedule(service.fetchProjectNewsDetailResult(id, type));
    }

    public Observable<FlashDetailResult> fetchFlashDetailResult(int id) {
        return schedule(service.fetchFlashDetailResult(id));
    }

    /**
     * Page number and size go through exactly as given, so the caller decides whether pages count
     * from 0 or 1.
     */
    public Observable<FlashResult> fetchFlashResult(int pageNo, int pageSize) {
        return schedule(service.getFlashData(pageNo, pageSize));
    }

    /**
     * Every caller passes forceCache false; there is no response cache here, so it changes nothing.
     */
    public Observable<FlashDayResult> fetchFlashDayResult(int pageNo, int pageSize, boolean forceCache) {
        return schedule(service.getFlashDayData(pageNo, pageSize));
    }

    public Observable<LikeResult> fetchFlashLikeResult(int nl_id, int type) {
        return schedule(service.fetchFlashLikeResult(nl_id, type));
    }

    public Observable<PolicyListResult> fetchPolicyListResult(Map<String, String> params) {
        return schedule(service.fetchPolicyListResult(params));
    }

    /**
     * The reply's like_status uses the 1/0/-1 scale documented on UpDownResult.
     */
    public Observable<UpDownResult> fetchUpAndDownResult(Map<String, String> params) {
        return schedule(service.fetchUpAndDownResult(params));
    }

    public Observable<PolicyCommentDetailResult> fetchPolicyCommentDetailResult(int id) {
        return schedule(service.fetchPolicyCommentDetailResult(id));
    }

    public Observable<PolicyCommentReplyResult> fetchPolicyCommentReplyResult(Map<String, String> params) {
        return schedule(service.fetchPolicyCommentReplyResult(params));
    }

    public Observable<SimpleItemResult> fetchPostMessageResult(Map<String, String> params) {
        return schedule(service.fetchPostMessageResult(params));
    }

    /**
     * keyWords is sent exactly as typed with no trimming, so " btc " and "btc" are two different
     * requests.
     */
    public Observable<SearchResult> fetchSearchResult(String keyWords) {
        return schedule(service.fetchSearchResult(keyWords));
    }

    public Observable<RatingListResult> fetchRatingResult(Map<String, String> params) {
        return schedule(service.fetchRatingResult(params));
    }

    public Observable<RatingOrganResult> fetchRatingOrganResult(Map<String, String> params) {
        return schedule(service.fetchRatingOrganResult(params));
    }

    /**
     * Replies with SubDataResult. As with the other map methods, every parameter comes from the
     * caller.
     */
    public Observable<SubDataResult> fetchMySubscription(Map<String, String> params) {
        return schedule(service.fetchMySubscription(params));
    }

    public Observable<SubscriptionNewsResult> fetchSubNewResult() {
        return schedule(service.fetchSubNewResult());
    }

    public Observable<SubProjectResult> fetchSubProjectResult() {
        return schedule(service.fetchSubProjectResult());
    }

    public Observable<SubscriptionTypeResult> fetchSubTypeResult() {
        return schedule(service.fetchSubTypeResult());
    }

    public Observable<SimpleItemResult> fetchAddSubscription(int slp_type, int slp_extra) {
        return schedule(service.fetchAddSubscription(slp_type, slp_extra));
    }

    public Observable<SimpleItemResult> fetchDeleteSubscription(int type, int id) {
        return schedule(service.fetchDeleteSubscription(type, id));
    }

    public Observable<SimpleItemResult> fetchSignInResult() {
        return schedule(service.fetchSignInResult());
    }

    public Observable<SignStateResult> fetchSignStateResult() {
        return schedule(service.fetchSignStateResult());
    }

    public Observable<PushTypeResult> fetchPushTypeResult() {
        return schedule(service.fetchPushTypeResult());
    }

    public Observable<SimpleItemResult> fetchPushSettingResult(Map<String, String> params) {
        return schedule(service.fetchPushSettingResult(params));
    }

    /**
     * Runs on the token client, so a call made while no user key is stored sends the device token
     * with no token header.
     */
    public Observable<SimpleItemResult> fetchDeviceTokenResult(String deviceToken) {
        return schedule(service.fetchDeviceTokenResult(deviceToken));
    }

    public Observable<ShareRankingResult> fetchShareRankingResult() {
        return schedule(service.fetchShareRankingResult());
    }

    /**
     * Each reply holds one page; the paging keys come from the caller's map.
     */
    public Observable<TransmitRecordResult> fetchTransmitRecordResult(Map<String, String> params) {
        return schedule(service.fetchTransmitRecordResult(params));
    }

    public Observable<TransmitCodeResult> fetchTransmitCodeResult() {
        return schedule(service.fetchTransmitCodeResult());
    }

    public Observable<TransmitResult> fetchTransmitResult(Map<String, String> params) {
        return schedule(service.fetchTransmitResult(params));
    }

    public Observable<AddressListResult> fetchAddressListResult() {
        return schedule(service.fetchAddressListResult());
    }

    public Observable<SimpleItemResult> fetchChainAddressResult(Map<String, String> params) {
        return schedule(service.fetchChainAddressResult(params));
    }

    /**
     * id picks the address and params carry its new values, and both pass straight to the service.
     */
    public Observable<SimpleItemResult> fetchUpdateAddressResult(int id, Map<String, String> params) {
        return schedule(service.fetchUpdateAddressResult(id, params));
    }

    public Observable<SimpleItemResult> fetchDeleteAddressResult(int id) {
        return schedule(service.fetchDeleteAddressResult(id));
    }

    public Observable<SugarNumberResult> fetchSugarNumberResult() {
        return schedule(service.fetchSugarNumberResult());
    }

    public Observable<ShareSugarResult> fetchShareSugarResult() {
        return schedule(service.fetchShareSugarResult());
    }

    /**
     * This overload takes two ints and replies with SharePolicyResult, while the map overload
     * below replies with ShareContentResult. Which reply type a caller gets depends on which
     * arguments it passes.
     */
    public Observable<SharePolicyResult> fetchContentShareResult(int type, int comment_id) {
        return schedule(service.fetchContentShareResult(type, comment_id));
    }

    public Observable<ShareContentResult> fetchContentShareResult(Map<String, String> queryMap) {
        return schedule(service.fetchContentShareResult(queryMap));
    }

    public Observable<ShareLinkResult> fetchPromoLinkResult(int user_id, int type) {
        return schedule(service.fetchPromoLinkResult(user_id, type));
    }

    public Observable<FirstLoginSugarNumberResult> fetchFirstLoginSugarNumberResult() {
        return schedule(service.fetchFirstLoginSugarNumberResult());
    }

    public Observable<FirstLoginResult> fetchFirstLoginResult() {
        return schedule(service.fetchFirstLoginResult());
    }

    public Observable<PublicKeyResult> fetchPublicKeyResult(String device_id) {
        return schedule(service.fetchPublicKeyResult(device_id));
    }

    /**
     * authorization is the credentials encrypted with the server's public key (ImportProgressActivity)
     * and goes as the "binance" header. forceCache: see fetchFlashDayResult.
     */
    public Observable<SimpleItemResult> fetchImportBinanceDataResult(boolean forceCache, String authorization, String device_id) {
        return schedule(service.fetchImportBinanceDataResult(authorization, device_id));
    }

    /**
     * As fetchImportBinanceDataResult, with the "huobi" header.
     */
    public Observable<SimpleItemResult> fetchImportHuoBiDataResult(boolean forceCache, String authorization, String device_id) {
        return schedule(service.fetchImportHuoBiDataResult(authorization, device_id));
    }

    /**
     * Same unchanged page arguments as fetchFlashResult.
     */
    public Observable<NoticeResult> fetchNoticeResult(int pageNo, int pageSize) {
        return schedule(service.getNoticeResult(pageNo, pageSize));
    }

    public Observable<NoticeDetailResult> fetchNoticeDetailResult(int id) {
        return schedule(service.fetchNoticeDetailResult(id));
    }

    /**
     * The map passes through unchanged, as in every list method here that takes a map.
     */
    public Observable<CapitalListResult> fetchCapitalListResult(Map<String, String> map) {
        return schedule(service.getCapitalListResult(map));
    }

    public Observable<CapitalDetailResult> fetchCapitalDetailResult(int id) {
        return schedule(service.getCapitalDetailResult(id));
    }

    public Observable<DevelopListResult> fetchDevelopListResult(Map<String, String> map) {
        return schedule(service.getDevelopListResult(map));
    }

    public Observable<DevelopDetailResult> fetchDevelopDetailResult(int id) {
        return schedule(service.getDevelopDetailResult(id));
    }

    public Observable<LiveListResult> fetchLiveListResult(Map<String, String> map) {
        return schedule(service.getLiveListResult(map));
    }

    public Observable<LiveDetailResult> fetchLiveDetailResult(int id) {
        return schedule(service.getLiveDetailResult(id));
    }

    public Observable<LivePaltformResult> fetchLivePaltformResult() {
        return schedule(service.getLivePaltformResult());
    }

    public Observable<MediaWeChatListResult> fetchMediaWeChatListResult(Map<String, String> map) {
        return schedule(service.getMediaWeChatListResult(map));
    }

    public Observable<MediaWeChatDetailResult> fetchMediaWeChatDetailResult(int id) {
        return schedule(service.getMediaWeChatDetailResult(id));
    }

    public Observable<MediaWebListResult> fetchMediaWebListResult(Map<String, String> map) {
        return schedule(service.getMediaWebListResult(map));
    }

    public Observable<MediaWebDetailResult> fetchMediaWebDetailResult(int id) {
        return schedule(service.getMediaWebDetailResult(id));
    }

    public Observable<MediaBlogListResult> fetchMediaBlogListResult(Map<String, String> map) {
        return schedule(service.getMediaBlogListResult(map));
    }

    public Observable<MediaBlogDetailResult> fetchMediaBlogDetailResult(int id) {
        return schedule(service.getMediaBlogDetailResult(id));
    }

    public Observable<MediaCommListResult> fetchMediaCommListResult(Map<String, String> map) {
        return schedule(service.getMediaCommListResult(map));
    }

    public Observable<MediaCommDetailResult> fetchMediaCommDetailResult(int id) {
        return schedule(service.getMediaCommDetailResult(id));
    }

    public Observable<ArticleDetailResult> fetchArticleDetailResult(int id) {
        return schedule(service.getArticleDetailResult(id));
    }

    public Observable<ArticleListResult> fetchArticleListResult(Map<String, String> map) {
        return schedule(service.getArticleListResult(map));
    }

    public Observable<ColumnResult> fetchColumnResult() {
        return schedule(service.getColumnResult());
    }

    public Observable<MeetingLibResult> fetchMeetingLibResult(Map<String, String> params) {
        return schedule(service.getMeetingLibResult(params));
    }

    public Observable<MeetingLibAreaResult> fetchMeetingLibAreaResult(Map<String, String> params) {
        return schedule(service.getMeetingLibAreaResult(params));
    }

    public Observable<MeetingDetailResult> fetchMeetingDetailResult(int id) {
        return schedule(service.getMeetingDetailResult(id));
    }

    /**
     * type passes through unchanged; no values are checked here.
     */
    public Observable<LabelResult> fetchLabelResult(int type) {
        return schedule(service.getLabelResult(type));
    }

    public Observable<ProgressListResult> fetchProgressListResult(Map<String, String> params) {
        return schedule(service.getProgressListResult(params));
    }

    public Observable<ParadropListResult> fetchParadropListResult(Map<String, String> params) {
        return schedule(service.getParadropListResult(params));
    }

    public Observable<ParadropDetailResult> fetchParadropDeatailResult(int id) {
        return schedule(service.getParadropDetailResult(id));
    }

    public Observable<RatingDetailResult> fetchRatingDetailResult(int id) {
        return schedule(service.fetchRatingDetailResult(id));
    }

    public Observable<OrganDetailResult> fetchOrganDetailResult(int organId) {
        return schedule(service.fetchOrganDetailResult(organId));
    }

    public Observable<RatingTipResult> fetchRatingTipResult(int type) {
        return schedule(service.fetchRatingTipResult(type));
    }

    public Observable<RatingStateResult> fetchRatingStateResult(int type) {
        return schedule(service.fetchRatingStateResult(type));
    }

    public Observable<EvaProResult> fetchEvaProResult(Map<String, String> params) {
        return schedule(service.fetchEvaProResult(params));
    }

    public Observable<CurrencyResult> fetchCurrencyData() {
        return schedule(service.getCurrenryData());
    }

    /**
     * Takes the same page arguments and returns the same RankResult as fetchRankDownData, so one
     * adapter can show either list; only the service method differs.
     */
    public Observable<RankResult> fetchRankUpData(int page, int pageSize) {
        return schedule(service.getRankUpData(page, pageSize));
    }

    public Observable<RankResult> fetchRankDownData(int page, int pageSize) {
        return schedule(service.getRankDownData(page, pageSize));
    }

    public Observable<RangeResult> fetchRangeData() {
        return schedule(service.getRangeData());
    }

    /**
     * Mirrors fetchFundsOutData with the same FundsResult reply type; only the service method
     * differs.
     */
    public Observable<FundsResult> fetchFundsInData(int page, int pageSize) {
        return schedule(service.getFundsInData(page, pageSize));
    }

    public Observable<FundsResult> fetchFundsOutData(int page, int pageSize) {
        return schedule(service.getFundsOutData(page, pageSize));
    }

    public Observable<HomeBitBean> fetchBitData() {
        return schedule(service.getBitData());
    }

    public Observable<DownLoadListResult> fetchDownLoadListResult(Map<String, String> map) {
        return schedule(service.getDownLoadListResult(map));
    }

    public Observable<DownLoadDetailResult> fetchDownLoadDetailResult(int id) {
        return schedule(service.getDownLoadDetailResult(id));
    }

    public Observable<HierarchyResult> fetchHierarchyResult(int userId) {
        return schedule(service.fetchHierarchyResult(userId));
    }

    public Observable<ShareDesResult> fetchShareDesResult() {
        return schedule(service.fetchShareDesResult());
    }

    /**
     * Returns ShareDesResult, the same type as fetchShareDesResult.
     */
    public Observable<ShareDesResult> fetchSharePictureResult() {
        return schedule(service.fetchSharePictureResult());
    }

    public Observable<ShareStatisResult> fetchShareStatisResult(Map<String, String> queryMap) {
        return schedule(service.fetchShareStatisResult(queryMap));
    }

    public Observable<ArticleTabResult> fetchArticleTabResult() {
        return schedule(service.fetchArticleTabResult());
    }

    /**
     * userId is sent as an argument as well as the token header the client adds.
     */
    public Observable<ArticleVoteInfoResult> fetchArticleVoteInfoResult(int id, int userId) {
        return schedule(service.fetchArticleVoteInfoResult(id, userId));
    }

    public Observable<SimpleItemResult> fetchArticleSaveVoteResult(Map<String, String> queryMap) {
        return schedule(service.fetchArticleSaveVoteResult(queryMap));
    }

    /**
     * Nothing here updates any parsed row. A screen showing TraderListResult rows must call
     * setIs_care itself once the reply arrives.
     */
    public Observable<AttenCareResult> fetchSetCareResult(int u_id) {
        return schedule(service.fetchSetCareResult(u_id));
    }

    /**
     * hasToken false sends the request without the logged-in user's token.
     */
    public Observable<FocusUserInfoResult> fetchFocusUserInfoResult(boolean hasToken, Map<String, String> queryMap) {
        // The service is chosen on each call. With hasToken false the request uses the plain
        // client, which keeps RetrofitUrlManager's Domain-Name handling but never adds the token
        // header.
        return schedule((hasToken ? service : serviceWithoutToken).fetchFocusUserInfoResult(queryMap));
    }

    public Observable<FocusListResult> fetchFocusListResult(Map<String, String> params) {
        return schedule(service.fetchFocusListResult(params));
    }

    /**
     * Replies with FocusListResult, the same type as fetchFocusListResult, so both lists can share
     * parsing and display code.
     */
    public Observable<FocusListResult> fetchFansListResult(Map<String, String> params) {
        return schedule(service.fetchFansListResult(params));
    }

    public Observable<VersionResult> fetchVersionResult() {
        return schedule(service.fetchVersionResult());
    }

    public Observable<InComeResult> fetchInComeResult() {
        return schedule(service.fetchInComeResult());
    }

    public Observable<BuildOrderResult> fetchBuildOrderResult(Map<String, String> params) {
        return schedule(service.fetchBuildOrderResult(params));
    }

    public Observable<PayInfoResult> fetchPayInfoResult(Map<String, String> params) {
        return schedule(service.fetchPayInfoResult(params));
    }

    public Observable<PayResult> fetchPayResult() {
        return schedule(service.fetchPayResult());
    }

    public Observable<TraderListResult> fetchTraderListResult(Map<String, String> params) {
        return schedule(service.fetchTraderListResult(params));
    }

    /**
     * status is sent exactly as given; nothing here limits its values.
     */
    public Observable<SimpleItemResult> fetchClosePayResult(int status) {
        return schedule(service.fetchClosePayResult(status));
    }

    public Observable<SimpleItemResult> fetchOpenPayResult(Map<String, String> params) {
        return schedule(service.fetchOpenPayResult(params));
    }

    /**
     * Takes no arguments, so the only per-user data this class adds is the token header.
     */
    public Observable<SimpleItemResult> fetchDeleteAllOrder() {
        return schedule(service.fetchDeleteAllOrder());
    }

    public Observable<SimpleItemResult> fetchDeleteSingleOrder(int id, int type) {
        return schedule(service.fetchDeleteSingleOrder(id, type));
    }

    public Observable<SquareHomeResult> fetchSquareHomeResult(Map<String, String> params) {
        return schedule(service.fetchSquareHomeResult(params));
    }

    public Observable<RecommendResult> fetchRecommendResult(int id, int jigouId) {
        return schedule(service.fetchRecommendResult(id, jigouId));
    }

    public Observable<LikeResult> fetchDetailLikeResult(Map<String, String> params) {
        return schedule(service.fetchDetailLikeResult(params));
    }

    public Observable<SimpleItemResult> fetchRewardWhiteSugarResult(Map<String, String> params) {
        return schedule(service.fetchRewardWhiteSugarResult(params));
    }

    /**
     * As with every method here, each new subscription to the returned Observable sends the
     * request again. A screen that subscribes again, for example after rotation, repeats the call.
     */
    public Observable<HotSearchResult> fetchHotSearchResult() {
        return schedule(service.fetchHotSearchResult());
    }
}
