/*
 * Shows a list of live cameras. initData sets up the top bar and an empty list, then asks the
 * presenter for the camera list. showResult puts the returned name in the header and the returned
 * entries in the list, and a tapped row sends that entry's id to the presenter's getLiveUrl.
 * showUrl opens GardenLiveActivity for one entry.
 */
package norlaria.com.patriarch.ui.live;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.LiveListMode;
import norlaria.com.patriarch.MVP.presenter.GardenCameraLivePresenter;
import norlaria.com.patriarch.MVP.view.GardenCameraLiveContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 指定班级与园所摄像头直播
 */
public class GardenCameraLiveActivity extends BaseActivity<GardenCameraLivePresenter> implements GardenCameraLiveContract.GardenCameraLiveView{
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;
    private GardenCameraAdapter gardenCameraAdapter;
    /**
     * This same list object is handed to the adapter, so the entries put into it in showResult are
     * what the adapter draws.
     */
    private List<LiveListMode.LiveListBean> liveList = new ArrayList<>();
    private String className;
    @Override
    protected GardenCameraLivePresenter createPresenter() {
        return new GardenCameraLivePresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.ac_gardenlive;
    }

    @Override
    protected void initData() {
        initTitle();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // The adapter is created before initAdapterOnClick, which sets its listener, and before
        // the list request whose results it will show.
        gardenCameraAdapter = new GardenCameraAdapter(this, liveList);
        recyclerView.setAdapter(gardenCameraAdapter);
        initAdapterOnClick();
        mPresenter.getLiveList(this);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("园所直播");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapterOnClick() {

        gardenCameraAdapter.setItemOnClickListener(new GardenCameraAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(int position,Long id) {
                mPresenter.getLiveUrl(GardenCameraLiveActivity.this,id);
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showResult(LiveListMode liveListMode) {
        showClassName(liveListMode);
        // Clearing first replaces the old entries instead of appending to them. setData then
        // redraws with the same list the adapter already holds.
        liveList.clear();
        liveList.addAll(liveListMode.getLiveList());
        gardenCameraAdapter.setData(liveList);
    }

    @Override
    public void showUrl(LiveListMode.LiveListBean liveListBean) {
        Intent intent = new Intent(GardenCameraLiveActivity.this,GardenLiveActivity.class);
        // Four extras, keyed url, videoName, liveDetail and number, carry the stream address,
        // name, introduction and viewer count to GardenLiveActivity.
        intent.putExtra("url",liveListBean.getPullFlow());
        intent.putExtra("videoName",liveListBean.getName());
        intent.putExtra("liveDetail",liveListBean.getIntroduction());
        intent.putExtra("number",liveListBean.getNumber());
        startActivity(intent);
    }

    private void showClassName(LiveListMode liveListMode) {
        className = liveListMode.getName();
        tv_class_name.setText(className);
    }
}
