package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.view.HomePayContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;

/**
 * Styles a two-tab selector for the pay screen. No network call is made.
 */
public class HomePayPresenter extends BasePresenter<HomePayContract.HomePayView> {
    public HomePayPresenter(HomePayContract.HomePayView view) {
        attachView(view);
    }

    /**
     * pos 0 marks tab1 as selected, with white text on the round_green drawable, and gives tab2
     * green text on white. pos 1 does the mirror image. Any other pos changes nothing, so both
     * tabs keep their previous look.
     */
    public void selectTab(Context context,TextView tab1,TextView tab2,int pos) {
        switch (pos) {
            case 0:
                tab1.setTextColor(context.getResources().getColor(R.color.white));
                tab1.setBackgroundResource(R.drawable.round_green);
                tab2.setTextColor(context.getResources().getColor(R.color.green));
                tab2.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                tab2.setTextColor(context.getResources().getColor(R.color.white));
                tab2.setBackgroundResource(R.drawable.round_green);
                tab1.setTextColor(context.getResources().getColor(R.color.green));
                tab1.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
                default:
        }
    }
}
