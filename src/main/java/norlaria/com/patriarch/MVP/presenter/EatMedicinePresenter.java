/*
 * Loads medicine records one page at a time. Each non-empty page is forwarded to the view, and
 * noMore is signalled once the server returns an empty page.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.EatMedicineBean;
import norlaria.com.patriarch.MVP.view.EatMedicineContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class EatMedicinePresenter extends BasePresenter<EatMedicineContract.EatMedicineView> {
    public EatMedicinePresenter(EatMedicineContract.EatMedicineView mView) {
        attachView(mView);
    }

    /**
     * page and rows are passed to the server unchanged. The callback is built with false, as in
     * the other list loaders, and the subscription joins the set from getSubscription.
     */
    public void goEatMedicineList(Context context, Integer page, Integer rows) {
        getSubscription().add(apiHelper.goEatMedicineList(page, rows)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResultList())
                        .subscribe(new ApiCallback<List<EatMedicineBean>>(context, mView,false) {
                            @Override
                            public void onSuccess(List<EatMedicineBean> model) {
                                // An empty page is the end signal. For example, if the data fits
                                // in two pages, a request for page 3 calls noMore instead of
                                // sending an empty list to showData.
                                if (model.size()==0){
                                    mView.noMore();
                                }else {
                                    mView.showData(model);
                                }
                            }

                            @Override
                            public void onFinish() {
                            }
                        })
        );
    }
}
