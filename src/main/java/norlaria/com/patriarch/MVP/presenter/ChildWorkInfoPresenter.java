/*
 * Serves a detail screen for one piece of a child's work. One request loads the work's details by
 * id, and a second sends a like for the same id. Each request reports success to its own view
 * method: showData for the details and zanSuccess for the like.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.ChildWorkInfoBean;
import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.ChildWorkInfoContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class ChildWorkInfoPresenter extends BasePresenter<ChildWorkInfoContract.ChildWorkInfoView> {
    public ChildWorkInfoPresenter(ChildWorkInfoContract.ChildWorkInfoView mView) {
        attachView(mView);
    }

    /**
     * 获取作品详细信息
     * @param context
     * @param id
     */
    public void goChildWorkInfo(Context context,String id) {
        // The single-object path uses handleMyResult rather than the list variant, so onSuccess
        // receives one ChildWorkInfoBean. The callback is built with true.
        getSubscription().add(apiHelper.goChildWorkInfo(id)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribe(new ApiCallback<ChildWorkInfoBean>(context, mView,true) {
                            @Override
                            public void onSuccess(ChildWorkInfoBean model) {
                                mView.showData(model);
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );
    }

    /**
     * 点赞
     * @param context
     * @param id
     */
    public void goZan(Context context,String id) {
        // The like call expects an EmptyBean, so success carries no data and only zanSuccess is
        // signalled. The view must reload the details itself if it needs a new count. The callback
        // gets true and a progress text.
        getSubscription().add(apiHelper.goZan(id)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribe(new ApiCallback<EmptyBean>(context, mView,true,"点赞中...") {
                            @Override
                            public void onSuccess(EmptyBean model) {
                                mView.zanSuccess();
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );
    }
}
