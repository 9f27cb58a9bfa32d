/*
 * Declares a list view: showData delivers FaXianBean items, and noMore is a separate callback that
 * carries no data.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface FxTab1Contract {

    interface FxTab1View extends BaseView {
        void showData(List<FaXianBean> faXianBeans);
        /**
         * FxTab2View declares the same two methods with the same types.
         */
        void noMore();
    }
}
