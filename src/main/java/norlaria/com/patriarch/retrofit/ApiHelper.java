/*
 * Forwards each app-level request to the matching ApiStores method and adds the fixed client
 * string "android", so callers never pass it. Every method is a one-line pass-through. Arguments
 * go on unchanged in the order ApiStores declares, and ApiStores' Observable comes straight back
 * with nothing subscribed, so callers choose when and on which scheduler it runs. Single results
 * come wrapped in MyHttpResponse and list results in MyHttpResponse2. The only state is the
 * ApiStores instance given to the constructor.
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

import rx.Observable;

/**
 * Holds no logic beyond argument placement. To change a request's fields, change ApiStores first
 * and then the matching forwarder here, keeping "android" in the slot ApiStores expects.
 */
public class ApiHelper {
    /**
     * Protected, so subclasses can reach ApiStores directly. It is set once in the constructor and
     * read by every forwarder, so a null here only fails, with a NullPointerException, when a
     * method is first called.
     */
    protected ApiStores apiStores;

    /**
     * Stores the given ApiStores without checking it; whoever builds ApiHelper creates and
     * configures that instance.
     */
    public ApiHelper(ApiStores apiStores) {
        this.apiStores = apiStores;
    }

    //    登录
    public Observable<MyHttpResponse<LoginBean>> goToLogin(String userName, String psw, String modle, String sysVersion) {
        // Unlike most forwarders, the client string sits in the middle: ApiStores receives
        // userName, psw, "android", modle, sysVersion. Swapping the order here would put modle in
        // the slot that now carries "android".
        return apiStores.goToLogin(userName, psw, "android",modle,sysVersion);
    }

    //    获取广告页列表
    public Observable<MyHttpResponse<HomePageBean>> queryBanner() {
        // For this and the other parameterless calls, ApiStores takes the client string as its
        // only argument.
        return apiStores.queryBanner("android");
    }

    //    发送短信验证码
    public Observable<MyHttpResponse<EmptyBean>> goSMSCode(String phone, String verifyCode) {
        return apiStores.goSMSCode(phone, verifyCode, "android");
    }

    //    获取直播列表
    public Observable<MyHttpResponse<LiveListMode>> getLiveList() {
        return apiStores.getLiveList("android");
    }

    //    获取直播地址
    public Observable<MyHttpResponse<LiveListMode.LiveListBean>> getLiveUrl(Long id) {
        // Adds two fixed strings: "android" goes first, before id, and "member" goes last. Callers
        // supply only the id, a boxed Long that is passed through unchanged even if null.
        return apiStores.getLiveUrl("android", id, "member");
    }

    //    忘记密码获取验证码
    public Observable<MyHttpResponse<EmptyBean>> goForgetSMSCode(String phone, String verifyCode) {
        return apiStores.goForgetSMSCode(phone, verifyCode, "android");
    }

    //    身份验证获取sms
    public Observable<MyHttpResponse<EmptyBean>> goUserAccountSMSCode(String phone, String verifyCode) {
        return apiStores.goUserAccountSMSCode(phone, verifyCode, "android");
    }

    //获取语音验证码
    public Observable<MyHttpResponse<EmptyBean>> goYuYinCode(String phone, String verifyCode) {
        return apiStores.goYuYinCode(phone, verifyCode, "android");
    }

    //    忘记密码获取语音验证码
    public Observable<MyHttpResponse<EmptyBean>> goForgetYuYinCode(String phone, String verifyCode) {
        return apiStores.goForgetYuYinCode(phone, verifyCode, "android");
    }

    //    校验短信验证码
    public Observable<MyHttpResponse<EmptyBean>> goVerifyCode(String phone, String verifyCode) {
        return apiStores.goVerifyCode(phone, verifyCode, "android");
    }

    //    支付宝支付
    public Observable<MyHttpResponse<String>> goZFB(long payOrderId, int payment) {
        // The order id is a primitive long and the payment value an int, so neither can be null.
        // The result payload is a plain String rather than a bean.
        return apiStores.goZFB( payOrderId, payment, "android");
    }

    //    支付成功回调
    public Observable<MyHttpResponse<String>> goPaySuccess(long tradeNo, int payment) {
        // Same shape as goZFB but takes tradeNo instead of payOrderId; it is forwarded with the
        // payment int and "android" last.
        return apiStores.goPaySuccess( tradeNo, payment, "android");
    }

    //    忘记密码校验短信验证码
    public Observable<MyHttpResponse<EmptyBean>> goForgetVerifyCode(String phone, String verifyCode) {
        return apiStores.goForgetVerifyCode(phone, verifyCode, "android");
    }

