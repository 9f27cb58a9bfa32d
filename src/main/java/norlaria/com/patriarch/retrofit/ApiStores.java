/*
 * Declares, as Retrofit annotations, the HTTP calls the parent app makes to its backend: sign-up
 * and login, password and phone changes, notices, attendance, leave and medicine requests, albums,
 * flowers, fees and live video. Retrofit builds the working client from the interface, and each
 * call hands back an RxJava 1 Observable. Nearly every call sends a deviceType value.
 * Single-object replies come wrapped in MyHttpResponse, and most list replies come wrapped in
 * MyHttpResponse2 over a List. The last method is the only one whose body is read straight into
 * its model type with no wrapper.
 */
package norlaria.com.patriarch.retrofit;

import norlaria.com.patriarch.MVP.CookBookBean;
import norlaria.com.patriarch.MVP.modle.AllChild;
import norlaria.com.patriarch.MVP.modle.CheckOnInfoBean;
import norlaria.com.patriarch.MVP.modle.ChildWorkInfoBean;
import norlaria.com.patriarch.MVP.modle.ChildWorkListBean;
import norlaria.com.patriarch.MVP.modle.ClassListBean;
import norlaria.com.patriarch.MVP.modle.ClassPhotoBean;
import norlaria.com.patriarch.MVP.modle.ClassPhotoListBean;
import norlaria.com.patriarch.MVP.modle.EatMedicineBean;
import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.modle.FlowerListBean;
import norlaria.com.patriarch.MVP.modle.HomePageBean;
import norlaria.com.patriarch.MVP.modle.IntoApplyFor;
import norlaria.com.patriarch.MVP.modle.LeaveApplyForBean;
import norlaria.com.patriarch.MVP.modle.LeaveApplyForListBean;
import norlaria.com.patriarch.MVP.modle.LiveListMode;
import norlaria.com.patriarch.MVP.modle.LoginBean;
import norlaria.com.patriarch.MVP.modle.LogingBean;
import norlaria.com.patriarch.MVP.modle.MainModel;
import norlaria.com.patriarch.MVP.modle.MedicineBean;
import norlaria.com.patriarch.MVP.modle.MedicineInfoBean;
import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.MVP.modle.MsgNumBean;
import norlaria.com.patriarch.MVP.modle.NotificationBean;
import norlaria.com.patriarch.MVP.modle.NotificationInfoBean;
import norlaria.com.patriarch.MVP.modle.OssBean;
import norlaria.com.patriarch.MVP.modle.PayInfoBean;
import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.modle.RegisterBean;
import norlaria.com.patriarch.MVP.modle.SendFlowerBean;
import norlaria.com.patriarch.MVP.modle.TeacherBean;
import norlaria.com.patriarch.MVP.modle.VersionBean;
import norlaria.com.patriarch.MVP.modle.WXBean;
import norlaria.com.patriarch.MVP.modle.ZanListBean;
import norlaria.com.patriarch.MVP.modle.respoonse.MyHttpResponse;
import norlaria.com.patriarch.MVP.modle.respoonse.MyHttpResponse2;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiStores {
    /**
     * As an interface field this is implicitly public static final, and it holds the server
     * address the call paths are resolved against when it is used as the Retrofit base URL.
     * Retrofit requires a base URL to end in "/". Paths starting with "/" replace the whole base
     * path, while paths without it, such as "member/login" and the one on the last method, are
     * added after it. With the current empty base path both forms reach the same place. If the
     * base became host plus "api/", "/pic/query" would go to host/pic/query, but "member/login"
     * would go to host/api/member/login.
     */
    String API_SERVER_URL = "https://www.kindergarten-app.example/";


    /**
     * 首页
     *
     * @param deviceType
     * @return
     */
    @GET("/pic/query")
    Observable<MyHttpResponse<HomePageBean>> queryBanner(@Query("deviceType") String deviceType);


    /**
     * 签到
     *
     * @param date
     * @param deviceType
     * @return
     */
    @GET("/attendance/read/detail")
    Observable<MyHttpResponse<CheckOnInfoBean>> goGetCheckOnInfo(@Query("date") String date, @Query("deviceType") String deviceType);


    /**
     * 公众号推荐
     *
     * @param articleCatalogId
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/sys/article/read/list")
    Observable<MyHttpResponse2<List<FaXianBean>>> goFaXian(@Field("articleCatalogId") Integer articleCatalogId,
                                                           @Field("page") Integer page,
                                                           @Field("rows") Integer rows,
                                                           @Field("deviceType") String deviceType);


    /**
     * /sys/article/read/detail
     * 公众号详情
     *
     * @param deviceType
     * @param id
     * @return
     */
    @GET("/sys/article/read/detail")
    Observable<MyHttpResponse<EmptyBean>> goArticle(@Query("deviceType") String deviceType, @Query("id") Long id);


    /**
     * /recipes/read/detail
     * 查询菜谱食谱详情
     *
     * @param deviceType
     * @param date
     * @return
     */
    @GET("/recipes/read/detail")
    Observable<MyHttpResponse<CookBookBean>> goCookBookInfo(@Query("date") String date, @Query("deviceType") String deviceType);


    /**
     * /member/registerVerifyCode
     * 注册获取验证码
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/registerVerifyCode")
    Observable<MyHttpResponse<EmptyBean>> goVerifyCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("deviceType") String deviceType);


    /**
     * /member/register/vmsCode
     * 语音验证码
     *
     * @param phone
     * @param verifyCode
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/register/vmsCode")
    Observable<MyHttpResponse<EmptyBean>> goYuYinCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("deviceType") String deviceType);


    /**
     * /member/register/code
     * 获取短信验证码
     *
     * @param phone
     * @param verifyCode
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/member/register/code")
    Observable<MyHttpResponse<EmptyBean>> goSMSCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("deviceType") String deviceType);

    /**
     * 忘记密码验证码提交
     * /member/forget_password
     *
     * @param phone
     * @param verifyCode
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/member/forget_password")
    Observable<MyHttpResponse<EmptyBean>> goForgetSMSCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("deviceType") String deviceType);


    /**
     * /member/forget_password_vms
     * 语音验证码
     *
     * @param phone
     * @param verifyCode
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/forget_password_vms")
    Observable<MyHttpResponse<EmptyBean>> goForgetYuYinCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("deviceType") String deviceType);


    /**
     * /member/forget_password_advance
     * 忘记密码验证码获取
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/forget_password_advance")
    Observable<MyHttpResponse<EmptyBean>> goForgetVerifyCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode, @Field("deviceType") String deviceType);


    /**
     * /member/setNewPassword
     * 忘记密码设置新密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/member/setNewPassword")
    Observable<MyHttpResponse<EmptyBean>> goForgetPasswordRegister(@Field("phone") String phone, @Field("password") String password, @Field("deviceType") String deviceType);


    /**
     * 算法注册 /member/register
     *
     * @param phone
     * @param password
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/register")
    Observable<MyHttpResponse<RegisterBean>> goRegister(@Field("phone") String phone, @Field("password") String password, @Field("deviceType") String deviceType);


    /**
     * 算法登录
     *
     * @param account
     * @param password
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/login")
    Observable<MyHttpResponse<LogingBean>> goLoging(@Field("account") String account,
                                                    @Field("password") String password,
                                                    @Field("deviceType") String deviceType);


    /**
     * 登录（附带设备型号和系统版本）
     *
     * @param phone
     * @param password
     * @param deviceType
     * @param model
     * @param sysVersion
     * @return
     */
    @FormUrlEncoded
    @POST("member/login")
    Observable<MyHttpResponse<LoginBean>> goToLogin(@Field("phone") String phone,
                                                    @Field("password") String password,
                                                    @Field("deviceType") String deviceType,
                                                    @Field("model") String model,
                                                    @Field("sysVersion") String sysVersion);


    /**
     * 退出登录
     * /member/logout
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/logout")
    Observable<MyHttpResponse<EmptyBean>> goLogingOut(@Field("deviceType") String deviceType);


    /**
     * 获取版本
     * /param/app_index?deviceType=android
     *
     * @param deviceType
     * @return
     */
    @GET("/param/app_index")
    Observable<MyHttpResponse<VersionBean>> goVersion(@Query("deviceType") String deviceType);


    /**
     * 我的老师 /member/myTeachers
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/myTeachers")
    Observable<MyHttpResponse2<List<TeacherBean>>> goTeacherList(@Field("deviceType") String deviceType);

    /**
     * 信息中心的的通知列表 /notice/read/list
     *
     * @param deviceType
     * @param page
     * @param rows
     * @return
     */

    @FormUrlEncoded
    @POST("/notice/read/list")
    Observable<MyHttpResponse<NotificationBean>> goNotificationList(@Field("page") Integer page,
                                                                    @Field("rows") Integer rows,
                                                                    @Field("deviceType") String deviceType);


    /**
     * 信息中心的的通知详情 /notice/read/detail
     *
     * @param deviceType
     * @param id
     * @return
     */
    @GET("/notice/read/detail")
    Observable<MyHttpResponse<NotificationInfoBean>> goNotificationInfo(@Query("id") String id,
                                                                        @Query("deviceType") String deviceType);


    /**
     * 未读消息角标数量 /data/queryCornerNum
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/data/queryCornerNum")
    Observable<MyHttpResponse<MsgNumBean>> goNotificationNum(@Field("deviceType") String deviceType);


    /**
     * /studentOpus/read/list
     * 查询成长手册列表
     *
     * @param deviceType
     * @param page
     * @param rows
     * @return
     */
    @FormUrlEncoded
    @POST("/studentOpus/read/list")
    Observable<MyHttpResponse2<List<ChildWorkListBean>>> goChildWorkList(@Field("page") Integer page,
                                                                         @Field("rows") Integer rows,
                                                                         @Field("deviceType") String deviceType);

    /**
     * /studentOpus/read/detail
     * 查看成长手册详情
     *
     * @param deviceType
     * @param id
     * @return
     */
    @GET("/studentOpus/read/detail")
    Observable<MyHttpResponse<ChildWorkInfoBean>> goChildWorkInfo(@Query("id") String id,
                                                                  @Query("deviceType") String deviceType);


    /**
     * /timetable/read/list
     * 课程表查询
     *
     * @param deviceType
     * @param date
     * @return
     */
    @FormUrlEncoded
    @POST("/timetable/read/list")
    Observable<MyHttpResponse<ClassListBean>> goClassList(@Field("schoolTime") String date, @Field("deviceType") String deviceType);


    /**
     * /ali/key/codeMobile
     * oss 秘钥
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/ali/key/codeMobile")
    Observable<MyHttpResponse<OssBean>> goOss(@Field("deviceType") String deviceType);


    /**
     * /leaveLog/apply
     * startTime 请假开始时间 endTime 请假结束时间
     * 请假申请
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/leaveLog/apply")
    Observable<MyHttpResponse<LeaveApplyForBean>> goLeaveAppayFor(@Field("startTime") String startTime,
                                                                  @Field("endTime") String endTime,
                                                                  @Field("reason") String reason,
                                                                  @Field("deviceType") String deviceType);


    /**
     * /leaveLog/queryInfo
     *
     * @param page
     * @param rows
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/leaveLog/queryInfo")
    Observable<MyHttpResponse<LeaveApplyForListBean>> goLeaveAppayForList(@Field("page") Integer page,
                                                                          @Field("rows") Integer rows,
                                                                          @Field("deviceType") String deviceType);


    /**
     * /member/queryInfo
     * 查询个人信息
     *
     * @param deviceType
     * @return
     */

    @GET("/member/queryInfo")
    Observable<MyHttpResponse<MemberBean>> goGetMember(@Query("deviceType") String deviceType);


    /**
     * /member/updateUser
     * 更新信息
     *
     * @param deviceType
     * @return
     */

    @GET("/member/updateUser")
    Observable<MyHttpResponse<EmptyBean>> goUpdateMsg(@Query("allergy") String allergy, @Query("Avatar") String Avatar,
                                                      @Query("address") String address, @Query("mps") String mps,
                                                      @Query("deviceType") String deviceType);

    /**
     * /attendance/absentAll
     *
     * @param deviceType
     * @return
     */

    @GET("/attendance/absentAll")
    Observable<MyHttpResponse2<List<AllChild>>> goAllChild(@Query("deviceType") String deviceType);

    /**
     * /medicineApplication/query
     * 喂药申请列表
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/medicineApplication/query")
    Observable<MyHttpResponse2<List<EatMedicineBean>>> goEatMedicineList(@Field("page") Integer page,
                                                                         @Field("rows") Integer rows,
                                                                         @Field("deviceType") String deviceType);

    /**
     * /medicineApplication/detailInfo
     * 喂药申请详情
     *
     * @param id
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/medicineApplication/detailInfo")
    Observable<MyHttpResponse<MedicineInfoBean>> goMedicineInfo(@Field("id") String id,
                                                                @Field("deviceType") String deviceType);

    /**
     * /medicineApplication/update
     * 喂药申请
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/medicineApplication/update")
    Observable<MyHttpResponse<MedicineBean>> goSendEatMedicine(@Field("eatTime") String eatTime,
                                                               @Field("explanation") String explanation,
                                                               @Field("imgUrls") String imgUrls,
                                                               @Field("deviceType") String deviceType);


    /**
     * /member/update_password
     * 更新密码
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/update_password")
    Observable<MyHttpResponse<EmptyBean>> goUpdatePassword(@Field("oldPassword") String oldPassword,
                                                           @Field("newPassword") String newPassword,
                                                           @Field("deviceType") String deviceType);


    /**
     * /member/changeAccountCode
     * 变更手机号验证码
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/changeAccountCode")
    Observable<MyHttpResponse<EmptyBean>> goUserAccountSMSCode(@Field("phone") String phone,
                                                               @Field("verifyCode") String verifyCode,
                                                               @Field("deviceType") String deviceType);


    /**
     * /member/changeAccount
     * 变更手机号
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/changeAccount")
    Observable<MyHttpResponse<EmptyBean>> goUpdatePhone(@Field("phone") String phone,
                                                        @Field("verifyCode") String verifyCode,
                                                        @Field("deviceType") String deviceType);

    /**
     * /studentOpus/laudOpus
     * 点赞
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/studentOpus/laudOpus")
    Observable<MyHttpResponse<EmptyBean>> goZan(@Field("opusId") String opusId, @Field("deviceType") String deviceType);


    /**
     * /studentOpus/laudOpusLogs
     * /studentOpus/laudOpusLogs?opusId=1&deviceType=android
     * 点赞列表
     *
     * @param deviceType
     * @return
     */
    @GET("/studentOpus/laudOpusLogs")
    Observable<MyHttpResponse2<List<ZanListBean>>> goZanList(@Query("opusId") String opusId, @Query("deviceType") String deviceType);


    /**
     * 相册列表
     *
     * @param deviceType
     * @return
     */
    @GET("/album/read/list")
    Observable<MyHttpResponse2<List<ClassPhotoListBean>>> goClassPhotoList(@Query("deviceType") String deviceType);


    /**
     * /album/read/detail
     * 相册详情列表
     *
     * @param deviceType
     * @return
     */
    @GET("/album/read/detail")
    Observable<MyHttpResponse2<List<ClassPhotoBean>>> goClassPhoto(@Query("id") String id, @Query("deviceType") String deviceType);


    /**
     * /flowerLog/read/list
     * 送花记录
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/flowerLog/read/list")
    Observable<MyHttpResponse2<List<SendFlowerBean>>> goSendFlowerList(@Field("page") Integer page,
                                                                       @Field("rows") Integer rows,
                                                                       @Field("deviceType") String deviceType);


    /**
     * /flowerLog/queryRank
     * 鲜花排行榜
     *
     * @param deviceType
     * @return
     */
    @GET("/flowerLog/queryRank")
    Observable<MyHttpResponse<FlowerListBean>> goFlowerList(@Query("deviceType") String deviceType);


    /**
     * /principalMailbox/send
     * 园长信箱
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/principalMailbox/send")
    Observable<MyHttpResponse<EmptyBean>> goSendMsg(@Field("content") String content, @Field("deviceType") String deviceType);


    /**
     * /memberAudit/read/memberList
     * 迁入申请列表
     *
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/memberAudit/read/memberList")
    Observable<MyHttpResponse2<List<IntoApplyFor>>> goIntoApplyForList(@Field("deviceType") String deviceType);


    /**
     * /member/admissionApply
     * 迁入申请
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/member/admissionApply")
    Observable<MyHttpResponse<EmptyBean>> goApplyFor(@Field("childName") String childName,
                                                     @Field("childSex") Integer childSex,
                                                     @Field("childBirthday") String childBirthday,
                                                     @Field("childRelation") String childRelation,
                                                     @Field("teacherPhone") String teacherPhone,
                                                     @Field("deviceType") String deviceType);

    /**
     * 缴费通知列表
     *
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/payOrder/queryList")
    Observable<MyHttpResponse2<List<PayNotificationBean>>> goPayNotificationList(@Field("page") Integer page,
                                                                                 @Field("rows") Integer rows,
                                                                                 @Field("payStatus") Integer payStatus,
                                                                                 @Field("deviceType") String deviceType);


    /**
     * 交费缴费详情
     *
     * @param deviceType
     * @return
     */
    @GET("/payOrder/detail")
    Observable<MyHttpResponse<PayInfoBean>> goPayInfo(@Query("id") String id,
                                                      @Query("deviceType") String deviceType);


    /**
     * /liveBroadcast/read/list
     * 直播列表
     *
     * @param deviceType
     * @return
     */
    @GET("/liveBroadcast/read/list")
    Observable<MyHttpResponse<LiveListMode>> getLiveList(@Query("deviceType") String deviceType);


    /**
     * /liveBroadcast/read/detail
     * 直播对应的id
     *
     * @param deviceType
     * @return
     */
    @GET("/liveBroadcast/read/detail")
    Observable<MyHttpResponse<LiveListMode.LiveListBean>> getLiveUrl(@Query("deviceType") String deviceType, @Query("id") Long liveId, @Query("source") String source);

    /**
     * /payOrder/checkPayStatue
     * 查询支付状态
     *
     * @param deviceType
     * @return
     */
    @FormUrlEncoded
    @POST("/payOrder/checkPayStatue")
    Observable<MyHttpResponse<String>> goPaySuccess(@Field("tradeNo") long id,
                                                    @Field("payment") int payment,
                                                    @Field("deviceType") String deviceType);

    /**
     * /payOrder/goToPayByAli
     * payOrderId
     * 交费支付宝
     *
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/payOrder/goToPayByAli")
    Observable<MyHttpResponse<String>> goZFB(@Field("payOrderId") long payOrderId,
                                             @Field("payment") int payment,
                                             @Field("deviceType") String deviceType);

    /**
     * /payOrder/goToPayByWx
     * payOrderId
     * 交费微信
     *
     * @param deviceType
     * @return
     */

    @FormUrlEncoded
    @POST("/payOrder/goToPayByWx")
    Observable<MyHttpResponse<WXBean>> goWX(@Field("payOrderId") long payOrderId,
                                            @Field("payment") int payment,
                                            @Field("deviceType") String deviceType);


    /**
     * The cityId argument is put in place of the {cityId} segment, so an argument of "abc" asks
     * for adat/sk/abc.html relative to the base URL, with no deviceType sent. The body is
     * converted straight into MainModel, not unwrapped from MyHttpResponse. Callers therefore get
     * the raw model and none of the wrapper fields.
     */
    @GET("adat/sk/{cityId}.html")
    Observable<MainModel> loadDataByRetrofitRxjava(@Path("cityId") String cityId);

}
