/*
 * Shows a weekly menu screen: a row of day buttons, the selected date, five meal texts and a
 * three-column image grid. initData sets up the title and today's date, asks the presenter for the
 * week's Monday, and requests the menu for today. The presenter's results come back through the
 * view callbacks getMonday, getShowWeekDays, weekClick, showData and showError. Tapping a day
 * button or the previous/next-week containers hands control back to the presenter along with the
 * shared tvs list, the week row and the date text.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.CookBookBean;
import norlaria.com.patriarch.MVP.modle.StateBean;
import norlaria.com.patriarch.MVP.presenter.CookBookPresenter;
import norlaria.com.patriarch.MVP.view.CookBookContract;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.ui.tab1.adapter.CookBookImgAdapter;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CookBookActivity extends BaseActivity<CookBookPresenter> implements CookBookContract.CookBookView, ItemClick {
    @Bind(R.id.week)
    LinearLayout week;
    @Bind(R.id.now_day)
    TextView now_day;
    @Bind(R.id.img_list)
    RecyclerView img_list;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.breakfast)
    TextView breakfast;
    @Bind(R.id.breakfastPlus)
    TextView breakfastPlus;
    @Bind(R.id.dinner)
    TextView dinner;
    @Bind(R.id.lunch)
    TextView lunch;
    @Bind(R.id.lunchPlus)
    TextView lunchPlus;
    /**
     * Day buttons in the order of the list passed to getShowWeekDays. The list stays null until
     * that callback has run.
     */
    List<TextView> tvs;
    CookBookImgAdapter adapter;
    @Override
    protected CookBookPresenter createPresenter() {
        return new CookBookPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_cook_book;
    }

    @Override
    protected void initData() {
        initTitle();
        initWeek();
        // Turning off the RecyclerView's own nested scrolling lets the grid scroll as part of the
        // surrounding NestedScrollView.
        img_list.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0,0);
        img_list.setNestedScrollingEnabled(false);
        // Three images per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        img_list.setLayoutManager(manager);
        // The activity is passed both as context and as the ItemClick listener. Both item
        // callbacks below are empty, so image taps do nothing here.
        adapter = new CookBookImgAdapter(this, this);
        img_list.setAdapter(adapter);
        // Reads the date that initWeek has just written, so the first request is for today.
        getData(now_day.getText().toString().trim());
    }

    private void initWeek() {
        now_day.setText(CommomUtils.getNowDay());
        // The answer arrives through getMonday, which requests the shown days and so leads to
        // getShowWeekDays building the day row.
        mPresenter.getMonday();
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("园所食谱");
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
    public void getShowWeekDays(final List<StateBean> showWeekDays) {
        // Each day cell is square: the window width, less 30dp converted to pixels, is split into
        // seven by integer division. For example, if the window is 1080 px and the margin comes to
        // 90 px, each side is 990 / 7 = 141 px.
        int widthAndHeight = (CommomUtils.getWindowWidth() - CommomUtils.dip2px(this, 30)) / 7;
        tvs = new ArrayList<>();
        for (int i = 0, n = showWeekDays.size(); i < n; i++) {
            final TextView tv = new TextView(this);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(widthAndHeight, widthAndHeight);
            p.gravity = Gravity.CENTER_VERTICAL;
            tv.setLayoutParams(p);
            // Type 0 and type 2 each pick their own background; any other type falls through to
            // the second green one. A text color value of 0 means white; any other value means
            // gray.
            if (showWeekDays.get(i).getType() == 0) {
                tv.setBackgroundResource(R.mipmap.icon_cook_book_round_green1);
            } else if (showWeekDays.get(i).getType() == 2) {
                tv.setBackgroundResource(R.mipmap.icon_cook_book_round_grary);
            } else {
                tv.setBackgroundResource(R.mipmap.icon_cook_book_round_green2);
            }
            if (showWeekDays.get(i).getTextColor() == 0) {
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setTextColor(getResources().getColor(R.color.grayTextColor));
            }
            tv.setTextSize(15);
            // The list index is used as the view id so the click listener can recover the position
            // with v.getId(). It uses that position both to look up the StateBean and to tell the
            // presenter which day was tapped.
            tv.setId(i);
            tv.setGravity(Gravity.CENTER);
            // Labels run Monday to Sunday by index. An index above 6 matches no case and leaves
            // the button without text.
            switch (i) {
                case 0:
                    tv.setText("周一");
                    break;
                case 1:
                    tv.setText("周二");
                    break;
                case 2:
                    tv.setText("周三");
                    break;
                case 3:
                    tv.setText("周四");
                    break;
                case 4:
                    tv.setText("周五");
                    break;
                case 5:
                    tv.setText("周六");
                    break;
                case 6:
                    tv.setText("周日");
                    break;
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The date text is set first because getData reads it back. Only after the
                    // request is made is the presenter given the tapped index and the buttons.
                    now_day.setText(showWeekDays.get(v.getId()).getStateStr());
                    getData(now_day.getText().toString().trim());
                    mPresenter.actionWeek(v.getId(), tvs,CookBookActivity.this);
                }
            });
            tvs.add(tv);
            // Buttons are appended to the week row. This method does not remove children that are
            // already there.
            week.addView(tv);
        }
    }

    @Override
    public void getMonday(String nowWeekDay, String twoAgoWeekDay, String twoLaterWeekDay, String showWeekDay) {
        // Only nowWeekDay is used; the other three values are ignored here.
        mPresenter.getShowDays(nowWeekDay);
    }

    @Override
    public void weekClick(String date) {
        getData(date);
    }

    @Override
    public void showData(CookBookBean model) {

        if(EmptyUtils.isNullStr(model.getBreakfast())){
            breakfast.setText("暂未上传");
        }else{
            breakfast.setText(model.getBreakfast());
        }

        if(EmptyUtils.isNullStr(model.getBreakfastPlus())){
            breakfastPlus.setText("暂未上传");
        }else{
            breakfastPlus.setText(model.getBreakfastPlus());
        }

        if(EmptyUtils.isNullStr(model.getDinner())){
            dinner.setText("暂未上传");
        }else{
            dinner.setText(model.getDinner());
        }

        if(EmptyUtils.isNullStr(model.getLunch())){
            lunch.setText("暂未上传");
        }else{
            lunch.setText(model.getLunch());
        }

        if(EmptyUtils.isNullStr(model.getLunchPlus())){
            lunchPlus.setText("暂未上传");
        }else{
            lunchPlus.setText(model.getLunchPlus());
        }

        adapter.setImgList(model.getImgList());
        adapter.notifyDataSetChanged();
    }

    private void getData(String date) {
        mPresenter.goCookBookInfo(this,date);
    }

    /**
     * Previous or next week. The presenter receives the week row, the day buttons and the date
     * view so it can change the shown week. tvs must already be built by getShowWeekDays at this
     * point.
     */
    @OnClick({R.id.ago_lin, R.id.later_lin})
    public void mClick(View v) {
        switch (v.getId()) {
            case R.id.ago_lin:
                mPresenter.agoWeek(week, tvs, now_day);
                break;
            case R.id.later_lin:
                mPresenter.laterWeek(week, tvs, now_day);
                break;
        }
    }

    /**
     * Both ItemClick callbacks are intentionally empty on this screen.
     */
    @Override
    public void itemClick(int pos) {

    }

    @Override
    public void itemClick2(int pos) {

    }

}
