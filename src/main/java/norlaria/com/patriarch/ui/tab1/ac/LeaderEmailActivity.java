/*
 * Shows a message form with a text input, a toggleable check image and a send control. The check
 * image is tracked only in local state. Tapping send hands the trimmed input text to the
 * presenter. Presenter errors come back through showError as a toast.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.LeaderEmailPresenter;
import norlaria.com.patriarch.MVP.view.LeaderEmailContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * 园长信箱
 */

public class LeaderEmailActivity extends BaseActivity<LeaderEmailPresenter> implements LeaderEmailContract.LeaderEmailView {
    @Bind(R.id.check)
    ImageView check;
    @Bind(R.id.con)
    EditText con;
    /**
     * Starts false to match the unchecked image. It only drives the icon and is never passed to
     * the presenter.
     */
    private boolean isCheck=false;

    @Override
    protected LeaderEmailPresenter createPresenter() {
        return new LeaderEmailPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_leader_email;
    }

    @Override
    protected void initData() {
        initTitle();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("园长信箱");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick({R.id.send,R.id.check})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.check:
                // Flips the state first, so the image shown afterwards is the new state. For
                // example, the first tap turns false into true and shows the checked icon.
                isCheck=!isCheck;
                if (isCheck){
                    check.setImageResource(R.mipmap.icon_check);
                }else {
                    check.setImageResource(R.mipmap.icon_uncheck);
                }
                break;
            case R.id.send:
                // The text is trimmed before sending, so input made only of spaces arrives as an
                // empty string.
                mPresenter.goSendMsg(this, con.getText().toString().trim());
                break;
        }
    }
}
