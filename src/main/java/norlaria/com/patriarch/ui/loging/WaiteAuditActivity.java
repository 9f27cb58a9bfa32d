/*
 * Shows a waiting-for-audit screen from layout activity_register3, with no presenter. Its go_home
 * button always closes the screen. Only when the intent's ActivityFrom extra is "Fg4" does it
 * first post RXBusUtils.HIDE_MINE on the default RxBus.
 */
package norlaria.com.patriarch.ui.loging;

import android.view.View;

import butterknife.OnClick;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.SimpleBaseActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.RxBus;

public class WaiteAuditActivity extends SimpleBaseActivity{

    @Override
    protected Integer getLayout() {
        return R.layout.activity_register3;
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
               // The back arrow only finishes; unlike go_home, it never posts an event.
               finish();
            }
        });
    }

    @OnClick(R.id.go_home)
    public void mClicl(View view){
        String ActivityFrom = getIntent().getStringExtra("ActivityFrom");
        // A missing extra gives null and skips the post.
        if(ActivityFrom != null && "Fg4".equals(ActivityFrom)){
            RxBus.getDefault().post(RXBusUtils.HIDE_MINE);
        }
        finish();
    }
}