    //    注册
    public Observable<MyHttpResponse<RegisterBean>> goRegister(String phone, String password) {
        return apiStores.goRegister(phone, password, "android");
    }

    //    忘记密码重置密码
    public Observable<MyHttpResponse<EmptyBean>> goForgetPasswordRegister(String phone, String password) {
        return apiStores.goForgetPasswordRegister(phone, password, "android");
    }

    //   获取身份
    public Observable<MyHttpResponse<MemberBean>> goGetMember() {
        return apiStores.goGetMember("android");
    }

    //   登录
    public Observable<MyHttpResponse<LogingBean>> goLoging(String phone, String password) {
        // A second login path beside goToLogin. It sends only phone and password and yields a
        // LogingBean instead of a LoginBean, so callers must pick the method whose response type
        // they parse.
        return apiStores.goLoging(phone, password, "android");
    }

    //申请入园
    public Observable<MyHttpResponse<EmptyBean>> goApplyFor(String name,
                                                            Integer childSex,
                                                            String childBirthday,
                                                            String childRelation,
                                                            String teacherPhone) {
        // The five applicant fields keep their order, with "android" appended after teacherPhone.
        // childSex is a boxed Integer and may reach ApiStores as null.
        return apiStores.goApplyFor( name, childSex, childBirthday,
                childRelation,
                teacherPhone, "android");
    }

    //登出
    public Observable<MyHttpResponse<EmptyBean>> goLogingOut() {
        return apiStores.goLogingOut("android");
    }

    //请假申请
    public Observable<MyHttpResponse<LeaveApplyForBean>> goLeaveAppayFor(String startTime,
                                                                         String endTime,
                                                                         String reason) {
        return apiStores.goLeaveAppayFor(startTime, endTime, reason, "android");
    }

    //获取请假申请列表
    public Observable<MyHttpResponse<LeaveApplyForListBean>> goLeaveAppayForList(Integer page,
                                                                                 Integer rows) {
        // Paging values are boxed Integers forwarded as given. Nothing here defaults or bounds
        // them, so page and rows must already be what the server expects.
        return apiStores.goLeaveAppayForList(page, rows, "android");
    }

    //获取上传图片权限
    public Observable<MyHttpResponse<OssBean>> goOss() {
        return apiStores.goOss("android");
    }

    //获取喂药列表
    public Observable<MyHttpResponse2<List<EatMedicineBean>>> goEatMedicineList(Integer page, Integer rows) {
        // Returns MyHttpResponse2 because the payload is a List of EatMedicineBean, the pattern
        // every list result in this class follows.
        return apiStores.goEatMedicineList(page, rows, "android");
    }

    //提交喂药信息
    public Observable<MyHttpResponse<MedicineBean>> goSendEatMedicine(String eatTime, String explanation, String imgUrls) {
        // imgUrls is sent as the single String the caller provides; nothing here builds, splits or
        // checks it.
        return apiStores.goSendEatMedicine(eatTime, explanation, imgUrls, "android");
    }

    //   获取喂药详情
    public Observable<MyHttpResponse<MedicineInfoBean>> goMedicineInfo(String id) {
        return apiStores.goMedicineInfo(id, "android");
    }

    //考勤详情
    public Observable<MyHttpResponse<CheckOnInfoBean>> goGetCheckOnInfo(String date) {
        return apiStores.goGetCheckOnInfo(date, "android");
    }

    /**
     * Queries by a date string forwarded without formatting, like goGetCheckOnInfo; the result is
     * a single CookBookBean.
     */
    public Observable<MyHttpResponse<CookBookBean>> goCookBookInfo(String date) {
        return apiStores.goCookBookInfo(date, "android");
    }

    //接送通知列表
    public Observable<MyHttpResponse<NotificationBean>> goNotificationList(Integer page, Integer rows) {
        return apiStores.goNotificationList(page, rows, "android");
    }

    //接送通知详情
    public Observable<MyHttpResponse<NotificationInfoBean>> goNotificationInfo(String id) {
        return apiStores.goNotificationInfo(id, "android");
    }

    /**
     * Takes no arguments and asks for no page or rows, returning the whole list in one response.
     */
    public Observable<MyHttpResponse2<List<ClassPhotoListBean>>> goClassPhotoList() {
        return apiStores.goClassPhotoList("android");
    }

    /**
     * The id string selects which ClassPhotoBean list to fetch and is passed through without
     * parsing.
     */
    public Observable<MyHttpResponse2<List<ClassPhotoBean>>> goClassPhoto(String id) {
        return apiStores.goClassPhoto(id, "android");
    }

