/*
 * Read-only screen showing the allergy text passed in the launching intent under the key
 * "allergy". initData sets up the title bar with a back button and an edit icon, then fills the
 * text view. The edit icon opens Allergy2Activity and finishes this screen, so this copy of the
 * old text is not left on the back stack.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.presenter.AllergyPresenter;
import norlaria.com.patriarch.MVP.view.AllergyContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;

public class AllergyActivity extends BaseActivity<AllergyPresenter> implements AllergyContract.AllergyView{
    @Bind(R.id.allergy_con)
    TextView allergy_con;


    @Override
    protected AllergyPresenter createPresenter() {
        return new AllergyPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_allergy;
    }

    @Override
    protected void initData() {
        initTitle();
        // getStringExtra returns null when the extra is absent, and setText then shows an empty
        // view.
        allergy_con.setText(getIntent().getStringExtra("allergy"));
    }

    private void initTitle(){
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setRightImageVisibility(View.VISIBLE);
        getTopbar().setRightImage(R.mipmap.icon_update);

        getTopbar().setTitle("幼儿过敏史");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getTopbar().setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllergyActivity.this,Allergy2Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }
}
