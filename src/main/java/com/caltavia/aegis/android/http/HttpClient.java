/*
 * Declares the backend's HTTP calls as Retrofit annotations. A nested Builder binds the interface
 * to one of four base paths through BuildFactory: authority, core, speechcraft and file metadata.
 * Each method states only the verb, the relative path, and how its arguments become query strings,
 * path segments, form fields, multipart parts or a raw body. Callers pick the Builder method whose
 * base suits the endpoint and subscribe to the returned Observable. Results arrive wrapped in
 * BaseResultEntity or BaseResultListEntity, except download, which returns the raw Response.
 */
package com.caltavia.aegis.android.http;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.utils.BuildFactory;
import com.caltavia.aegis.android.bean.entry.AssisBean;
import com.caltavia.aegis.android.bean.entry.AudioBean;
import com.caltavia.aegis.android.bean.entry.CallDetailBean;
import com.caltavia.aegis.android.bean.entry.ChangePrologueBean;
import com.caltavia.aegis.android.bean.entry.CodeBean;
import com.caltavia.aegis.android.bean.entry.CommReplyBean;
import com.caltavia.aegis.android.bean.entry.ContactLogBean;
import com.caltavia.aegis.android.bean.entry.CustomReplyBean;
import com.caltavia.aegis.android.bean.entry.DefaultReplyBean;
import com.caltavia.aegis.android.bean.entry.ExpBean;
import com.caltavia.aegis.android.bean.entry.FilterBean;
import com.caltavia.aegis.android.bean.entry.FocusBean;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.bean.entry.GuideThreeBean;
import com.caltavia.aegis.android.bean.entry.LoginBean;
import com.caltavia.aegis.android.bean.entry.MarkInfoBean;
import com.caltavia.aegis.android.bean.entry.PhoneStateBean;
import com.caltavia.aegis.android.bean.entry.PrologueBean;
import com.caltavia.aegis.android.bean.entry.ProtectBean;
import com.caltavia.aegis.android.bean.entry.PushSettingBean;
import com.caltavia.aegis.android.bean.entry.SccenIntensionBean;
import com.caltavia.aegis.android.bean.entry.ScenceMainBean;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.bean.entry.UsedRecordBean;
import com.caltavia.aegis.android.bean.entry.UserContactBaseBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.entry.UserOpenWhiteBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Returning io.reactivex.Observable needs the Retrofit instance behind BuildFactory to carry an
 * RxJava 2 call adapter. With that adapter, no request leaves until subscription, and each new
 * subscription sends its own request.
 */
public interface HttpClient {

    /**
     * The four factory methods differ only in the base path passed to BuildFactory with this
     * interface. Every endpoint path below is relative with no leading slash, so Retrofit appends
     * it after the base. For example, core/user/login through getYntCore ends up under
     * api/core/core/user/login. A leading slash on an endpoint would drop the api/... segments and
     * resolve from the host root.
     */
    class Builder {
        public static HttpClient getYnt() {
            return BuildFactory.getInstance().create(HttpClient.class, "https://backend.example/api/authority/");
        }

        public static HttpClient getYntCore() {
            return BuildFactory.getInstance().create(HttpClient.class, "https://backend.example/api/core/");
        }

        public static HttpClient getYntSpeech() {
            return BuildFactory.getInstance().create(HttpClient.class, "https://backend.example/api/speechcraft/");
        }

        public static HttpClient getUpload() {
            return BuildFactory.getInstance().create(HttpClient.class, "https://backend.example/api/filemeta/");
        }
    }

    /**
     * 获取当前版本
     */
    @GET("core/release/select")
    Observable<BaseResultEntity<VersionBean>> select();

    /**
     * Retrofit emits one paths[] field per list element, so ["a","b"] encodes as
     * paths[]=a&paths[]=b, with the brackets percent-encoded. An empty list sends no paths field.
     */
    @FormUrlEncoded
    @POST("core/file/delete")
    Observable<BaseResultEntity> deletePaths(@Field("paths[]") List<String> paths);

    /**
     * Shares its endpoint and queries with getSReply2; the two differ only in the bean the list
     * elements are deserialized into. Both beans must track the server's reply shape. A null name
     * or type omits that query parameter.
     */
    @GET("core/sreply/getSReply")
    Observable<BaseResultListEntity<SystemOpeningBean>> getSReply(@Query("name") String name, @Query("type") String type);

    @GET("core/sreply/getSReply")
    Observable<BaseResultListEntity<TalkSkillItemBean>> getSReply2(@Query("name") String name, @Query("type") String type);

