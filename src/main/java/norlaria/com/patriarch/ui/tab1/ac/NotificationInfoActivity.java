/*
 * Shows the details of one notification. initData sets up the top bar, makes the content text
 * scrollable and asks the presenter to load the notification whose id came in the intent extra
 * "id". The presenter answers through one of two methods. showData fills the content and
 * organisation-name views and posts an UPDATE_NOTIFICATION event on the RX bus. showError only
 * shows a toast and leaves the views empty.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.NotificationInfoBean;
import norlaria.com.patriarch.MVP.presenter.NotificationInfoPresenter;
import norlaria.com.patriarch.MVP.view.NotificationInfoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * 通知详情
 */
public class NotificationInfoActivity extends BaseActivity<NotificationInfoPresenter> implements NotificationInfoContract.NotificationInfoView{

    @Bind(R.id.mClass)
    TextView mClass;
    @Bind(R.id.con)
    TextView con;


    @Override
    protected NotificationInfoPresenter createPresenter() {
        return new NotificationInfoPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_notification_info;
    }

    @Override
    protected void initData() {
        initTitle();
        // Without a scrolling movement method, content longer than the view's height would be cut
        // off instead of scrolling inside the TextView.
        con.setMovementMethod(new ScrollingMovementMethod());
        // A missing "id" extra reaches the presenter as null, because getStringExtra returns null
        // for an absent key.
        mPresenter.goNitificationInfo(this, getIntent().getStringExtra("id"));
    }


    /**
     * 初始化title
     */
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("通知详情");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showData(NotificationInfoBean model) {
        // The event is posted on each successful load, before the text views are filled.
        sendRXBus(RXBusUtils.UPDATE_NOTIFICATION);
        con.setText(model.getContent());
        mClass.setText(model.getOrgName());
    }
}
