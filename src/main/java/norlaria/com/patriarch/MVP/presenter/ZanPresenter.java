/*
 * Fetches the list of likes for one item by id and passes the whole list to the view's showData.
 * onFinish is left empty.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.ZanListBean;
import norlaria.com.patriarch.MVP.view.ZanContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class ZanPresenter extends BasePresenter<ZanContract.ZanView> {

    public ZanPresenter(ZanContract.ZanView view) {
        attachView(view);
    }

    public void goZanList(Context context,String id){
        // The result transformer here is the list variant, so onSuccess receives a List of
        // ZanListBean rather than a single bean.
        getSubscription().add(apiHelper.goZanList(id).compose(RxUtil.<ZanListBean>rxSchedulerHelper()).compose(RxUtil.<List<ZanListBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<ZanListBean>>(context,mView,true,"点赞中...") {
                    @Override
                    public void onSuccess(List<ZanListBean> model) {
                        mView.showData(model);
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }
}