    @GET("core/sreply/getRefuseSceneReply")
    Observable<BaseResultListEntity<TalkSkillItemBean>> getRefuseSceneReply(@Query("sid") String sid);

    @GET("core/sreply/getCommonSceneReply")
    Observable<BaseResultListEntity<TalkSkillItemBean>> getCommonSceneReply(@Query("sid") String sid);

    @GET("core/sreply/getReply")
    Observable<BaseResultListEntity<TalkSkillItemBean>> getReply(@Query("cId") String cId);

    @Multipart
    @POST("file/upload")
    Observable<BaseResultEntity> upload(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/sreply/saveToAllScene")
    Observable<BaseResultEntity> saveToAllScene(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/sreply/save")
    Observable<BaseResultEntity> save(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/sreply/updateById")
    Observable<BaseResultEntity> updateById(@Part List<MultipartBody.Part> parts);

    @GET("core/user/logout")
    Observable<BaseResultEntity> logout();

    /**
     * The placeholder binds by the annotation name, not the parameter name phoneNumbers. The value
     * is percent-encoded into that single path segment, and a null value makes Retrofit reject the
     * call.
     */
    @GET("core/user/getCode/{phoneNumber}")
    Observable<BaseResultEntity<CodeBean>> getCode(@Path("phoneNumber") String phoneNumbers, @Query("type") String type);

    @POST("core/user/login")
    Observable<BaseResultEntity<LoginBean>> login(@Body RequestBody body);

    @GET("core/user/validateToken")
    Observable<BaseResultEntity> validateToken();

    @GET("core/prologue/listSys")
    Observable<BaseResultListEntity<SystemOpeningBean>> listSys();

    @Multipart
    @POST("core/prologue/add")
    Observable<BaseResultEntity> add(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/prologue/update")
    Observable<BaseResultEntity> update(@Part List<MultipartBody.Part> parts);

    @GET("core/prologue/list")
    Observable<BaseResultListEntity<UserOpenWhiteBean>> getUserOpenWhiteInfo();

    /**
     * The boolean is rendered through its string form, so the path ends in /true or /false.
     */
    @GET("core/user/changeStatus/{flag}")
    Observable<BaseResultEntity> changeStatus(@Path("flag") boolean flag);

    @GET("core/user/change2ndCallAllowStatus/{flag}")
    Observable<BaseResultEntity> change2ndCallAllowStatus(@Path("flag") boolean flag);

    /**
     * A null statusName leaves that parameter out of the URL. The primitive tid and status are
     * always sent, as decimal text.
     */
    @GET("core/user/changeUserStatus")
    Observable<BaseResultEntity> changeUserPrologue(@Query("tid") int tid, @Query("status") int status, @Query("statusName") String statusName);

    @GET("core/user/completeGuide")
    Observable<BaseResultEntity> completeGuide();

    @GET("core/phoneNumber/test502")
    Observable<BaseResultEntity> test502();

    @POST("core/phoneNumber/sendInterceptInfo")
    Observable<BaseResultEntity> sendInterceptInfo(@Body RequestBody body);

    /**
     * The raw BaseResultEntity declares no payload type, so the count must be read from the
     * untyped result.
     */
    @GET("core/callrecord/getUnreadCount")
    Observable<BaseResultEntity> getUnReadCount();

    @POST("core/callrecord/getCallRecordList")
    Observable<BaseResultEntity<ContactLogBean>> getCallRecordList(@Body RequestBody body);

    @GET("core/callrecord/getCallRecordDetail/{detailId}")
    Observable<BaseResultEntity<CallDetailBean>> getCallRecordDetail(@Path("detailId") String detailId);

    /**
     * The only DELETE here; the blacklist and whitelist removals below use GET instead.
     */
    @DELETE("core/callrecord/delCallRecord/{detailId}")
    Observable<BaseResultEntity> delCallRecord(@Path("detailId") String detailId);

    @POST("core/blackwhitelist/getBlacklistByPage")
    Observable<BaseResultEntity<UserContactBaseBean>> getBlacklistByPage(@Body RequestBody body);

    @GET("core/blackwhitelist/getBlockTelSetting")
    Observable<BaseResultEntity<FilterBean>> getBlockTelSetting();

    @GET("core/blackwhitelist/getUnblockTelSetting")
    Observable<BaseResultEntity<ProtectBean>> getUnblockTelSetting();

    /**
     * The contact number is escaped into one path segment, so characters such as a slash are
     * encoded and do not split the path.
     */
    @GET("core/blackwhitelist/delTelFromBlacklist/{contact}")
    Observable<BaseResultEntity> delTelFromBlacklist(@Path("contact") String contact);

    @GET("core/blackwhitelist/delTelFromWhitelist/{contact}")
    Observable<BaseResultEntity> delTelFromWhitelist(@Path("contact") String contact);

    @POST("core/blackwhitelist/addTelToBlacklist")
    Observable<BaseResultEntity> addTelToBlacklist(@Body RequestBody body);

    @POST("core/blackwhitelist/addTelToWhitelist")
    Observable<BaseResultEntity> addTelToWhitelist(@Body RequestBody body);

    @POST("core/blackwhitelist/changeBlockTelSetting")
    Observable<BaseResultEntity> changeBlockTelSetting(@Body RequestBody body);

    @POST("core/blackwhitelist/changeUnbloackTelSetting")
    Observable<BaseResultEntity> changeUnbloackTelSetting(@Body RequestBody body);

    @GET("core/blackwhitelist/getUserBlackwhitelist")
    Observable<BaseResultListEntity<UserContactBean>> getUserBlackwhitelist();

    @POST("core/blackwhitelist/getWhitelistByPage")
    Observable<BaseResultEntity<UserContactBaseBean>> getWhitelistByPage(@Body RequestBody body);

    @POST("core/blackwhitelist/modifyNameForBlacklist")
    Observable<BaseResultEntity> modifyNameForBlacklist(@Body RequestBody body);

    @POST("core/blackwhitelist/modifyNameForWhitelist")
    Observable<BaseResultEntity> modifyNameForWhitelist(@Body RequestBody body);

    @POST("core/blackwhitelist/synUserWhitelist")
    Observable<BaseResultEntity> synUserWhitelist(@Body RequestBody body);

    @GET("core/serviceTel/getAllServiceTel")
    Observable<BaseResultListEntity<ServiceTelBean>> getAllServiceTel();

    @POST("core/userScene/changeSceneType")
    Observable<BaseResultEntity> changeSceneType(@Body RequestBody body);

    @POST("core/userScene/changeUserPushSetting")
    Observable<BaseResultEntity> changeUserPushSetting(@Body RequestBody body);

    /**
     * tid is sent as a decimal query value. The same pattern serves the guide and mark-info
     * lookups that follow.
     */
    @GET("core/userScene/getUserPushSetting")
    Observable<BaseResultListEntity<PushSettingBean>> getUserPushSetting(@Query("tid") int tid);

    @GET("core/userScene/getGuideUserSceneInfo")
    Observable<BaseResultListEntity<GuideSceneBean>> getGuideUserSceneInfo(@Query("tid") int tid);

    @GET("core/user-sct-category/getSceneUserSceneInfo")
    Observable<BaseResultListEntity<GuideSceneBean>> getSceneUserSceneInfo();

    @GET("core/userScene/getUserMarkInfo")
    Observable<BaseResultListEntity<MarkInfoBean>> getUserMarkInfo(@Query("tid") int tid);

    @Multipart
    @POST("core/scene/saveGuideInfoPrologue")
    Observable<BaseResultEntity> saveGuideInfoPrologue(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/sreply/saveGuideInfoReply")
    Observable<BaseResultEntity> saveGuideInfoReply(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/scene/saveGuideInfoSceneReply")
    Observable<BaseResultEntity> saveGuideInfoSceneReply(@Part List<MultipartBody.Part> parts);

    @POST("core/scene/saveUserGuideInfo")
    Observable<BaseResultEntity> saveUserGuideInfo(@Body RequestBody body);

    @POST("core/userUserFocus/changeUserFocus")
    Observable<BaseResultEntity> changeUserFocus(@Body RequestBody body);

    /**
     * Shares its endpoint and queries with getUserExpFocusList. Only the list element bean
     * differs, FocusBean here and ExpBean there.
     */
    @GET("core/userUserFocus/getUserFocusList")
    Observable<BaseResultListEntity<FocusBean>> getUserFocusList(@Query("sid") int sid, @Query("tid") int tid);

    @GET("core/userUserFocus/getUserFocusList")
    Observable<BaseResultListEntity<ExpBean>> getUserExpFocusList(@Query("sid") int sid, @Query("tid") int tid);

    /**
     * The trailing slash in the path is sent as written.
     */
    @POST("core/user/changeCallForwardSetting/")
    Observable<BaseResultEntity> changeCallForwardSetting(@Body RequestBody body);

    @GET("core/user/getCallForwardSetting")
    Observable<BaseResultEntity<PhoneStateBean>> getCallForwardSetting();

    @GET("core/scene/getGuideInfo")
    Observable<BaseResultEntity<GuideThreeBean>> getGuideInfo();

    @POST("core/scene/saveGuideIntention")
    Observable<BaseResultEntity> saveGuideIntention(@Body RequestBody body);

    @GET("core/scene/getGuideIntention")
    Observable<BaseResultListEntity<SccenIntensionBean>> getGuideIntention();

    @GET("core/scene/getRefuseCategory")
    Observable<BaseResultListEntity<SccenIntensionBean>> getRefuseCategory();

    @POST("core/telMark/userMarkTel")
    Observable<BaseResultEntity> userMarkTel(@Body RequestBody body);

    @GET("core/user-recording/getUserRecordings")
    Observable<BaseResultListEntity<AssisBean>> getUserRecordings();

    @GET("core/user-recording/checkCustomizedRepliesIsCompleted")
    Observable<BaseResultEntity> checkCustomizedRepliesIsCompleted();

    @GET("core/user-recording/getUserCustomizedReplies")
    Observable<BaseResultListEntity<CustomReplyBean>> getUserCustomizedReplies();

    @POST("core/user-recording/saveUserCustomizedReplies")
    Observable<BaseResultEntity> saveUserCustomizedReplies(@Body RequestBody body);

    /**
     * Each id becomes its own iids[] field. For [3, 7] with sid "12", the body is
     * iids[]=3&iids[]=7&sid=12, with the brackets escaped. A null sid omits that field. The two
     * moves that follow encode the same way.
     */
    @FormUrlEncoded
    @POST("core/scene/moveIntention")
    Observable<BaseResultEntity> moveIntention(@Field("iids[]") List<Integer> iids, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("core/scene/moveIntentionToRefuse")
    Observable<BaseResultEntity> moveIntentionToRefuse(@Field("iids[]") List<Integer> iids, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("core/scene/moveIntentionToOther")
    Observable<BaseResultEntity> moveIntentionToCustom(@Field("iids[]") List<Integer> iids, @Field("sid") String sid);

    @GET("core/user-recording/changeUserRecording")
    Observable<BaseResultEntity<ChangePrologueBean>> changeUserRecording(@Query("vid") int vid);

    /**
     * This path starts with speechcraft/, so the final URL depends on the Builder base it is used
     * with. Under getYntSpeech it nests as api/speechcraft/speechcraft/scene/....
     */
    @GET("speechcraft/scene/getPrologleStauts")
    Observable<BaseResultListEntity<PrologueBean>> getPrologueStatus(@Query("tid") int tid);

    @GET("core/scene/getUserSceneInfo")
    Observable<BaseResultListEntity<ScenceMainBean>> getUserSceneInfo();

    /**
     * push is sent as the field value true or false, alongside one ids[] field per element.
     */
    @FormUrlEncoded
    @POST("core/scene/openPush")
    Observable<BaseResultEntity> openPush(@Field("ids[]") List<Integer> ids, @Field("push") boolean status);

    @GET("speechcraft/scene/getUserDefaultReply")
    Observable<BaseResultListEntity<DefaultReplyBean>> getUserDefaultReply(@Query("tid") int tid, @Query("type") int type);

    @GET("core/user-recording/getDefaultUserRecord")
    Observable<BaseResultEntity<UsedRecordBean>> getDefaultUserRecord();

    @GET("core/prologue/commonReply")
    Observable<BaseResultEntity<CommReplyBean>> getCommonReply();

    @GET("core/scene/checkUserUpdateAudio")
    Observable<BaseResultEntity> checkUserUpdateAudio();

    @POST("core/feedback/save")
    Observable<BaseResultEntity> feedBack(@Body RequestBody body);

    /**
     * Uses the same nameless-part rule as upload, so each MultipartBody.Part must already carry
     * its form name.
     */
    @Multipart
    @POST("core/file/upload/ImgFile")
    Observable<BaseResultEntity> uploadImgFile(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("core/file/upload/appUploadAudio")
    Observable<BaseResultEntity<AudioBean>> uploadAudio(@Part List<MultipartBody.Part> parts);

    @GET("filemeta/file/feign/download")
    @Streaming
    Observable<Response<ResponseBody>> download(@Query("fileUrl") String path);
}
