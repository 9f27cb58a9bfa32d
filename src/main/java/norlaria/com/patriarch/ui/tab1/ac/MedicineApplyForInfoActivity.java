/*
 * Shows one submitted request read-only. It asks the presenter to load the record named by the
 * "id" extra, then fills the time, the note, a three-column photo grid and a vertical reply list
 * from the MedicineInfoBean passed to showData. Both lists get empty adapters in initData and are
 * redrawn once the data arrives. Errors are only shown as a toast.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.MedicineInfoBean;
import norlaria.com.patriarch.MVP.presenter.MedicineApplyForInfoPresenter;
import norlaria.com.patriarch.MVP.view.MedicineApplyForInfoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.MedicineApplyforInfoImgAdapter;
import norlaria.com.patriarch.ui.tab1.adapter.MedicineApplyforReplyAdapter;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MedicineApplyForInfoActivity extends BaseActivity<MedicineApplyForInfoPresenter> implements MedicineApplyForInfoContract.MedicineApplyForInfoView {
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.img_list)
    RecyclerView img_list;
    @Bind(R.id.img_list_reply)
    RecyclerView img_list_reply;
    @Bind(R.id.eat_time)
    TextView eat_time;
    @Bind(R.id.content)
    TextView content;

    MedicineApplyforInfoImgAdapter adapter;
    MedicineApplyforReplyAdapter replyAdapter;
    List<String> urls = new ArrayList<>();

    @Override
    protected MedicineApplyForInfoPresenter createPresenter() {
        return new MedicineApplyForInfoPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_medicine_apply_for_info;
    }

    @Override
    protected void initData() {
        initTitle();
        // getStringExtra returns null when the "id" extra is absent, and that null is passed to
        // the presenter unchanged.
        mPresenter.goMedicineInfo(this, getIntent().getStringExtra("id"));
        img_list.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);


        img_list_reply.setNestedScrollingEnabled(false);
        img_list.setNestedScrollingEnabled(false);
        GridLayoutManager mgr = new GridLayoutManager(this, 3);
        img_list.setLayoutManager(mgr);
        adapter = new MedicineApplyforInfoImgAdapter(this);
        img_list.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        img_list_reply.setLayoutManager(manager);
        img_list_reply.setHasFixedSize(true);
        replyAdapter = new MedicineApplyforReplyAdapter(this);
        img_list_reply.setAdapter(replyAdapter);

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

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showData(MedicineInfoBean model) {
        // The date is the first ten characters of eatTime, so a shorter string makes substring
        // throw. The weekday comes from the full string and is shown after 周 in parentheses.
        String strDate = model.getEatTime().substring(0, 10);
        String eatTimeWeek = CommomUtils.getWeekByDateReturnStr(model.getEatTime());
        eat_time.setText(strDate + "(周" + eatTimeWeek + ")");
        content.setText(model.getExplanation());
        // Image URLs are appended in the order getImgs returns them, and urls is not cleared
        // first.
        for (MedicineInfoBean.ImgsBean imgsBean : model.getImgs()) {
            urls.add(imgsBean.getImgUrl());
        }
        adapter.setUrls(urls);
        adapter.notifyDataSetChanged();

        // Replies go straight from the bean to the reply adapter, without passing through a local
        // list.
        replyAdapter.setDatas(model.getReplies());
        replyAdapter.notifyDataSetChanged();

    }
}
