/*
 * Declares a view with two callbacks: showResult receives a whole LiveListMode, and showUrl
 * receives one of its nested LiveListBean entries.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.LiveListMode;
import norlaria.com.patriarch.base.BaseView;

public interface GardenCameraLiveContract {

    interface GardenCameraLiveView extends BaseView {
        void showResult(LiveListMode liveListMode);
        /**
         * The parameter is the nested type LiveListMode.LiveListBean, so callers pass a single
         * entry, not the outer mode object.
         */
        void showUrl(LiveListMode.LiveListBean bean);

    }
}
