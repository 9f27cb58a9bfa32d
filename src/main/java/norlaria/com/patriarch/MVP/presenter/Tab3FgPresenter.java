/*
 * Swaps the look of a two-tab header. Index 0 gives textTab1 white text on the round green shape
 * and textTab2 green text on backgroundColor2; index 1 applies the same styles the other way
 * round.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.content.Context;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.view.Tab3FgContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BasePresenter;

public class Tab3FgPresenter extends BasePresenter<Tab3FgContract.Tab3View> implements Tab3FgContract.Tab3PrIner {

    public Tab3FgPresenter(Tab3FgContract.Tab3View view) {
        attachView(view);
    }

    public void fxSelectTab(Context context, TextView textTab1, TextView textTab2, int i) {
        // Any index other than 0 or 1 leaves both tabs as they were.
        switch (i) {
            case 0:
                textTab1.setTextColor(context.getResources().getColor(R.color.white));
                textTab1.setBackgroundResource(R.drawable.round_green);
                textTab2.setTextColor(context.getResources().getColor(R.color.green));
                // Setting a background color replaces the round green drawable this tab may have
                // had while it was selected.
                textTab2.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor2));
                break;
            case 1:
                textTab2.setTextColor(context.getResources().getColor(R.color.white));
                textTab2.setBackgroundResource(R.drawable.round_green);
                textTab1.setTextColor(context.getResources().getColor(R.color.green));
                textTab1.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor2));
                break;
        }
    }
}
