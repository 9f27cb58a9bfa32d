/*
 * Enum constants serve as event values on RxBus, so toObservable(RXBusUtils.class) receives every
 * one of them and a subscriber tells them apart by comparing the constant.
 */
package norlaria.com.patriarch.util;

/**
 * RxBus 上的页面事件。
 */
public enum RXBusUtils {
    UPDATE_MUNBER,//刷新会员信息
    UPDATE_MUNBER_SUCCESS,//会员信息刷新完成
    LOGIN_REFRESH,//登录后刷新
    CANCLE_LOGING,//关闭登录页
    HIDE_MINE,//回到首页
    NEWMSG,
    HOME_EDUCATION,
    RED,
    BLUE,
    UPDATE_TXL,//刷新通讯录
    UPDATE_LEAVELIST,//刷新请假记录
    UPDATE_MEDICINE_LIST,//刷新喂药列表
    UPDATE_NOTIFICATION,//通知已读
    UPDATE_NOTIFICATION_NUM,//刷新未读通知数
    UPDATE_PAY_NOTIFICATION//刷新缴费列表
}
