/*
 * Shows one child's work. initData sets up the top bar and a three-column image grid, then asks
 * the presenter for the work whose id came in the "id" intent extra. The presenter answers through
 * showData, which stores the bean in model and fills the text, images and like state, or through
 * showError, which shows a toast. Until showData runs, model is null, so the like image and the
 * top bar's right text do nothing. Tapping the like image calls the presenter's goZan, and its
 * success callback zanSuccess marks the stored bean as liked and redraws the like state.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.modle.ChildWorkInfoBean;
import norlaria.com.patriarch.MVP.presenter.ChildWorkInfoPresenter;
import norlaria.com.patriarch.MVP.view.ChildWorkInfoContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.ChildWorkinfoAdapter;
import norlaria.com.patriarch.util.ToastUtils;

/*
     孩子作品详情
*/
public class ChildWorkInfoActivity extends BaseActivity<ChildWorkInfoPresenter> implements ChildWorkInfoContract.ChildWorkInfoView {
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.work_name)
    TextView work_name;
    @Bind(R.id.author)
    TextView author;
    @Bind(R.id.con)
    TextView con;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.zan)
    ImageView zan;
    @Bind(R.id.zan_tv)
    TextView zanTv;
    ChildWorkinfoAdapter adapter;
    /**
     * Last bean passed to showData; null until the first successful load, and read by the like
     * handler and the like-record handler.
     */
    private ChildWorkInfoBean model;

    @Override
    protected Integer getLayout() {
        return R.layout.activity_child_work_info;
    }

    @Override
    protected ChildWorkInfoPresenter createPresenter() {
        return new ChildWorkInfoPresenter(this);
    }

    @Override
    protected void initData() {
        initTitle();
        // Nested scrolling is turned off so the grid moves with the outer NestedScrollView rather
        // than scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Puts the outer scroll view back at the top.
        scrollView.smoothScrollTo(0,0);
        GridLayoutManager manager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter=new ChildWorkinfoAdapter(this);
        recyclerView.setAdapter(adapter);
        // The request goes out after the adapter is attached, so showData can hand the image list
        // straight to it.
        mPresenter.goChildWorkInfo(this,getIntent().getStringExtra("id"));

    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setRightTextVisibility(View.VISIBLE);
        getTopbar().setRightText("点赞记录");
        // Opens ZanActivity with the work's id; the tap is ignored while model is still null.
        getTopbar().setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model==null)
                    return;
                Intent intent=new Intent(ChildWorkInfoActivity.this,ZanActivity.class);
                intent.putExtra("id",model.getId());
                startActivity(intent);
            }
        });
        getTopbar().setTitle("作品详情");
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

    @OnClick(R.id.zan)
    public void mClick(View view){
        switch(view.getId()){
            case R.id.zan:
                if(model==null)
                    return;
                // A laud of 1 means the work is already liked, so a second like is refused with a
                // toast and no request is sent.
                if(model.getLaud()==1){
                    ToastUtils.showToast("您已赞过该作品");
                    return;
                }
                mPresenter.goZan(this,model.getId());
                break;
        }
    }

    @Override
    public void showData(ChildWorkInfoBean model) {
        this.model=model;
        work_name.setText(model.getName());
        // The author line is the name followed by the class in parentheses, so author "A" in class
        // "B" reads "A(B)".
        author.setText(model.getAuthorName()+"("+model.getClassName()+")");
        con.setText(model.getComment());
        time.setText(model.getCreateTime());
        adapter.setImgList(model.getImgList());
        adapter.notifyDataSetChanged();
        // A laud of 0 shows the empty icon and the not-yet-liked text; any other value falls
        // through to the liked icon and text.
        if(model.getLaud()==0){
            zan.setImageResource(R.mipmap.icon_unzan);
            zanTv.setText("您还未赞该作品");
            return;
        }
        zan.setImageResource(R.mipmap.icon_zan);
        zanTv.setText("您已赞过该作品");
    }

    @Override
    public void zanSuccess() {
        // Marking the stored bean as liked makes a later tap on the like image stop at the check
        // in mClick, so no second request is sent.
        model.setLaud(1L);
        if(model.getLaud()==0){
            zan.setImageResource(R.mipmap.icon_unzan);
            zanTv.setText("您还未赞该作品");
            return;
        }
        zan.setImageResource(R.mipmap.icon_zan);
        zanTv.setText("您已赞过该作品");
    }
}
