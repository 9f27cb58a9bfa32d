/*
 * Shows the details of one payment and lets the user pay it. initData reads the "id" and "type"
 * extras and sets up the top bar. setData then starts the presenter's load and builds the list,
 * passing type to the adapter. showData stores the loaded bean, hands it to the adapter and
 * toggles the empty-state layout. An item click asks the presenter for the pay dialog. paySuccess
 * posts UPDATE_PAY_NOTIFICATION on the RX bus and closes the screen.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.PayInfoBean;
import norlaria.com.patriarch.MVP.presenter.PayInfoPresenter;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.MVP.view.PayInfoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.PayInfoAdapter;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * 缴费详情
 */
public class PayInfoActivity extends BaseActivity<PayInfoPresenter> implements PayInfoContract.PayInfoView,ItemClick{
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    private PayInfoAdapter adapter;
    @Bind(R.id.nodata)
    RelativeLayout nodata;
    private String id;
    /**
     * Last bean passed to showData. It is null until the first answer arrives, and itemClick reads
     * its id.
     */
    PayInfoBean model;

    @Override
    protected PayInfoPresenter createPresenter() {
        return new PayInfoPresenter(this,this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_pay_info;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        initTitle();
        // type is 0 when the intent carries no "type" extra.
        setData(intent.getIntExtra("type", 0));
    }

    private void setData(int type) {
        mPresenter.goPayInfo(this, id);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new PayInfoAdapter(this, this,type);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("缴费详情");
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
        // If an earlier load succeeded, a later failure keeps the empty-state layout hidden,
        // because model still holds the earlier bean.
        if(model==null){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClick(int pos) {
        // pos is ignored; the dialog always uses the id of the one loaded bean.
        mPresenter.showPayDialog(this, model.getId());
    }

    @Override
    public void itemClick2(int pos) {
    }

    @Override
    public void showData(PayInfoBean model) {
        this.model = model;
        adapter.setModel(model);
        adapter.notifyDataSetChanged();
        // A null bean is still handed to the adapter above, and this branch then shows the
        // empty-state layout.
        if (model == null) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void paySuccess() {
        sendRXBus(RXBusUtils.UPDATE_PAY_NOTIFICATION);
        finish();
    }
}
