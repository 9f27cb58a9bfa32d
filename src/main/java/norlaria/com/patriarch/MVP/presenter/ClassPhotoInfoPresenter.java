/*
 * Fetches the photos belonging to one class album, chosen by id, and hands the resulting list to
 * the attached view without filtering or checks.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;

import norlaria.com.patriarch.MVP.modle.ClassPhotoBean;
import norlaria.com.patriarch.MVP.view.ClassPhotoInfoContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

import java.util.List;

public class ClassPhotoInfoPresenter extends BasePresenter<ClassPhotoInfoContract.ClassPhotoInfoView> {
    public ClassPhotoInfoPresenter(ClassPhotoInfoContract.ClassPhotoInfoView mView) {
        attachView(mView);
    }

    public void goClassPhoto(Context context,String id){
       // id goes straight to goClassPhoto. handleMyResultList produces the List<ClassPhotoBean>
       // that the callback expects, and an empty result still reaches showData.
       getSubscription().add(apiHelper.goClassPhoto(id)
                       .compose(RxUtil.rxSchedulerHelper())
                       .compose(RxUtil.handleMyResultList())
                       .subscribe(new ApiCallback<List<ClassPhotoBean>>(context, mView,false) {
                           @Override
                           public void onSuccess(List<ClassPhotoBean> model) {
                             mView.showData(model);
                           }

                           @Override
                           public void onFinish() {
                           }
                       })
       );
    }

}
