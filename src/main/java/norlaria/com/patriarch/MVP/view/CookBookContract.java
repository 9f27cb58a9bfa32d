package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.CookBookBean;
import norlaria.com.patriarch.MVP.modle.StateBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface CookBookContract {

    interface CookBookView extends BaseView {
        /**
         * The four Mondays arrive as strings, so implementers parse them for any arithmetic.
         */
        void getMonday(String nowWeekDay, String twoAgoWeekDay, String twoLaterWeekDay, String showWeekDay);
        void getShowWeekDays(List<StateBean> dayList);
        void showData(CookBookBean cookBookBean);
        void weekClick(String date);
    }
}
