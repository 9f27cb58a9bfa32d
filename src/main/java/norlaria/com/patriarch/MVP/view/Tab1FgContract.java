/*
 * Declares a view for five callbacks: two argument-free success signals, a MsgNumBean delivery, a
 * FaXianBean list and a PayNotificationBean list. It also nests an empty Tab1PrIner interface.
 * Each callback stands alone, and the interface sets no order among them.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.modle.MsgNumBean;
import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface Tab1FgContract {

    interface Tab1View extends BaseView {
        /**
         * Both this and updateMunberSuccess carry no data, so the implementer must reload or reuse
         * state it already holds.
         */
        void getMemberSuccess();
        void updateMunberSuccess();

        //获取数据
        void showData(MsgNumBean msgNumBean);

        //获取轮播图
        void showBaner(List<FaXianBean> faXianBeanList);
        /**
         * Receives the same element type as the HomePay notification and record views, so the same
         * bean rendering can serve all of them.
         */
        void showPayNotificationList(List<PayNotificationBean> payNotificationBeanList);

    }

    /**
     * Declares no methods, so any class can implement it without adding code.
     */
    interface Tab1PrIner {

    }
}
