/*
 * Declares a view callback that receives a list of ClassPhotoListBean items through showData.
 */
package norlaria.com.patriarch.MVP.view;

import norlaria.com.patriarch.MVP.modle.ClassPhotoListBean;
import norlaria.com.patriarch.base.BaseView;

import java.util.List;

public interface ClassPhotoContract {

    interface ClassPhotoView extends BaseView {
        /**
         * The whole list arrives in one call, and the signature sets no rule for empty or null
         * input.
         */
        void showData(List<ClassPhotoListBean> classPhotoListBean);
    }
}
