/*
 * Sends four strings (allergy, Avatar, address and mps) to the server through
 * apiHelper.goUpdateMsg and tells the attached view when the call succeeds.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.Allergy2Contract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class Allergy2Presenter extends BasePresenter<Allergy2Contract.Allergy2View> {
    public Allergy2Presenter(Allergy2Contract.Allergy2View mView) {
        attachView(mView);
    }

    /**
     * The arguments go to goUpdateMsg in the order they arrive, and the subscription is added to
     * the set returned by getSubscription. Unlike the list loaders here, this call builds its
     * ApiCallback with true and a progress text. Only success reaches the view; a failure is left
     * to ApiCallback.
     */
    public void goUpdateMsg(Context context,String allergy,String Avatar,String address,String mps) {
        getSubscription().add(apiHelper.goUpdateMsg(allergy,Avatar,address,mps)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView,true,"提交中...") {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        mView.updateSuccess();
                    }

                    @Override
                    public void onFinish() {
                    }
                })
        );
    }
}
