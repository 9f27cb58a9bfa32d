/*
 * Shows a form where the user picks a time, writes a note and attaches photos, then hands all
 * three to the presenter for upload. initData sets up the title bar, the date picker and a
 * three-column photo grid backed by urls. The adapter, onActivityResult and itemClick all read or
 * change that same list. The picked time is kept in mTime, and mClick checks the note and the
 * photos before calling goOss. When success is called, the screen broadcasts UPDATE_MEDICINE_LIST
 * over the RX bus and closes.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.MedicineApplyForPresenter;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.MVP.view.MedicineApplyForContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.MedicineApplyforImgAdapter;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MedicineApplyForActivity extends BaseActivity<MedicineApplyForPresenter> implements MedicineApplyForContract.MedicineApplyForView, ItemClick {
    @Bind(R.id.eat)
    RelativeLayout eat;
    @Bind(R.id.eat_time)
    TextView eat_time;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.img_list)
    RecyclerView img_list;
    @Bind(R.id.content)
    EditText content;
    private CustomDatePicker startPicker;
    String now;//当前时 / 日

    MedicineApplyforImgAdapter adapter;
    /**
     * Local paths of the attached photos. A grid position equals the photo's index here, which
     * itemClick relies on when it removes one.
     */
    List<String> urls = new ArrayList<>();
    private final static int REQUEST_CODE = 0x11;//相册选择
    private final static int REQUEST_CODE_TAKE_PHOTO = 0x22;//拍照

    @Override
    protected MedicineApplyForPresenter createPresenter() {
        return new MedicineApplyForPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_medicine_apply_for;
    }

    @Override
    protected void initData() {
        initTitle();
        initDatePicker();

        img_list.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);

        img_list.setNestedScrollingEnabled(false);
        GridLayoutManager mgr = new GridLayoutManager(this, 3);
        img_list.setLayoutManager(mgr);
        // The activity is passed both as context and as the ItemClick receiver, so grid taps come
        // back as itemClick (remove) or itemClick2 (add).
        adapter = new MedicineApplyforImgAdapter(this, this);
        adapter.setUrls(urls);
        img_list.setAdapter(adapter);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("喂药申请");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The time submitted with the request. It starts empty, is set to the current time in
     * initDatePicker, and is replaced each time the picker returns a value.
     */
    private String mTime = "";


    private void initDatePicker() {
        SimpleDateFormat sdf_all = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // now has three uses: the first mTime, the text the presenter puts in eat_time, and the
        // picker's earliest selectable time.
        now = sdf_all.format(new Date());
        mTime = now;
        String endStr = "2050-12-30 00:00";
        mPresenter.setData(eat_time, now);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm

        startPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                mTime = time;
                mPresenter.setData(eat_time, time);
            }

            @Override
            public void dismiss() {
            }

            @Override
            public void show() {
            }
        }, now, endStr);
        startPicker.showSpecificTime(false); // 不显示时和分
        startPicker.setIsLoop(true); // 允许循环滚动


    }

    @OnClick({R.id.eat, R.id.commite})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.eat:
                startPicker.show(now, "请选择喂药时间");
                break;
            case R.id.commite:
                // Submitting needs a non-blank note and at least one photo. Each failed check
                // shows a toast and returns before the presenter is called, and trimming makes a
                // note of only spaces count as empty.
                String con = content.getText().toString().trim();
                if (EmptyUtils.isNullStr(con)) {
                    ToastUtils.showToast("请向老师说明药名、复用剂量等备注");
                    return;
                }
                if (urls.size() == 0) {
                    ToastUtils.showToast("请添加照片");
                    return;
                }
                mPresenter.goOss(this, urls, mTime, con);
                break;
        }
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void itemClick(int pos) {
        // pos indexes urls directly, so it must lie within 0..size-1. Removing shifts later photos
        // down by one, and the full redraw keeps grid positions in step with the list.
        urls.remove(pos);
        adapter.setUrls(urls);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick2(int pos) {
        mPresenter.setPermissions(this, urls, REQUEST_CODE, REQUEST_CODE_TAKE_PHOTO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {

            case REQUEST_CODE:

                if (data == null) {
                    break;
                }
                // Selected paths arrive under "select_result" and are appended after the existing
                // photos, so picking two and then three images gives five entries.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                urls.addAll(images);
                adapter.setUrls(urls);
                adapter.notifyDataSetChanged();
                break;
            case REQUEST_CODE_TAKE_PHOTO:
                // The camera branch takes the path from the presenter rather than from the intent.
                // A null path shows a failure toast and adds nothing.
                if (mPresenter.mCurrentPhotoPath == null) {
                    ToastUtils.showToast("拍照失败");
                } else {
                    urls.add(mPresenter.mCurrentPhotoPath);
                    adapter.setUrls(urls);
                    adapter.notifyDataSetChanged();
                }
                break;

        }

    }

    @Override
    public void success() {
        sendRXBus(RXBusUtils.UPDATE_MEDICINE_LIST);
        finish();
    }
}
