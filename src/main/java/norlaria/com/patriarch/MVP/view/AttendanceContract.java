package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.CheckOnInfoBean;
import norlaria.com.patriarch.base.BaseView;

public interface AttendanceContract {

    interface AttendanceView extends BaseView {
        /**
         * Besides the bean, takes back the type given to AttendancePresenter.getCheckOnINfo.
         */
        void showData(CheckOnInfoBean checkOnInfoBean, int type);

    }
}
