/*
 * Collects a leave request: a start time and an end time chosen through two date pickers, plus a
 * free-text reason. initData builds the pickers and records the current time in now, so both must
 * exist before any tap reaches mClick. Picker results are written into the two time text views.
 * commite reads those views and passes them, with the trimmed reason, to the presenter. After
 * applyForSuccess, the activity broadcasts a list update through the RX bus and closes.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.LeaveApplyForPresenter;
import norlaria.com.patriarch.MVP.view.LeaveApplyForContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 请假申请
 */

public class LeaveApplyForActivity extends BaseActivity<LeaveApplyForPresenter>
        implements LeaveApplyForContract.LeaveApplyForView {
    @Bind(R.id.start_time)
    TextView startTime;
    @Bind(R.id.end_time)
    TextView endTime;
    @Bind(R.id.content)
    EditText content;
    /**
     * Set once in initDatePicker to the current minute, in yyyy-MM-dd HH:mm format. It is both the
     * pickers' lower bound and the default selection while a field is still unset.
     */
    String now;
    private CustomDatePicker startPicker, endPicker;

    @Override
    protected LeaveApplyForPresenter createPresenter() {
        return new LeaveApplyForPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_leave_apply_for;
    }

    @Override
    protected void initData() {
        initTitle();
        initDatePicker();
    }

    @OnClick({R.id.start, R.id.end, R.id.commite})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // The text view showing the placeholder means no time has been chosen yet, so the
                // picker opens at now. Otherwise it reopens at the previously chosen time.
                if (!"请选择".equals(startTime.getText().toString())) {
                    startPicker.show(startTime.getText().toString(), "请选择开始时间");
                } else {
                    startPicker.show(now, "请选择开始时间");
                }
                break;
            case R.id.end:
                if (!"请选择".equals(endTime.getText().toString())) {
                    endPicker.show(endTime.getText().toString(), "请选择结束时间");
                } else {
                    endPicker.show(now, "请选择结束时间");
                }
                break;
            case R.id.commite:
                String con = content.getText().toString().trim();
                // The raw text of both time views is passed on, so an unchosen field reaches the
                // presenter as the placeholder text.
                mPresenter.leaveApplyFor(this, startTime.getText().toString(), endTime.getText().toString(), con);
                break;
        }
    }


    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("请假申请");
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


    private void initDatePicker() {
        // The pattern gives a 24-hour clock with minute precision, which matches the format the
        // pickers receive and return.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // Upper bound of the selectable range, written in the same format as now.
        String endStr = "2050-12-30 00:00";// 日期时间格式为yyyy-MM-dd HH:mm
        // The selectable range runs from the moment the screen opened up to endStr. The chosen
        // time goes straight into startTime, and the dismiss and show callbacks do nothing.
        startPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                startTime.setText(time);
            }

            @Override
            public void dismiss() {

            }

            @Override
            public void show() {

            }
        }, now, endStr);
        startPicker.showSpecificTime(true);
        startPicker.setIsLoop(true);

        // This picker is built the same way as startPicker but writes into endTime. Both pickers
        // share the same range, and neither one depends on the other's choice.
        endPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                endTime.setText(time);
            }

            @Override
            public void dismiss() {

            }

            @Override
            public void show() {

            }
        }, now, endStr);
        endPicker.showSpecificTime(true);
        endPicker.setIsLoop(true);
    }

    @Override
    public void applyForSuccess() {
        // The bus event goes out before finish, so listeners can reload the leave list while this
        // screen closes.
        sendRXBus(RXBusUtils.UPDATE_LEAVELIST);
        finish();
    }
}
