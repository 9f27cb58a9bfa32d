/*
 * Loads a child's works one page at a time. It forwards each non-empty page to the view and tells
 * the view there is no more data when a page comes back empty.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.ChildWorkListBean;
import norlaria.com.patriarch.MVP.view.ChildWorkContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class ChildWorkPresenter extends BasePresenter<ChildWorkContract.ChildWorkView> {
    public ChildWorkPresenter(ChildWorkContract.ChildWorkView mView) {
        attachView(mView);
    }

    /**
     * 获取作品列表
     * @param context
     * @param page
     * @param rows
     */
    public void goChildWorkList(Context context, Integer page, Integer rows) {
        // page and rows are passed to the server unchanged; no range check is made here.
        getSubscription().add(apiHelper.goChildWorkList(page, rows)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResultList())
                        .subscribe(new ApiCallback<List<ChildWorkListBean>>(context, mView,false) {
                            @Override
                            public void onSuccess(List<ChildWorkListBean> model) {
                                // An empty page ends the list. For example, if the server holds
                                // two pages and page 3 is requested, noMore is called instead of
                                // handing an empty list to showData.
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
