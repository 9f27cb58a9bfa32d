/*
 * Supplies the camera-live screen in two steps. getLiveList fetches the available streams and
 * passes the LiveListMode to showResult. getLiveUrl fetches one entry by id and passes it to
 * showUrl. Both requests join the subscription container shared through BasePresenter, and both
 * onFinish bodies are empty.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.LiveListMode;
import norlaria.com.patriarch.MVP.view.GardenCameraLiveContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class GardenCameraLivePresenter extends BasePresenter<GardenCameraLiveContract.GardenCameraLiveView> {
    public GardenCameraLivePresenter(GardenCameraLiveContract.GardenCameraLiveView view) {
        attachView(view);
    }

    /**
     * No paging or filtering. The whole LiveListMode is passed on unchanged, so an empty list is
     * left to the view to handle.
     */
    public void getLiveList(Context context){
        getSubscription().add(apiHelper.getLiveList()
                        .compose(RxUtil.<LiveListMode>rxSchedulerHelper())
                        .compose(RxUtil.<LiveListMode>handleMyResult())
                        .subscribe(new ApiCallback<LiveListMode>(context, mView,true) {
                            @Override
                            public void onSuccess(LiveListMode liveListMode) {
                                mView.showResult(liveListMode);
                            }
                            @Override
                            public void onFinish() {
                            }
                        }
                )
        );
    }

    /**
     * Returns a single LiveListMode.LiveListBean, the same type nested in the list response, and
     * passes it to showUrl unchanged.
     */
    public void getLiveUrl(Context context, Long id){
        getSubscription().add(apiHelper.getLiveUrl(id)
                        .compose(RxUtil.<LiveListMode.LiveListBean>rxSchedulerHelper())
                        .compose(RxUtil.<LiveListMode.LiveListBean>handleMyResult())
                        .subscribe(new ApiCallback<LiveListMode.LiveListBean>(context, mView,true) {
                            @Override
                            public void onSuccess(LiveListMode.LiveListBean liveListBean) {
                                mView.showUrl(liveListBean);
                            }
                            @Override
                            public void onFinish() {
                            }
                        }
                )
        );
    }
}
