/*
 * Screen shown with the activity_waite_audit2 layout and a back-arrow title bar. The back arrow
 * only closes it. The go_home button also posts HIDE_MINE on the default RxBus so other
 * subscribers can react.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.OnClick;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.SimpleBaseActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.RxBus;

public class NoPermissionActivity extends SimpleBaseActivity {


    @Override
    protected Integer getLayout() {
        return R.layout.activity_waite_audit2;
    }

    @Override
    protected void initData() {
        initTitle();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("等待审核");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick(R.id.go_home)
    public void mClicl(View view) {
        // The event is posted before finish, so subscribers receive it while this screen is still
        // on its way out.
        RxBus.getDefault().post(RXBusUtils.HIDE_MINE);
        finish();
    }
}
