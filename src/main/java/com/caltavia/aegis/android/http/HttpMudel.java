package com.caltavia.aegis.android.http;

import android.util.Log;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxSchedulers;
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
import com.caltavia.aegis.android.util.BitmapUtil;
import com.caltavia.aegis.android.util.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Has no fields and no constructor of its own, so any number of instances behave alike, and each
 * method builds its request anew on every call.
 */
public class HttpMudel {

    /**
     * 获取验证码
     * @param mobile
     * @param type
     * @return
     */
    public Observable<BaseResultEntity<CodeBean>> getCode(String mobile, String type){
        // mobile and type are handed on as given, with no null or format check here, so an empty
        // number goes to the service unchanged.
        return HttpClient.Builder.getYntCore()
                .getCode(mobile,type)
                .compose(RxSchedulers.<BaseResultEntity<CodeBean>>io_main());
    }

    /**
     * 登录请求
     * @param params
     * @return
     */
    public Observable<BaseResultEntity<LoginBean>> login(RequestBody params){
        // The login payload arrives already encoded as a RequestBody; this method neither reads
        // nor changes it, so the caller decides its content type and shape.
        return HttpClient.Builder.getYntCore()
                .login(params)
                .compose(RxSchedulers.<BaseResultEntity<LoginBean>>io_main());
    }

