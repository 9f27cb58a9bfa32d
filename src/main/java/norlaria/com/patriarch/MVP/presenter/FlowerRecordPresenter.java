/*
 * Loads one page of sent-flower records and passes it to the view. When a page comes back empty,
 * it tells the view instead, so the view can stop asking for more.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.SendFlowerBean;
import norlaria.com.patriarch.MVP.view.FlowerRecordContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class FlowerRecordPresenter extends BasePresenter<FlowerRecordContract.FlowerRecordView> {
    public FlowerRecordPresenter(FlowerRecordContract.FlowerRecordView view) {
        attachView(view);
    }

    /**
     * page and rows go to the API unchanged. This presenter keeps no paging state, so the caller
     * must advance page itself.
     */
    public void goSendFlowerList(final Context context, Integer page, Integer rows) {
        getSubscription().add(apiHelper.goSendFlowerList(page,rows)
                .compose(RxUtil.<List<SendFlowerBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<SendFlowerBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<SendFlowerBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(List<SendFlowerBean> model) {
                        // An empty page means the list is exhausted, so noMore is called instead
                        // of showData. For example, page 4 after three full pages comes back empty
                        // and calls noMore.
                        if(model.size()==0){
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
