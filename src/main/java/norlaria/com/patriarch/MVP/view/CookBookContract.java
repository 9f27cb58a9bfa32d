package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.CookBookBean;
import norlaria.com.patriarch.MVP.modle.StateBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface CookBookContract {

    interface CookBookView extends BaseView {
        /**
         * Date parts and sMonday all arrive as strings, so implementers parse them for any
         * arithmetic.
         */
        void getMonday(String year, String month, String day, String sMonday);
        void getShowWeekDays(List<StateBean> dayList);
        void showData(CookBookBean cookBookBean);
        void weekClick(String sunDay);
    }
}
