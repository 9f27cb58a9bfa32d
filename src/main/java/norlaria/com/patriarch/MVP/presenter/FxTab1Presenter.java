/*
 * Loads pages of discovery items for a label and reports article views. goFaXian fills the list
 * one page at a time and switches the view to noMore on an empty page. goArticle sends a count for
 * one article id.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.util.Log;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.modle.FaXianBean;
import norlaria.com.patriarch.MVP.view.FxTab1Contract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class FxTab1Presenter extends BasePresenter<FxTab1Contract.FxTab1View> {
    public FxTab1Presenter(FxTab1Contract.FxTab1View view) {
        attachView(view);
    }

    /**
     * label, page and rows are forwarded as given. The presenter holds no page counter, so the
     * caller tracks which page comes next.
     */
    public void goFaXian(final Context context, Integer label, Integer page, Integer rows) {
        getSubscription().add(apiHelper.goFaXian(label,page,rows)
                .compose(RxUtil.<List<FaXianBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<FaXianBean>>handleMyResultList())
                .subscribe(new ApiCallback<List<FaXianBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(List<FaXianBean> model) {
                        // An empty page ends paging. For example, with rows set to 10, a final
                        // page of 3 items is still shown; only the next, empty response calls
                        // noMore.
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
     * Reports a view of one article. Success only writes a verbose log line; the view is never
     * updated.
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
