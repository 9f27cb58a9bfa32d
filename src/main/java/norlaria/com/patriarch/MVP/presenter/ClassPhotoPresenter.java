/*
 * Loads the list of class albums from the server in one request with no paging and hands it to the
 * attached view.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.ClassPhotoListBean;
import norlaria.com.patriarch.MVP.view.ClassPhotoContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class ClassPhotoPresenter extends BasePresenter<ClassPhotoContract.ClassPhotoView> {
    public ClassPhotoPresenter(ClassPhotoContract.ClassPhotoView mView) {
        attachView(mView);
    }

    public void goClassPhotoList(Context context){
       // The call takes no parameters, so every album the server returns is delivered at once. Any
       // empty list is still passed on to showData.
       getSubscription().add(apiHelper.goClassPhotoList()
                       .compose(RxUtil.rxSchedulerHelper())
                       .compose(RxUtil.handleMyResultList())
                       .subscribe(new ApiCallback<List<ClassPhotoListBean>>(context, mView,false) {
                           @Override
                           public void onSuccess(List<ClassPhotoListBean> model) {
                             mView.showData(model);
                           }

                           @Override
                           public void onFinish() {
                           }
                       })
       );
    }

}
