/*
 * Shows a class's weekly teaching plan, either as one picture or as a list, and lets the user
 * switch between this week and next week. initData hides all three content views, sets up the list
 * and asks the presenter for the current week. Tapping the right top-bar text flips isNextWeek,
 * and setTitle relabels the bar and requests the matching week. showData chooses the view from the
 * schedule type: type 1 shows a picture that opens a full-screen viewer on tap, and type 2 fills
 * the adapter with the list and a date. showError switches to the empty-state layout.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.modle.ClassListBean;
import norlaria.com.patriarch.MVP.presenter.TeachPlanPresenter;
import norlaria.com.patriarch.MVP.view.TeachPlanContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.TeachPlanAdapter;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.util.ToastUtils;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity;

/**
 * 教学计划表
 */
public class TeachPlanActivity extends BaseActivity<TeachPlanPresenter> implements TeachPlanContract.TeachPlanView{
    @Bind(R.id.list)
    public RecyclerView recyclerView;
    TeachPlanAdapter adapter;
    @Bind(R.id.top_tv)
    TextView topView;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.nodata)
    RelativeLayout nodata;
    /**
     * Image URLs handed to the viewer. They are set only when a type 1 schedule arrives, so they
     * stay null until then.
     */
    String[] mUrls;
    /**
     * false means this week. Each tap of the right top-bar text flips it, and setTitle and
     * showData both read it.
     */
    private boolean isNextWeek=false;


    @Override
    protected TeachPlanPresenter createPresenter() {
        return new TeachPlanPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_teach_plan;
    }

    @Override
    protected void initData() {
        // All content views start hidden, so nothing shows until the first response decides which
        // view to use.
        nodata.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        initTitle();
        // Placeholder text; showData replaces it with the loaded class name.
        topView.setText("月亮班");
        topView.setTextColor(getResources().getColor(R.color.green));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new TeachPlanAdapter(this);
        recyclerView.setAdapter(adapter);
        mPresenter.nowWeek(this);
    }
    /**
     * 初始化title
     */
    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setRightTextVisibility(View.VISIBLE);
        getTopbar().setRightText("下周计划");
        getTopbar().setTitle("本周计划表");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getTopbar().setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before setTitle so the labels and the request match the new week.
                // The right text always names the week that the next tap switches to.
                isNextWeek=!isNextWeek;
                setTitle();
            }
        });
    }

    private void setTitle() {
        if(isNextWeek){
            getTopbar().setRightText("本周计划");
            getTopbar().setTitle("下周计划表");
            mPresenter.nextWeek(this);
        }else{
            getTopbar().setRightText("下周计划");
            getTopbar().setTitle("本周计划表");
            mPresenter.nowWeek(this);
        }
    }

    @OnClick(R.id.img)
    public void mClick(View view){
        Intent intent1 = new Intent(this, ImgActivity.class);
        intent1.putExtra("image_urls", mUrls);
        // Index 0 opens the viewer on the only URL in the array.
        intent1.putExtra("image_index", 0);
        startActivity(intent1);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
        nodata.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
    }

    @Override
    public void showData(ClassListBean model) {
        topView.setText(model.getClassName());
        // The empty state shows only when both schedule forms are null. A response with either one
        // set goes on to the type check.
        if(model.getSchedule()==null&&model.getScheduleList()==null){
            nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }else{
            nodata.setVisibility(View.GONE);
            // A type other than 1 or 2 hides nodata but leaves the picture and list views as they
            // were.
            if(model.getScheduleType()==1){
                recyclerView.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                mUrls=new String[1];
                mUrls[0]=model.getSchedule().getPicUrl();
                ImageLoader.loadAllPlaceholder(this,model.getSchedule().getPicUrl(),img);
            }else if(model.getScheduleType()==2){
                recyclerView.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                String date;
                if(isNextWeek){
                // For next week, the date is getShowMonday of today moved 7 days by
                // getDayAgoAndLater. For this week it is today itself.
                date=CommomUtils.getDayAgoAndLater(CommomUtils.getShowMonday(CommomUtils.getNowDay()),7);
            }else{
                date=CommomUtils.getNowDay();
            }
                adapter.setScheduleList(model.getScheduleList(),date);
                adapter.notifyDataSetChanged();
        }
    }
    }
}
