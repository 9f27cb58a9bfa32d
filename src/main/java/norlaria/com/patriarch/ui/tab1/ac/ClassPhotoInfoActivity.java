/*
 * Shows the photos of one album in a three-column grid. initData first reads the album id and
 * title from the intent extras "id" and "title", since the title bar shows title and every refresh
 * passes id to the presenter's goClassPhoto. Results come back through showData, which replaces
 * the adapter's photo list and shows or hides the empty view, or through showError, which shows
 * the message as a toast. Both callbacks end the refresh animation.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import norlaria.com.patriarch.MVP.modle.ClassPhotoBean;
import norlaria.com.patriarch.MVP.presenter.ClassPhotoInfoPresenter;
import norlaria.com.patriarch.MVP.view.ClassPhotoInfoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.ClassPhotoInfoAdapter;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.refresh.HeadRefreshView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/*
     班级相册详情
*/
public class ClassPhotoInfoActivity extends BaseActivity<ClassPhotoInfoPresenter> implements ClassPhotoInfoContract.ClassPhotoInfoView {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.refresh)
    public TwinklingRefreshLayout twinklingRefreshLayout;
    private ClassPhotoInfoAdapter adapter;
    /**
     * Album id from the intent; it is null if the extra was not set, and it is sent unchanged on
     * every refresh.
     */
    private String id;
    private String title;
    @Bind(R.id.nodata)
    RelativeLayout nodata;
    @Override
    protected Integer getLayout() {
        return R.layout.activity_class_photo_info;
    }

    @Override
    protected ClassPhotoInfoPresenter createPresenter() {
        return new ClassPhotoInfoPresenter(this);
    }

    @Override
    protected void initData() {
        // The extras must be read before initTitle and initRefresh, which use title and id.
        Intent intent=getIntent();
        this.id=intent.getStringExtra("id");
        this.title=intent.getStringExtra("title");
        initTitle();
        initRefresh();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        // The bar shows whatever came in the "title" extra.
        getTopbar().setTitle(title);
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        GridLayoutManager manager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter=new ClassPhotoInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        HeadRefreshView headerView=new HeadRefreshView(this);
        headerView.setArrowResource(R.drawable.anim_refresh_head_view);
        headerView.setTextColor(getResources().getColor(R.color.refreshTextColor));
        twinklingRefreshLayout.setHeaderView(headerView);
        twinklingRefreshLayout.startRefresh();
        // Load more is off, so each pull reloads the whole album.
        twinklingRefreshLayout.setEnableLoadmore(false);
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresenter.goClassPhoto(ClassPhotoInfoActivity.this,id);
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        twinklingRefreshLayout.finishRefreshing();
    }

    @Override
    public void showData(List<ClassPhotoBean> model) {
        twinklingRefreshLayout.finishRefreshing();
        adapter.setPhotos(model);
        adapter.notifyDataSetChanged();
        // Zero photos show the nodata layout, and one or more hide it.
        if(model.size()==0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
    }
}
