package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.CheckOnInfoBean;
import norlaria.com.patriarch.base.BaseView;

public interface AttendanceContract {

    interface AttendanceView extends BaseView {
        /**
         * Besides the bean, takes an int named to, whose meaning the interface leaves open.
         */
        void showData(CheckOnInfoBean checkOnInfoBean, int to);

    }
}
