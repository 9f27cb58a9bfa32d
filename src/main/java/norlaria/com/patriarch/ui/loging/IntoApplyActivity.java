/*
 * Admission-application form that collects name, sex, birthday, relation and phone and submits
 * them through IntoApplyPresenter. Sex and relation are picked in presenter dialogs and written
 * back via showSex and showRelation. Birthday comes from a CustomDatePicker whose range ends at
 * the time the screen was set up. Opening and closing each picker passes its arrow image to
 * CommomUtils.goToUp, and the isDown flags hold the returned state. On success the screen posts an
 * RXBus event, opens WaiteAuditActivity and finishes.
 */
package norlaria.com.patriarch.ui.loging;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.IntoApplyPresenter;
import norlaria.com.patriarch.MVP.view.IntoApplyContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.ClearableEditText;
import norlaria.com.patriarch.widgit.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IntoApplyActivity extends BaseActivity<IntoApplyPresenter> implements IntoApplyContract.IntoApplyView {
    @Bind(R.id.down1)
    ImageView down1;
    @Bind(R.id.down2)
    ImageView down2;
    @Bind(R.id.down3)
    ImageView down3;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.relation)
    TextView relation;
    @Bind(R.id.name)
    ClearableEditText name;
    @Bind(R.id.phone)
    ClearableEditText phone;
    /**
     * Each flag starts true and is replaced by whatever goToUp returns for its arrow. It is
     * updated once when its picker opens and once when it closes.
     */
    private boolean isDown1 = true;
    private boolean isDown2 = true;
    private boolean isDown3 = true;
    private boolean misDown4 = true;

    @Override
    protected IntoApplyPresenter createPresenter() {
        return new IntoApplyPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_into_apply;
    }

    @Override
    protected void initData() {
        initTitle();
        initDatePicker();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("入园申请");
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

    @OnClick({R.id.sex_re, R.id.birthday_re, R.id.relation, R.id.commite})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.commite:
                // The local variables sex, birthday and relation shadow the fields, hence the
                // qualified reads. Name and phone are trimmed because the user types them. The
                // other three are set by code and passed as they are, so an unchosen value reaches
                // applyInfo as the TextView's current text.
                String nameStr = name.getText().toString().trim();
                String sex = IntoApplyActivity.this.sex.getText().toString();
                String birthday = IntoApplyActivity.this.birthday.getText().toString();
                String relation = IntoApplyActivity.this.relation.getText().toString();
                String phone = this.phone.getText().toString().trim();
                mPresenter.applyInfo(this, nameStr, sex, birthday, relation, phone);
                break;
            case R.id.sex_re:
                // The arrow is flipped before the dialog opens. dialogDismiss("sex") flips it back
                // when the dialog closes.
                isDown1 = CommomUtils.goToUp(down1, isDown1);
                mPresenter.showSexDialog(this);
                break;
            case R.id.birthday_re:
                // isDown2 is not touched here; the picker's own show and dismiss callbacks flip
                // down2. now was captured once in initDatePicker and is not refreshed while the
                // screen stays open.
                customDatePicker1.show(now);
                break;
            case R.id.relation:
                isDown3 = CommomUtils.goToUp(down3, isDown3);
                mPresenter.showRelationDialog(this);
                break;
        }
    }

    /**
     * Set by initDatePicker in the yyyy-MM-dd HH:mm pattern. It serves as both the picker's upper
     * bound and the value handed to show.
     */
    String now;
    private CustomDatePicker customDatePicker1;

    private void initDatePicker() {
        // The pattern matches the format of the lower bound string passed to the picker, so both
        // ends of the range use one layout.
        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = smf.format(new Date());
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns yyyy-MM-dd HH:mm. Splitting on the space and keeping index 0
                // leaves only the yyyy-MM-dd part for the birthday field.
                birthday.setText(time.split(" ")[0]);
            }

            @Override
            public void dismiss() {
                // Dismissal and showing each call goToUp once, mirroring the open and close
                // handling of the sex and relation dialogs.
                isDown2 = CommomUtils.goToUp(down2, isDown2);
            }

            @Override
            public void show() {
                isDown2 = CommomUtils.goToUp(down2, isDown2);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    @Override
    public void dialogDismiss(String type) {
        // Only "sex" and "relation" are recognised. Any other type, or null, leaves every arrow
        // unchanged.
        if ("sex".equals(type))
            isDown1 = CommomUtils.goToUp(down1, isDown1);
        else if ("relation".equals(type))
            isDown3 = CommomUtils.goToUp(down3, isDown3);
    }

    @Override
    public void showSex(String value) {
        sex.setText(value);
    }

    @Override
    public void showRelation(String value) {
        relation.setText(value);
    }

    @Override
    public void applyforSuccess() {
        // The event is posted before this screen finishes. The intent carries ActivityFrom set to
        // "Fg4", and finish removes the form so going back does not return to it.
        sendRXBus(RXBusUtils.UPDATE_MUNBER);
        Intent intent = new Intent(this, WaiteAuditActivity.class);
        intent.putExtra("ActivityFrom", "Fg4");
        startActivity(intent);
        finish();
    }
}