    /**
     * 验证token是否有效
     * @return
     */
    public Observable<BaseResultEntity> validateToken(){
        // Takes no arguments and returns an untyped BaseResultEntity, so the caller must read and
        // cast any payload itself.
        return HttpClient.Builder.getYntCore()
                .validateToken()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 注销
     * @return
     */
    public Observable<BaseResultEntity> logout(){
        // Nothing local is cleared here, so any logged-in state kept elsewhere in the app has to
        // be reset by the caller after this completes.
        return HttpClient.Builder.getYntCore()
                .logout()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 检查用户录音是否可更新
     * @return
     */
    public Observable<BaseResultEntity> checkUserUpdateAudio(){
        // No input; the answer comes back untyped, so whether an update is allowed must be read
        // from the raw BaseResultEntity.
        return HttpClient.Builder.getYntCore()
                .checkUserUpdateAudio()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 完成引导
     * @return
     */
    public Observable<BaseResultEntity> completeGuide(){
        // Sends no data, only the call itself, so it can be repeated with the same arguments each
        // time.
        return HttpClient.Builder.getYntCore()
                .completeGuide()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 改变二次呼入设置
     * @param status
     * @return
     */
    public Observable<BaseResultEntity> change2ndCallAllowStatus(boolean status){
        // The boolean is passed straight through, so true and false are the only two states this
        // call can set.
        return HttpClient.Builder.getYntCore()
                .change2ndCallAllowStatus(status)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 改变全部状态 true 保护开 false 保护关
     * @param status
     * @return
     */
    public Observable<BaseResultEntity> changeStatus(boolean status){
        // One boolean switches protection as a whole; finer settings go through the block, unblock
        // and forward calls below.
        return HttpClient.Builder.getYntCore()
                .changeStatus(status)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 设置呼叫转移
     * @param e
     * @return
     */
    public Observable<BaseResultEntity> changeCallForwardSetting(RequestBody e){
        // e carries the forwarding settings already encoded; getCallForwardSetting reads them
        // back, parsed as PhoneStateBean.
        return HttpClient.Builder.getYntCore()
                .changeCallForwardSetting(e)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取呼叫转移设置
     * @return
     */
    public Observable<BaseResultEntity<PhoneStateBean>> getCallForwardSetting(){
        // Read side of changeCallForwardSetting; the payload is typed, unlike the write call's
        // untyped result.
        return HttpClient.Builder.getYntCore()
                .getCallForwardSetting()
                .compose(RxSchedulers.<BaseResultEntity<PhoneStateBean>>io_main());
    }

    /**
     * 获取版本
     * @return
     */
    public Observable<BaseResultEntity<VersionBean>> select(){
        // The result is parsed as VersionBean even though the method name says nothing about
        // versions.
        return HttpClient.Builder.getYntCore()
                .select()
                .compose(RxSchedulers.<BaseResultEntity<VersionBean>>io_main());
    }

    /**
     * 意见反馈
     * @return
     */
    public Observable<BaseResultEntity> feedBack(RequestBody r){
        // The feedback content arrives pre-encoded in r; nothing is added or checked here.
        return HttpClient.Builder.getYntCore()
                .feedBack(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 设置拦截来电设置
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> changeBlockTelSetting(RequestBody requestBody){
        // Write side of getBlockTelSetting, which reads the same settings back as FilterBean.
        return HttpClient.Builder.getYntCore()
                .changeBlockTelSetting(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 设置放行来电
     * @param r
     * @return
     */
    public Observable<BaseResultEntity> changeUnbloackTelSetting(RequestBody r){
        // Write side of getUnblockTelSetting, which reads them back as ProtectBean.
        return HttpClient.Builder.getYntCore()
                .changeUnbloackTelSetting(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取放行设置状态
     * @return
     */
    public Observable<BaseResultEntity<ProtectBean>> getUnblockTelSetting(){
        // Result parsed as ProtectBean; pairs with changeUnbloackTelSetting.
        return HttpClient.Builder.getYntCore()
                .getUnblockTelSetting()
                .compose(RxSchedulers.<BaseResultEntity<ProtectBean>>io_main());
    }

    /**
     * 获取拦截设置
     * @return
     */
    public Observable<BaseResultEntity<FilterBean>> getBlockTelSetting(){
        // Result parsed as FilterBean; pairs with changeBlockTelSetting.
        return HttpClient.Builder.getYntCore()
                .getBlockTelSetting()
                .compose(RxSchedulers.<BaseResultEntity<FilterBean>>io_main());
    }

    /**
     * 上传头像
     * @return
     */
    public Observable<BaseResultEntity> uploadImgFile(String url){
        // A form-type multipart builder is used only to assemble one file part; the body it builds
        // is dropped and only its parts are sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The path is not uploaded directly: it goes through BitmapUtil.scal, and the File that
        // call returns is what gets sent.
        File file=BitmapUtil.scal(url);
        RequestBody photo=RequestBody.create(MediaType.parse("image/*"),file);
        // Logs the size of the file about to be sent, at error level under tag zzz; the request
        // does not depend on this value.
        Log.e("zzz","length: "+BitmapUtil.getFileOrFilesSize(file.getPath(),2));
        // The part is named file and keeps the returned file's own name, not the name in url.
        builder.addFormDataPart("file",file.getName(),photo);
        // MultipartBody.Builder.build() throws when no part was added; here exactly one part is
        // always present, so the call cannot hit that case.
        List<MultipartBody.Part> parts=builder.build().parts();
        return HttpClient.Builder.getYntCore()
                .uploadImgFile(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 下载文件/H5页面
     * @return
     */
    public Observable<Response<ResponseBody>> download(String url){
        // Uses the getUpload service and returns the raw Retrofit Response, so the caller sees the
        // HTTP status and headers and must read and close the ResponseBody itself.
        return HttpClient.Builder.getUpload()
                .download(url)
                .compose(RxSchedulers.<Response<ResponseBody>>io_main());
    }

    /**
     * 添加某个电话至白名单
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> addTelToWhitelist(RequestBody requestBody){
        // Whitelist entries are added, renamed, paged and synced with RequestBody payloads; only
        // removal takes a plain String.
        return HttpClient.Builder.getYntCore()
                .addTelToWhitelist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 修改白名单电话的备注
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> modifyNameForWhitelist(RequestBody requestBody){
        // Changes only the stored remark; the number itself travels inside requestBody.
        return HttpClient.Builder.getYntCore()
                .modifyNameForWhitelist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 分页获取白名单
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity<UserContactBaseBean>> getWhitelistByPage(RequestBody requestBody){
        // Page parameters go in requestBody; the whole page comes back in one UserContactBaseBean,
        // the same type getBlacklistByPage uses.
        return HttpClient.Builder.getYntCore()
                .getWhitelistByPage(requestBody)
                .compose(RxSchedulers.<BaseResultEntity<UserContactBaseBean>>io_main());
    }

    /**
     * 同步白名单数据
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> synUserWhitelist(RequestBody requestBody){
        // Sync payload is prepared by the caller; this method adds nothing to it.
        return HttpClient.Builder.getYntCore()
                .synUserWhitelist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 移除白名单电话
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> delTelFromWhitelist(String requestBody){
        // Unlike the other whitelist writes, the removal argument is a plain String handed to the
        // service as is.
        return HttpClient.Builder.getYntCore()
                .delTelFromWhitelist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 添加某个电话至黑名单
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> addTelToBlacklist(RequestBody requestBody){
        // Mirrors addTelToWhitelist for the blacklist.
        return HttpClient.Builder.getYntCore()
                .addTelToBlacklist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 修改黑名单电话的备注
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> modifyNameForBlacklist(RequestBody requestBody){
        // Mirrors modifyNameForWhitelist for the blacklist.
        return HttpClient.Builder.getYntCore()
                .modifyNameForBlacklist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }


    /**
     * Paged like getWhitelistByPage and parsed into the same UserContactBaseBean, so both lists
     * share one result type.
     */
    public Observable<BaseResultEntity<UserContactBaseBean>> getBlacklistByPage(RequestBody requestBody){
        return HttpClient.Builder.getYntCore()
                .getBlacklistByPage(requestBody)
                .compose(RxSchedulers.<BaseResultEntity<UserContactBaseBean>>io_main());
    }

    /**
     * 移除黑名单电话
     * @param requestBody
     * @return
     */
    public Observable<BaseResultEntity> delTelFromBlacklist(String requestBody){
        // Like delTelFromWhitelist, takes a plain String rather than a RequestBody.
        return HttpClient.Builder.getYntCore()
                .delTelFromBlacklist(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取黑白名单
     * @return
     */
    public Observable<BaseResultListEntity<UserContactBean>> getUserBlackwhitelist(){
        // Returns both lists in one BaseResultListEntity of UserContactBean; the caller tells
        // black from white entries by their fields.
        return HttpClient.Builder.getYntCore()
                .getUserBlackwhitelist()
                .compose(RxSchedulers.<BaseResultListEntity<UserContactBean>>io_main());
    }

    /**
     * 获取所有服务电话
     * @return
     */
    public Observable<BaseResultListEntity<ServiceTelBean>> getAllServiceTel(){
        // No arguments; the full service number list comes back at once, not paged.
        return HttpClient.Builder.getYntCore()
                .getAllServiceTel()
                .compose(RxSchedulers.<BaseResultListEntity<ServiceTelBean>>io_main());
    }

    /**
     * 获取红点未读数 true 弹框 false 不弹
     * @return
     */
    public Observable<BaseResultEntity> getUnReadCount(){
        // Untyped result, so the count and the show-popup flag must be read from the raw
        // BaseResultEntity by the caller.
        return HttpClient.Builder.getYntCore()
                .getUnReadCount()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取拦截电话归类信息
     * @return
     */
    public Observable<BaseResultListEntity<SccenIntensionBean>> getRefuseCategory(){
        // Shares SccenIntensionBean with getGuideIntention, so refused and intention categories
        // parse the same way.
        return HttpClient.Builder.getYntCore()
                .getRefuseCategory()
                .compose(RxSchedulers.<BaseResultListEntity<SccenIntensionBean>>io_main());
    }

    /**
     * 获取意向归类信息
     * @return
     */
    public Observable<BaseResultListEntity<SccenIntensionBean>> getGuideIntention(){
        // Same element type as getRefuseCategory; only the endpoint differs.
        return HttpClient.Builder.getYntCore()
                .getGuideIntention()
                .compose(RxSchedulers.<BaseResultListEntity<SccenIntensionBean>>io_main());
    }

    /**
     * App 开启推送接口
     * @param id
     * @param state
     * @return
     */
    public Observable<BaseResultEntity> openPush(List<Integer> id,boolean state){
        // One state is applied to every id in the list, so enabling some and disabling others
        // needs separate calls.
        return HttpClient.Builder.getYntCore()
                .openPush(id,state)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 根据用户id获取用户所有APP推送设置列表
     * @param tid
     * @return
     */
    public Observable<BaseResultListEntity<PushSettingBean>> getUserPushSetting(int tid){
        // tid is passed unchecked; the list comes back as PushSettingBean items.
        return HttpClient.Builder.getYntCore()
                .getUserPushSetting(tid)
                .compose(RxSchedulers.<BaseResultListEntity<PushSettingBean>>io_main());
    }

    /**
     * 意向设置
     * @param r
     * @return
     */
    public Observable<BaseResultEntity> saveGuideIntention(RequestBody r){
        // Write counterpart of getGuideIntention.
        return HttpClient.Builder.getYntCore()
                .saveGuideIntention(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 意向中某项移动到另一项
     * @param oldId
     * @param newId
     * @return
     */
    public Observable<BaseResultEntity> moveIntention(List<Integer> oldId,String newId){
        // Every id in oldId moves to the single target newId; the three move methods differ only
        // in the endpoint they call.
        return HttpClient.Builder.getYntCore()
                .moveIntention(oldId,newId)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 意向某项移动到拦截某项
     * @param oldId
     * @param newId
     * @return
     */
    public Observable<BaseResultEntity> moveIntentionToRefuse(List<Integer> oldId,String newId){
        // Same argument shape as moveIntention, but the target is a refuse category.
        return HttpClient.Builder.getYntCore()
                .moveIntentionToRefuse(oldId,newId)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 意向某项移动到常用项
     * @param oldId
     * @param newId
     * @return
     */
    public Observable<BaseResultEntity> moveIntentionToCustom(List<Integer> oldId,String newId){
        // Same argument shape as moveIntention, but the target is a custom category.
        return HttpClient.Builder.getYntCore()
                .moveIntentionToCustom(oldId,newId)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取步骤三介绍信息
     * @return
     */
    public Observable<BaseResultEntity<GuideThreeBean>> getGuideInfo(){
        // Reads the data that saveGuideInfoReply and saveGuideInfoPrologue write.
        return HttpClient.Builder.getYntCore()
                .getGuideInfo()
                .compose(RxSchedulers.<BaseResultEntity<GuideThreeBean>>io_main());
    }

    /**
     * 步骤三介绍设置
     * @return
     */
    public Observable<BaseResultEntity> saveGuideInfoReply(String id,String fileName,String text,String type){
        // Text fields id, text and useType always go first; with them present, build() never meets
        // an empty part list.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id",id)
                .addFormDataPart("text",text)
                .addFormDataPart("useType",type);
        // The file part is added unconditionally. OkHttp reads the file only when the body is
        // written, so a bad path shows up as an error on the returned Observable, not here.
        File f1 = new File(fileName);
        builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        List<MultipartBody.Part> parts = builder.build().parts();

        return HttpClient.Builder.getYntCore()
                .saveGuideInfoReply(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * Same form as saveGuideInfoReply except the id field is keyed ids, and it posts to a
     * different endpoint.
     */
    public Observable<BaseResultEntity> saveGuideInfoSceneReply(String id,String fileName,String text,String type){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ids",id)
                .addFormDataPart("text",text)
                .addFormDataPart("useType",type);
        File f1 = new File(fileName);
        builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        List<MultipartBody.Part> parts = builder.build().parts();

        return HttpClient.Builder.getYntCore()
                .saveGuideInfoSceneReply(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 步骤三开场白设置
     * @return
     */
    public Observable<BaseResultEntity> saveGuideInfoPrologue(String id,String fileName,String text,String type){
        // Same fields as saveGuideInfoReply, but sent to the prologue endpoint.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id",id)
                .addFormDataPart("text",text)
                .addFormDataPart("useType",type);
        File f1 = new File(fileName);
        builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        List<MultipartBody.Part> parts = builder.build().parts();

        return HttpClient.Builder.getYntCore()
                .saveGuideInfoPrologue(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 语音上传
     * @return
     */
    public Observable<BaseResultEntity<AudioBean>> uploadAudio(String author,String type,String path){
        // Fields are author and type, not id and useType; the server's answer is parsed as
        // AudioBean.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("author",author)
                .addFormDataPart("type",type);

        // The file part is always added, as in saveGuideInfoReply, with the audio/mp3 type from
        // getMp3Body.
        File f1 = new File(path);
        builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        List<MultipartBody.Part> parts = builder.build().parts();

        return HttpClient.Builder.getYntCore()
                .uploadAudio(parts)
                .compose(RxSchedulers.<BaseResultEntity<AudioBean>>io_main());
    }

    /**
     * 批量删除路径
     * @return
     */
    public Observable<BaseResultEntity> deletePaths(List<String> paths){
        // The whole list is passed in one call; an empty list is handed on unchecked.
        return HttpClient.Builder.getYntCore()
                .deletePaths(paths)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 新用户保存引导信息
     * @return
     */
    public Observable<BaseResultEntity> saveUserGuideInfo(RequestBody r){
        // Guide data for a new user arrives pre-encoded in r.
        return HttpClient.Builder.getYntCore()
                .saveUserGuideInfo(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 新增开场白
     * @return
     */
    public Observable<BaseResultEntity> addOpening(String text,String filePath){
        // The name field is fixed to the literal 开场白, so callers cannot name a new opening; no id
        // or useType is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name","开场白")
                .addFormDataPart("text",text)
                ;
        File f1 = new File(filePath);
        builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        List<MultipartBody.Part> parts = builder.build().parts();
        // Posts to the service method named add, which this class uses only for openings.
        return HttpClient.Builder.getYntCore()
                .add(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 更新开场白
     * @param id
     * @param name
     * @param text
     * @param type
     * @param fileName
     * @return
     */
    public Observable<BaseResultEntity> updateOpening(String id,String name,String text,String type,String fileName){
        // Unlike addOpening, the caller supplies name and also id and useType, so the server can
        // tell which opening to replace.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id",id)
                .addFormDataPart("name",name)
                .addFormDataPart("text",text)
                .addFormDataPart("useType",type)
                ;
        File f1 = new File(fileName);
        // The file part is always sent, so an update cannot change only the text.
        builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        List<MultipartBody.Part> parts = builder.build().parts();
        return HttpClient.Builder.getYntCore()
                .update(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * Every audio upload in this class uses this helper, so all of them are labelled audio/mp3
     * whatever the file's real format.
     */
    private RequestBody getMp3Body(File file) {
        return RequestBody.create(MediaType.parse("audio/mp3"), file);
    }

    /**
     * 获取所有系统开场白
     * @return
     */
    public Observable<BaseResultListEntity<SystemOpeningBean>> listSys(){
        // No filter; every system opening comes back as a SystemOpeningBean.
        return HttpClient.Builder.getYntCore()
                .listSys()
                .compose(RxSchedulers.<BaseResultListEntity<SystemOpeningBean>>io_main());
    }

    /**
     * 获取场景与开场白
     * @return
     */
    public Observable<BaseResultListEntity<UserOpenWhiteBean>> getUserOpenWhiteInfo(){
        // Scenes and openings come together as UserOpenWhiteBean items.
        return HttpClient.Builder.getYntCore()
                .getUserOpenWhiteInfo()
                .compose(RxSchedulers.<BaseResultListEntity<UserOpenWhiteBean>>io_main());
    }

    /**
     * 获取用户所有归类配置
     * @return
     */
    public Observable<BaseResultListEntity<ScenceMainBean>> getUserSceneInfo(){
        // Full category configuration as ScenceMainBean items, one call, no paging.
        return HttpClient.Builder.getYntCore()
                .getUserSceneInfo()
                .compose(RxSchedulers.<BaseResultListEntity<ScenceMainBean>>io_main());
    }

    /**
     * 根据Type获取公共话术列表
     * @return
     */
    public Observable<BaseResultListEntity<TalkSkillItemBean>> getReply(String type){
        // type is passed as a string; the items share TalkSkillItemBean with the scene reply
        // lists.
        return HttpClient.Builder.getYntCore()
                .getReply(type)
                .compose(RxSchedulers.<BaseResultListEntity<TalkSkillItemBean>>io_main());
    }


    /**
     * 根据场景id获取私有话术列表
     * @return
     */
    public Observable<BaseResultListEntity<TalkSkillItemBean>> getCommonSceneReply(String sceneId){
        // sceneId selects the scene; the result type matches getRefuseSceneReply.
        return HttpClient.Builder.getYntCore()
                .getCommonSceneReply(sceneId)
                .compose(RxSchedulers.<BaseResultListEntity<TalkSkillItemBean>>io_main());
    }

    /**
     * 根据场景id获取拦截话术私有列表
     * @return
     */
    public Observable<BaseResultListEntity<TalkSkillItemBean>> getRefuseSceneReply(String sceneId){
        // Same shape as getCommonSceneReply but from the refuse endpoint.
        return HttpClient.Builder.getYntCore()
                .getRefuseSceneReply(sceneId)
                .compose(RxSchedulers.<BaseResultListEntity<TalkSkillItemBean>>io_main());
    }

    /**
     * 根据系统开场白status区分是否开启
     * @param name
     * @param type
     * @return
     */
    public Observable<BaseResultListEntity<SystemOpeningBean>> getSReply(String name,String type){
        // Same arguments as getSReply2 but parsed into SystemOpeningBean.
        return HttpClient.Builder.getYntCore()
                .getSReply(name,type)
                .compose(RxSchedulers.<BaseResultListEntity<SystemOpeningBean>>io_main());
    }

    /**
     * Same name and type arguments as getSReply, but the items are parsed as TalkSkillItemBean.
     */
    public Observable<BaseResultListEntity<TalkSkillItemBean>> getSReply2(String name,String type){
        return HttpClient.Builder.getYntCore()
                .getSReply2(name,type)
                .compose(RxSchedulers.<BaseResultListEntity<TalkSkillItemBean>>io_main());
    }

    /**
     * 获取公共话术设置
     * @return
     */
    public Observable<BaseResultEntity<CommReplyBean>> getCommonReply(){
        // Reads the data saveToAllScene writes.
        return HttpClient.Builder.getYntCore()
                .getCommonReply()
                .compose(RxSchedulers.<BaseResultEntity<CommReplyBean>>io_main());
    }

    /**
     * 公共话术设置
     * @return
     */
    public Observable<BaseResultEntity> saveToAllScene(String path,String sid,String text,String useType,String type,String updateStatus){
        // Five text fields are always present, so build() has parts even when no file is attached.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid",sid)
                .addFormDataPart("text",text)
                .addFormDataPart("useType",useType)
                .addFormDataPart("type",type)
                .addFormDataPart("updateStatus",updateStatus)
                ;

        // When StringUtils.isEmpty reports the path empty, no file part is sent and only the text
        // fields are saved.
        if(!StringUtils.isEmpty(path)){
            File f1 = new File(path);
            builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        }

        List<MultipartBody.Part> parts = builder.build().parts();
        return HttpClient.Builder.getYntCore()
                .saveToAllScene(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 角色话术/场景话术设置
     * @return
     */
    public Observable<BaseResultEntity> updateById(String path,String id,String text,String useType,String updateStatus){
        // As in saveToAllScene, the file part is added only when path is not empty.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id",id)
                .addFormDataPart("text",text)
                .addFormDataPart("useType",useType)
                .addFormDataPart("updateStatus",updateStatus)
                ;
        if(!StringUtils.isEmpty(path)){
            File f1 = new File(path);
            builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        }

        List<MultipartBody.Part> parts = builder.build().parts();

        return HttpClient.Builder.getYntCore()
                .updateById(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * Every argument is sent as text; allowUpdate goes under the key check, not its own name.
     */
    public Observable<BaseResultEntity> save(String aid, //账号id
                                             boolean allowUpdate, //是否允许更新
                                             String cid, //用户id
                                             String filePath, //文件路径
                                             String iid,//角色ID
                                             String name,//名称
                                             String replyId,
                                             String sid,
                                             String text,
                                             String type,
                                             String updateStatus
    ){
        // The empty-string prefix turns each value into text, so a null argument is sent as the
        // four letters null rather than left out.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("aid",""+aid)
                .addFormDataPart("check",""+allowUpdate)
                .addFormDataPart("cid",""+cid)
                .addFormDataPart("iid",""+iid)
                .addFormDataPart("name",""+name)
                .addFormDataPart("replyId",""+replyId)
                .addFormDataPart("sid",""+sid)
                .addFormDataPart("text",""+text)
                .addFormDataPart("type",""+type)
                .addFormDataPart("updateStatus",""+updateStatus)
                ;

        // The audio part is optional, as in saveToAllScene and updateById.
        if(!StringUtils.isEmpty(filePath)){
            File f1 = new File(filePath);
            builder.addFormDataPart("file", f1.getName(), getMp3Body(f1));
        }

        List<MultipartBody.Part> parts = builder.build().parts();

        return HttpClient.Builder.getYntCore()
                .save(parts)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 发送拦截电话
     * @return
     */
    public Observable<BaseResultEntity> sendInterceptInfo(RequestBody r){
        // Intercepted call data arrives pre-encoded in r.
        return HttpClient.Builder.getYntCore()
                .sendInterceptInfo(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取通话详情
     * @return
     */
    public Observable<BaseResultEntity<CallDetailBean>> getCallRecordDetail(String id){
        // id is a String here; the detail comes back as one CallDetailBean.
        return HttpClient.Builder.getYntCore()
                .getCallRecordDetail(id)
                .compose(RxSchedulers.<BaseResultEntity<CallDetailBean>>io_main());
    }

    /**
     * 获取用户标记列表
     * @return
     */
    public Observable<BaseResultListEntity<MarkInfoBean>> getUserMarkInfo(int id){
        // id is an int here, unlike the String ids of the call record methods.
        return HttpClient.Builder.getYntCore()
                .getUserMarkInfo(id)
                .compose(RxSchedulers.<BaseResultListEntity<MarkInfoBean>>io_main());
    }

    /**
     * 角色标记
     * @return
     */
    public Observable<BaseResultEntity> userMarkTel(RequestBody id){
        // The RequestBody is named id, but it carries whatever the caller encoded.
        return HttpClient.Builder.getYntCore()
                .userMarkTel(id)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 删除通话记录
     * @return
     */
    public Observable<BaseResultEntity> delCallRecord(String recordId){
        // recordId is passed as a String, unchecked.
        return HttpClient.Builder.getYntCore()
                .delCallRecord(recordId)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 通话记录列表
     * @return
     */
    public Observable<BaseResultEntity<ContactLogBean>> getCallRecordList(RequestBody r){
        // Paging data travels in r, and the page comes back wrapped in one ContactLogBean rather
        // than a list entity.
        return HttpClient.Builder.getYntCore()
                .getCallRecordList(r)
                .compose(RxSchedulers.<BaseResultEntity<ContactLogBean>>io_main());
    }

    /**
     * 获取意向第一步获取用户所有意向场景
     * @param id
     * @return
     */
    public Observable<BaseResultListEntity<GuideSceneBean>> getGuideUserSceneInfo(int id){
        // Takes an id, unlike getSceneUserSceneInfo, yet both parse into GuideSceneBean.
        return HttpClient.Builder.getYntCore()
                .getGuideUserSceneInfo(id)
                .compose(RxSchedulers.<BaseResultListEntity<GuideSceneBean>>io_main());
    }

    /**
     * 获取拦截场景
     * @return
     */
    public Observable<BaseResultListEntity<GuideSceneBean>> getSceneUserSceneInfo(){
        // No argument; same element type as getGuideUserSceneInfo.
        return HttpClient.Builder.getYntCore()
                .getSceneUserSceneInfo()
                .compose(RxSchedulers.<BaseResultListEntity<GuideSceneBean>>io_main());
    }

    /**
     * 意向第一步设置
     * @return
     */
    public Observable<BaseResultEntity> changeSceneType(RequestBody r){
        // Write counterpart of getGuideUserSceneInfo.
        return HttpClient.Builder.getYntCore()
                .changeSceneType(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 单个APP推送设置
     * @return
     */
    public Observable<BaseResultEntity> changeUserPushSetting(RequestBody requestBody){
        // Changes one app's setting, where openPush changes many ids at once.
        return HttpClient.Builder.getYntCore()
                .changeUserPushSetting(requestBody)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取用户录音列表
     * @return
     */
    public Observable<BaseResultListEntity<AssisBean>> getUserRecordings(){
        // Full list as AssisBean items, not paged.
        return HttpClient.Builder.getYntCore()
                .getUserRecordings()
                .compose(RxSchedulers.<BaseResultListEntity<AssisBean>>io_main());
    }

    /**
     * 获取用户默认录音
     * @return
     */
    public Observable<BaseResultEntity<UsedRecordBean>> getDefaultUserRecord(){
        // The single default recording is parsed as UsedRecordBean.
        return HttpClient.Builder.getYntCore()
                .getDefaultUserRecord()
                .compose(RxSchedulers.<BaseResultEntity<UsedRecordBean>>io_main());
    }

    /**
     * 测试
     * @return
     */
    public Observable<BaseResultEntity> test502(){
        // No arguments and an untyped result; it only reaches the test502 service method.
        return HttpClient.Builder.getYntCore()
                .test502()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 更换用户录音
     * @param recordId
     * @return
     */
    public Observable<BaseResultEntity<ChangePrologueBean>> changeUserRecording(int recordId){
        // recordId is an int; the response comes back as a ChangePrologueBean.
        return HttpClient.Builder.getYntCore()
                .changeUserRecording(recordId)
                .compose(RxSchedulers.<BaseResultEntity<ChangePrologueBean>>io_main());
    }

    /**
     * 定制化话术是否设置完毕
     * @return
     */
    public Observable<BaseResultEntity> checkCustomizedRepliesIsCompleted(){
        // Untyped result, so the done or not-done value is read by the caller.
        return HttpClient.Builder.getYntCore()
                .checkCustomizedRepliesIsCompleted()
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 分页获取用户的系统响应
     * @return
     */
    public Observable<BaseResultListEntity<DefaultReplyBean>> getUserDefaultReply(int tid,int type){
        // Goes through getYntSpeech rather than getYntCore. tid and type are passed unchecked, so
        // zero or negative values reach the service as they are.
        return HttpClient.Builder.getYntSpeech()
                .getUserDefaultReply(tid,type)
                .compose(RxSchedulers.<BaseResultListEntity<DefaultReplyBean>>io_main());
    }

    /**
     * 获取用户的定制化响应
     */
    public Observable<BaseResultListEntity<CustomReplyBean>> getUserCustomizedReplies(){
        // Read side of saveUserCustomizedReplies.
        return HttpClient.Builder.getYntCore()
                .getUserCustomizedReplies()
                .compose(RxSchedulers.<BaseResultListEntity<CustomReplyBean>>io_main());
    }

    /**
     * 重置用户并保存的响应
     */
    public Observable<BaseResultEntity> saveUserCustomizedReplies(RequestBody r){
        // Replies arrive pre-encoded in r.
        return HttpClient.Builder.getYntCore()
                .saveUserCustomizedReplies(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * 获取开场白状态
     * @return
     */
    public Observable<BaseResultListEntity<PrologueBean>> getPrologueStatus(int id){
        // Like getUserDefaultReply, this call goes through getYntSpeech.
        return HttpClient.Builder.getYntSpeech()
                .getPrologueStatus(id)
                .compose(RxSchedulers.<BaseResultListEntity<PrologueBean>>io_main());
    }

    /**
     * 修改开场白状态
     * @param status
     * @return
     */
    public Observable<BaseResultEntity> changeUserPrologue(int tid,int status,String statusName){
        // tid and status are passed as is; statusName is a free-form string with no check here.
        return HttpClient.Builder.getYntCore()
                .changeUserPrologue(tid,status,statusName)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

    /**
     * Takes a sid and tid pair and returns ExpBean items.
     */
    public Observable<BaseResultListEntity<ExpBean>> getUserExpFocusList(int sid, int tid){
        // sid and tid are passed in the same order they are received.
        return HttpClient.Builder.getYntCore()
                .getUserExpFocusList(sid,tid)
                .compose(RxSchedulers.<BaseResultListEntity<ExpBean>>io_main());
    }

    /**
     * Same arguments as getUserExpFocusList, but the items are parsed as FocusBean.
     */
    public Observable<BaseResultListEntity<FocusBean>> getUserFocusList(int sid, int tid){
        return HttpClient.Builder.getYntCore()
                .getUserFocusList(sid,tid)
                .compose(RxSchedulers.<BaseResultListEntity<FocusBean>>io_main());
    }

    /**
     * Write side of getUserFocusList; the change arrives pre-encoded in r.
     */
    public Observable<BaseResultEntity> changeUserFocus(RequestBody r){
        return HttpClient.Builder.getYntCore()
                .changeUserFocus(r)
                .compose(RxSchedulers.<BaseResultEntity>io_main());
    }

}