    //  获取鲜花
    public Observable<MyHttpResponse<FlowerListBean>> goFlowerList() {
        return apiStores.goFlowerList("android");
    }

    //  赠送花记录
    public Observable<MyHttpResponse2<List<SendFlowerBean>>> goSendFlowerList(Integer page, Integer rows) {
        return apiStores.goSendFlowerList(page, rows, "android");
    }

    /**
     * Paged like goEatMedicineList, but the elements are ChildWorkListBean; goChildWorkInfo
     * fetches a single ChildWorkInfoBean by id.
     */
    public Observable<MyHttpResponse2<List<ChildWorkListBean>>> goChildWorkList(Integer page, Integer rows) {
        return apiStores.goChildWorkList(page, rows, "android");
    }

    public Observable<MyHttpResponse<ChildWorkInfoBean>> goChildWorkInfo(String id) {
        return apiStores.goChildWorkInfo(id, "android");
    }

    //    点赞
    public Observable<MyHttpResponse<EmptyBean>> goZan(String id) {
        return apiStores.goZan(id, "android");
    }

    //    点赞列表
    public Observable<MyHttpResponse2<List<ZanListBean>>> goZanList(String id) {
        return apiStores.goZanList(id, "android");
    }

    //   发现
    public Observable<MyHttpResponse2<List<FaXianBean>>> goFaXian(Integer articleCatalogId, Integer page, Integer rows) {
        // articleCatalogId comes first, then page and rows. All three are boxed values forwarded
        // unchanged, nulls included.
        return apiStores.goFaXian(articleCatalogId, page, rows, "android");
    }

    //    获取全部宝宝
    public Observable<MyHttpResponse2<List<AllChild>>> goAllChild() {
        return apiStores.goAllChild("android");
    }

    //    发送评论
    public Observable<MyHttpResponse<EmptyBean>> goSendMsg(String con) {
        return apiStores.goSendMsg(con, "android");
    }

    /**
     * Reverses the usual layout: "android" comes before the primitive long id, matching ApiStores'
     * parameter order.
     */
    public  Observable<MyHttpResponse<EmptyBean>> goArticle(long id){
        return apiStores.goArticle("android",id);
    }

    //    未读数量
    public Observable<MyHttpResponse<MsgNumBean>> goNotificationNum() {
        return apiStores.goNotificationNum("android");
    }

    public Observable<MyHttpResponse2<List<TeacherBean>>> goTeacherList() {
        return apiStores.goTeacherList("android");
    }

    //   班级列表
    public Observable<MyHttpResponse<ClassListBean>> goClassList(String schoolTime) {
        return apiStores.goClassList(schoolTime, "android");
    }

    //入园申请列表
    public Observable<MyHttpResponse2<List<IntoApplyFor>>> goIntoApplyForList() {
        return apiStores.goIntoApplyForList("android");
    }

    //更新信息
    public Observable<MyHttpResponse<EmptyBean>> goUpdateMsg(String allergy, String Avatar, String address, String mps) {
        // The capitalised parameter Avatar is forwarded second. The four strings keep their order,
        // with "android" last.
        return apiStores.goUpdateMsg( allergy, Avatar, address, mps, "android");
    }

    //获取缴费列表
    public Observable<MyHttpResponse2<List<PayNotificationBean>>> goPayNotificationList(Integer page, Integer rows, Integer status) {
        // Adds a status filter after page and rows. As with the other paged calls, nulls are not
        // replaced.
        return apiStores.goPayNotificationList(page, rows, status, "android");
    }

    //获取缴费详情
    public Observable<MyHttpResponse<PayInfoBean>> goPayInfo(String id) {
        return apiStores.goPayInfo(id, "android");
    }

    //    修改登录密码
    public Observable<MyHttpResponse<EmptyBean>> goUpdatePassword(String oldP, String newP) {
        return apiStores.goUpdatePassword(oldP, newP, "android");
    }

    /**
     * Sends the new phone and the code together in one request; the code is not checked locally.
     */
    public Observable<MyHttpResponse<EmptyBean>> goUpdatePhone(String phone, String code) {
        return apiStores.goUpdatePhone(phone, code, "android");
    }

    //    微信支付
    public Observable<MyHttpResponse<WXBean>> goWX(long payOrderId, int payment) {
        // Takes the same long order id and int payment as goZFB but yields a WXBean rather than a
        // String.
        return apiStores.goWX(payOrderId, payment, "android");
    }

    //    获取版本信息
    public Observable<MyHttpResponse<VersionBean>> goVersion() {
        // Parameterless like goNotificationNum. The response carries a VersionBean, and nothing
        // here compares it with anything, so any comparison is up to the caller.
        return apiStores.goVersion("android");
    }
}
