/*
 * Formats a date-time string with a weekday label for display, and loads a medicine application's
 * details by id, passing the result to mView.showData.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.MedicineInfoBean;
import norlaria.com.patriarch.MVP.view.MedicineApplyForInfoContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;

public class MedicineApplyForInfoPresenter extends BasePresenter<MedicineApplyForInfoContract.MedicineApplyForInfoView> {
    public String mCurrentPhotoPath;
    public MedicineApplyForInfoPresenter(MedicineApplyForInfoContract.MedicineApplyForInfoView view) {
        this.attachView(view);
    }

    public void setData(TextView textView, String date) {
        // date must be at least 16 characters long. The first 10 form the date part passed to
        // CommomUtils.getWeekByDateStr, and characters 10 to 15 are appended as the time part. A
        // shorter string makes substring throw StringIndexOutOfBoundsException.
        String strDate = date.substring(0, 10);
        String strTime = date.substring(10, 16);
        int week = CommomUtils.getWeekByDateStr(strDate);
        String str = "";
        // Week values 1 to 7 map to the Monday through Sunday labels; any other value leaves str
        // empty, so the text is just the date followed by the time.
        switch (week) {
            case 1:
                str = "(周一)";
                break;
            case 2:
                str = "(周二)";
                break;
            case 3:
                str = "(周三)";
                break;
            case 4:
                str = "(周四)";
                break;
            case 5:
                str = "(周五)";
                break;
            case 6:
                str = "(周六)";
                break;
            case 7:
                str = "(周日)";
                break;
        }
        textView.setText(strDate + str + strTime);
    }

    public void goMedicineInfo(Context context, String id) {
        // The id is sent unchanged, and the returned MedicineInfoBean goes straight to the view
        // with no checks.
        getSubscription().add(apiHelper.goMedicineInfo(id).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribe(new ApiCallback<MedicineInfoBean>(context, mView, true) {
            @Override
            public void onSuccess(MedicineInfoBean model) {
                mView.showData(model);
            }

            @Override
            public void onFinish() {
            }
        }));
    }
}
