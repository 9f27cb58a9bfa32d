/*
 * Loads the list of admission applications from the server and passes it to the attached view. The
 * constructor attaches the view, so mView is set before any request can run.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.IntoApplyFor;
import norlaria.com.patriarch.MVP.view.ApplyForIntoContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class ApplyForIntoPresenter extends BasePresenter<ApplyForIntoContract.ApplyForIntoView> {
    public ApplyForIntoPresenter(ApplyForIntoContract.ApplyForIntoView mView) {
        attachView(mView);
    }

    /**
     * 获取入园申请列表
     * @param context
     */
    public void goIntoApplyForList(Context context) {
        // handleMyResultList unwraps the reply into the List that the callback's type expects.
        // False is passed to ApiCallback, as in the other list loaders. No size check is made, so
        // an empty list still goes to showData.
        getSubscription().add(apiHelper.goIntoApplyForList()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResultList())
                        .subscribe(new ApiCallback<List<IntoApplyFor>>(context, mView,false) {
                            @Override
                            public void onSuccess(List<IntoApplyFor> model) {
                                mView.showData(model);
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );
    }
}
