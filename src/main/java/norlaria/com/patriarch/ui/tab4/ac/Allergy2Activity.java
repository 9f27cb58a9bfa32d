/*
 * Screen where allergy details are entered and submitted. initData gives the title bar a back
 * button. Tapping the submit view runs mClick, which trims the text, refuses an empty entry with a
 * toast, and otherwise passes it to the presenter. The presenter answers through showError, which
 * shows a toast, or updateSuccess, which posts an update event and closes the screen.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.Allergy2Presenter;
import norlaria.com.patriarch.MVP.view.Allergy2Contract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * 幼儿过敏史
 */
public class Allergy2Activity extends BaseActivity<Allergy2Presenter> implements Allergy2Contract.Allergy2View{
    @Bind(R.id.con)
    EditText con;

    @Override
    protected Allergy2Presenter createPresenter() {
        return new Allergy2Presenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_allergy2;
    }

    @Override
    protected void initData() {
        initTitle();
    }

    private void initTitle(){
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("幼儿过敏史");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.commite)
    public void mClick(View view){
        String conStr = con.getText().toString().trim();
        // If isNullStr judges the trimmed text empty, a toast asks for the details and nothing is
        // sent.
        if(EmptyUtils.isNullStr(conStr)){
            ToastUtils.showToast("请认真填写幼儿过敏物质与详情");
        }else {
            // Only the allergy text is supplied; the other three arguments are passed as null.
            mPresenter.goUpdateMsg(this,conStr,null,null,null);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateSuccess() {
        // The update event is posted on the bus before the screen is finished.
        sendRXBus(RXBusUtils.UPDATE_MUNBER);
        finish();
    }
}
