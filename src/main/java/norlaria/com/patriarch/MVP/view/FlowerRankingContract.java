/*
 * Declares a view callback that receives a single FlowerListBean, rather than a list, through
 * showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.FlowerListBean;
import norlaria.com.patriarch.base.BaseView;

public interface FlowerRankingContract {

    interface FlowerRankingView extends BaseView {
        void showData(FlowerListBean flowerListBean);
    }
}
