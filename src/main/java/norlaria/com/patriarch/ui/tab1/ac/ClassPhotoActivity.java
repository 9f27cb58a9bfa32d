/*
 * Lists class albums in a two-column grid that loads through pull to refresh. initData builds the
 * title bar, then the grid and its refresh header. Each refresh calls the presenter's
 * goClassPhotoList, which answers through showData with the album list or through showError with a
 * message. Both callbacks end the refresh animation. showData also replaces the adapter's list and
 * toggles the empty view.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.ClassPhotoListBean;
import norlaria.com.patriarch.MVP.presenter.ClassPhotoPresenter;
import norlaria.com.patriarch.MVP.view.ClassPhotoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.ClassPhotoAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/*
     班级相册
*/
public class ClassPhotoActivity extends BaseActivity<ClassPhotoPresenter> implements ClassPhotoContract.ClassPhotoView {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    private ClassPhotoAdapter adapter;
    @Bind(R.id.nodata)
    RelativeLayout nodata;

    @Override
    protected Integer getLayout() {
        return R.layout.activity_class_photo;
    }

    @Override
    protected ClassPhotoPresenter createPresenter() {
        return new ClassPhotoPresenter(this);
    }

    @Override
    protected void initData() {
        initTitle();
        initRefresh();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("班级相册");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        GridLayoutManager manager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter=new ClassPhotoAdapter(this);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView=new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        // Load more is turned off, so the list is only ever fetched whole by pulling down.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.startRefresh();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The presenter gets the activity as its context, and the result comes back
                // through showData or showError.
                super.onRefresh(refreshLayout);
                mPresenter.goClassPhotoList(ClassPhotoActivity.this);
            }
        });


    }

    @Override
    public void showError(String msg) {
        // Ending the refresh on failure stops the header animation, and the list already in the
        // adapter stays as it was.
        twinklingRefreshLayout.finishRefreshing();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showData(List<ClassPhotoListBean> model) {
        twinklingRefreshLayout.finishRefreshing();
        adapter.setModel(model);
        adapter.notifyDataSetChanged();
        // An empty list shows the nodata layout and any items hide it, so a later successful
        // refresh clears it again.
        if(model.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }

    }
}
