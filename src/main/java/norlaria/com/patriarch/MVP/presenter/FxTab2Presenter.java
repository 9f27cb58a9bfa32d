/*
 * Same discovery logic as FxTab1Presenter, bound to FxTab2View. It pages items by label and sends
 * view counts for opened articles. The empty-page check decides whether the view gets data or
 * noMore.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.util.Log;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.view.FxTab2Contract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class FxTab2Presenter extends BasePresenter<FxTab2Contract.FxTab2View> {
    public FxTab2Presenter(FxTab2Contract.FxTab2View view) {
        attachView(view);
    }

    /**
     * Keeps no paging state. The caller supplies label, page and rows for every request and
     * advances page itself.
     */
    public void goFaXian(final Context context, Integer label, Integer page, Integer rows) {
        getSubscription().add(apiHelper.goFaXian(label,page,rows)
                .compose(RxUtil.<List<FaXianBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<FaXianBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<FaXianBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(List<FaXianBean> model) {
                        // A zero-length page calls noMore and a non-empty one calls showData. For
                        // example, a short page of 4 items is still shown, and only the next
                        // request, if empty, ends the list.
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

    /**
     * Counts one article view. Success only writes a verbose log entry, and nothing is passed to
     * the view.
     */
    public void goArticle(Context context, long id){
        getSubscription().add(apiHelper.goArticle(id)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView,true) {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        Log.v("article","统计文章");
                    }

                    @Override
                    public void onFinish() {
                    }
                })
        );
    }
}
