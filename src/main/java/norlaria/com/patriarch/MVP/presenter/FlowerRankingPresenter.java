/*
 * Fetches the flower ranking through apiHelper and hands the result to the attached view. The
 * request's subscription goes into the subscription container shared through BasePresenter.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.FlowerListBean;
import norlaria.com.patriarch.MVP.view.FlowerRankingContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class FlowerRankingPresenter extends BasePresenter<FlowerRankingContract.FlowerRankingView> {
    public FlowerRankingPresenter(FlowerRankingContract.FlowerRankingView view) {
        attachView(view);
    }


    /**
     * Single request with no paging parameters. The whole FlowerListBean goes to showData as
     * returned, with no check for empty content, and onFinish does nothing.
     */
    public void goFlowerList(final Context context) {
        getSubscription().add(apiHelper.goFlowerList()
                .compose(RxUtil.<FlowerListBean>rxSchedulerHelper())
                .compose(RxUtil.<FlowerListBean>handleMyResult())
                .subscribe(new ApiCallback<FlowerListBean>(context, mView,false) {
                    @Override
                    public void onSuccess(FlowerListBean model) {
                            mView.showData(model);
                    }

                    @Override
                    public void onFinish() {
                    }
                })
        );
    }
}
