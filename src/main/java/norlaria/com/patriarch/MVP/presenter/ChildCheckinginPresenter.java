/*
 * Requests every child currently at the kindergarten as a list and forwards that list unchanged to
 * the attached view once the reply arrives.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.AllChild;
import norlaria.com.patriarch.MVP.view.ChildCheckinginContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class ChildCheckinginPresenter extends BasePresenter<ChildCheckinginContract.ChildCheckinginView> {
    public ChildCheckinginPresenter(ChildCheckinginContract.ChildCheckinginView mView) {
        attachView(mView);
    }

    /**
     * 获取所有在园幼儿
     */
    public void goAllChild(Context context) {
        // The call takes no arguments. handleMyResultList yields the List<AllChild> that onSuccess
        // receives, and an empty list is forwarded as it is. The subscription joins the
        // presenter's set from getSubscription.
        getSubscription().add(apiHelper.goAllChild()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResultList())
                        .subscribe(new ApiCallback<List<AllChild>>(context, mView,false) {
                            @Override
                            public void onSuccess(List<AllChild> model) {
                                mView.showData(model);
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );
    }
}
