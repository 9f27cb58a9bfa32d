/*
 * Styles a pair of TextViews used as a two-option tab bar, so that the chosen one looks selected
 * and the other looks plain. There are two colour schemes, green and orange, and both use the same
 * swap logic. Neither method calls the server or reads presenter state.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.view.CommonContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;

public class CommonPresenter extends BasePresenter<CommonContract.CommonView> {
    public CommonPresenter(CommonContract.CommonView mView) {
        attachView(mView);
    }

    /**
     * Index 0 gives tv1 white text on round_green and gives tv2 green text on backgroundColor2;
     * index 1 does the mirror image. setBackgroundColor replaces any drawable set earlier, which
     * is how the unselected tab loses its round shape. Any other index leaves both views
     * untouched.
     */
    public void leavsSelectTab(Context context,TextView tv1, TextView tv2, int index){
        switch (index){
            case 0:
                tv1.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.drawable.round_green);
                tv2.setTextColor(context.getResources().getColor(R.color.green));
                tv2.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor2));
                break;
            case 1:
                tv2.setTextColor(context.getResources().getColor(R.color.white));
                tv2.setBackgroundResource(R.drawable.round_green);
                tv1.setTextColor(context.getResources().getColor(R.color.green));
                tv1.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor2));
                break;

        }
    }
    /**
     * This is the same two-tab swap as leavsSelectTab, but it uses the org colour and the
     * round_org drawable. Index 0 selects tv1, index 1 selects tv2, and other values change
     * nothing.
     */
    public void flowerSelectTab(Context context,TextView tv1, TextView tv2, int index){
        switch (index){
            case 0:
                tv1.setTextColor(context.getResources().getColor(R.color.white));
                tv1.setBackgroundResource(R.drawable.round_org);
                tv2.setTextColor(context.getResources().getColor(R.color.org));
                tv2.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor2));
                break;
            case 1:
                tv2.setTextColor(context.getResources().getColor(R.color.white));
                tv2.setBackgroundResource(R.drawable.round_org);
                tv1.setTextColor(context.getResources().getColor(R.color.org));
                tv1.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor2));
                break;

        }
    }
}
