/*
 * Shows and edits the parent contacts and home address of the member held by App. initData reads
 * the canUpdate and haveParentsInfo extras, builds one row per stored parent, and then applies
 * read-only or edit mode. Rows are kept in three parallel lists that share an index, and that
 * index is also each row's view id. Relation dialogs and the address picker run through the
 * presenter, which reports back through showRelation and showCon. Commit validates the address and
 * every phone, encodes them into two strings for goUpdateMsg, and updateSuccess broadcasts an
 * update event and closes the screen.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.MVP.presenter.PatriarchPresenter;
import norlaria.com.patriarch.MVP.view.PatriarchContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.Constants;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.RXBusUtils;
import norlaria.com.patriarch.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长信息
 */

public class PatriarchActivity extends BaseActivity<PatriarchPresenter> implements PatriarchContract.PatriarchView {
    @Bind(R.id.peoples_lin)
    LinearLayout peoples_lin;
    @Bind(R.id.add)
    Button add;
    @Bind(R.id.commite)
    Button commite;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * res, eds and tvs grow together in initView, one entry each per row, so index i in all three
     * refers to the same row; nothing ever removes entries.
     */
    private List<RelativeLayout> res = new ArrayList<>();
    private List<EditText> eds = new ArrayList<>();
    private List<TextView> tvs = new ArrayList<>();
    @Bind(R.id.address_tv)
    TextView address_tv;
    private MemberBean memberBean;
    //是否能修改
    private boolean canUpdate;
    /**
     * When false, initViews appends two blank rows after any stored ones.
     */
    private boolean haveParentsInfo;

    @Override
    protected PatriarchPresenter createPresenter() {
        return new PatriarchPresenter(this, this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_patriarch;
    }

    @Override
    protected void initData() {
        // Both extras default to false, so a launch without them opens read-only with two blank
        // rows appended after the stored ones.
        canUpdate = getIntent().getBooleanExtra("canUpdate", false);
        Log.v("Hg", "canUpdate----" + canUpdate);
        haveParentsInfo = getIntent().getBooleanExtra("haveParentsInfo", false);
        memberBean = App.getInstance().getMemberBean();
        initTitle();
        // initViews must run before updateView, because updateView only adjusts the EditTexts
        // already collected in eds.
        initViews();
        updateView();
        mPresenter.getJson();
    }

    private void initViews() {
        // Reads the address from App's bean again rather than through the memberBean field
        // assigned just before; both come from the same getter.
        String address = App.getInstance().getMemberBean().getAddress();
        Log.v("Hg", "address---" + address);
        String[] adds = null;
        // The stored address has the form "region,detail", the same form commit writes. Anything
        // other than exactly two comma parts, such as a detail that contains a comma, leaves both
        // fields at their layout defaults.
        if (!EmptyUtils.isNullStr(address)) {
            adds = address.split(",");
        }

        if (adds != null && adds.length == 2) {
            this.address.setText(adds[1]);
            address_tv.setText(adds[0]);
        }
        //根据家长信息的个数
        for (MemberBean.MemberParentsBean m : memberBean.getMemberParents()) {
            // initView appends the new row's widgets at the end of eds and tvs, so size() - 1 is
            // the row just created, which is then filled from the stored parent.
            initView();
            eds.get(eds.size() - 1).setText(m.getPhone());
            tvs.get(tvs.size() - 1).setText(m.getChildRelation());
        }
        if (!haveParentsInfo) {
            //没有家长信息默认2个
            for (int i = 0; i < 2; i++) {
                initView();
            }
        }
    }

    /**
     * 根据家长信息创建一个家长view
     */
    private void initView() {
        // Each call builds one vertical block, a tappable relation bar above a phone EditText, and
        // appends it to the end of peoples_lin.
        LinearLayout.LayoutParams linLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout lin = new LinearLayout(this);
        lin.setLayoutParams(linLp);
        lin.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 1);
        RelativeLayout re = new RelativeLayout(this);
        re.setLayoutParams(lp);
        re.setPadding(CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15));
        // The bar, the relation TextView and the phone EditText all take the current list size as
        // their id; for example, the third row gets id 2 for all three. The click handler passes
        // that id as the row position to showRelationDialog.
        re.setId(res.size());
        re.setBackgroundResource(R.color.backgroundColor);

        RelativeLayout.LayoutParams tvLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv = new TextView(this);
        tvLp.addRule(RelativeLayout.CENTER_VERTICAL);
        tv.setLayoutParams(tvLp);
        tv.setText("家庭成员");
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setTextSize(15);
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored in read-only mode. The check runs at click time, so rows
                // created earlier start responding once canUpdate turns true.
                if (canUpdate) {
                    mPresenter.showRelationDialog(PatriarchActivity.this, v.getId());
                }
            }
        });

        //线性布局显示右边的文本跟图标
        RelativeLayout.LayoutParams linRightLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linRight = new LinearLayout(this);
        linRightLp.addRule(RelativeLayout.CENTER_VERTICAL);
        linRightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        linRight.setLayoutParams(linRightLp);

        LinearLayout.LayoutParams tvRightLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvRightLp.gravity = Gravity.CENTER_VERTICAL;
        TextView rightTv = new TextView(this);
        rightTv.setLayoutParams(tvRightLp);
        // The default relation label comes from Constants.patriarchs by row index; rows beyond
        // that array's length get the fixed fallback label.
        if (tvs.size() < Constants.patriarchs.length)
            rightTv.setText(Constants.patriarchs[tvs.size()]);
        else
            rightTv.setText("亲属");
        rightTv.setTextColor(getResources().getColor(R.color.grayTextColor));
        rightTv.setTextSize(15);
        rightTv.setId(tvs.size());
        tvs.add(rightTv);
        LinearLayout.LayoutParams imgRightLp = new LinearLayout.LayoutParams(CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15));
        imgRightLp.gravity = Gravity.CENTER_VERTICAL;
        imgRightLp.setMargins(CommomUtils.dip2px(this, 8), 0, 0, 0);
        ImageView rightImage = new ImageView(this);
        rightImage.setLayoutParams(imgRightLp);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightImage.setImageResource(R.mipmap.icon_right);


        linRight.addView(rightTv);
        linRight.addView(rightImage);
        re.addView(linRight);
        re.addView(tv);
        res.add(re);

        LinearLayout.LayoutParams edLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        edLp.setMargins(0, 0, 0, CommomUtils.dip2px(this, 10));
        EditText ed = new EditText(this);
        ed.setLayoutParams(edLp);
        ed.setPadding(CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15), CommomUtils.dip2px(this, 15));
        ed.setBackgroundResource(R.color.backgroundColor);
        ed.setSingleLine(true);
        ed.setInputType(InputType.TYPE_CLASS_PHONE);
        ed.setHint("请输入联系方式");
        ed.setHintTextColor(getResources().getColor(R.color.grayTextColor));
        ed.setTextColor(getResources().getColor(R.color.black));
        ed.setTextSize(15);
        ed.setId(eds.size());
        eds.add(ed);

        lin.addView(re);
        lin.addView(ed);

        peoples_lin.addView(lin);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setRightImage(R.mipmap.icon_update);
        // The right icon is shown only in read-only mode. Tapping it switches to edit mode once,
        // hides the icon, re-applies the focus state and scrolls back to the top.
        if (!canUpdate) {
            getTopbar().setRightImageVisibility(View.VISIBLE);
            getTopbar().setRightImageListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑模式
                    if (!canUpdate) {
                        canUpdate = true;
                        getTopbar().setRightImageVisibility(View.GONE);
                        updateView();
                        scrollView.scrollTo(0, 0);
                    }
                }
            });
        } else if (canUpdate) {
            //在能更新某些数据的情况下 直接进入编辑模式
            getTopbar().setRightImageVisibility(View.GONE);
        }
        getTopbar().setTitle("家长信息");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PatriarchActivity.this.finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick({R.id.add, R.id.commite, R.id.address_re})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                initView();
                break;
            //提交
            case R.id.commite:
                // Validation stops at the first problem: the region still at its placeholder or
                // empty, then an empty detail, then the first row whose phone is empty, which the
                // toast names by its relation label.
                String sheng = address_tv.getText().toString().trim();
                String adds = address.getText().toString().trim();
                StringBuilder builder = new StringBuilder();

                if ("省-市-区".equals(sheng) || "".equals(sheng)) {
                    ToastUtils.showToast("请选择省-市-区");
                } else if (EmptyUtils.isNullStr(adds)) {
                    ToastUtils.showToast("请填写详细");
                } else {
                    int n = eds.size();
                    //遍历填写的家长信息
                    for (int i = 0; i < n; i++) {
                        String ph = eds.get(i).getText().toString().trim();
                        if (EmptyUtils.isNullStr(ph)) {
                            ToastUtils.showToast("请填写 " + tvs.get(i).getText().toString().trim() + " 联系方式");
                            return;
                        } else {
                            // Each row adds "relation-phone,", so rows A/138 and B/139 give
                            // "A-138,B-139," with the trailing comma. The address is sent as
                            // "region,detail", which initViews later splits back apart.
                            builder.append(tvs.get(i).getText().toString().trim() + "-");
                            builder.append(ph + ",");
                        }
                    }
                    String mAddress = sheng + "," + adds;
                    mPresenter.goUpdateMsg(this, null, null, mAddress, builder.toString());
                }
                break;
            case R.id.address_re:
                // The address picker opens only in edit mode, after the keyboard is hidden; its
                // result arrives through showCon.
                if (canUpdate) {
                    CommomUtils.closeKeybord(this);
                    mPresenter.showAddressPicker(this);
                }
                break;
        }
    }

    private void updateView() {
        if (!canUpdate) {
            for (EditText editText : eds) {
                editText.setCursorVisible(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            address.setCursorVisible(false);
            address.setFocusable(false);
            address.setFocusableInTouchMode(false);
        } else {
            // Every field requests focus in turn, so the last request, on address, decides where
            // focus ends up.
            for (EditText editText : eds) {
                editText.setFocusable(true);
                editText.setCursorVisible(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }

            address.setFocusable(true);
            address.setCursorVisible(true);
            address.setFocusableInTouchMode(true);
            address.requestFocus();
        }
        // The add and commit buttons follow the same mode: hidden while read-only, shown while
        // editing.
        updateButtonView();
    }

    private void updateButtonView() {
        if (!canUpdate) {
            add.setVisibility(View.GONE);
            commite.setVisibility(View.GONE);
        } else {
            add.setVisibility(View.VISIBLE);
            commite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRelation(String con, int pos) {
        // pos is the row index carried by the tapped bar's id; a position outside tvs is dropped.
        if (pos < tvs.size()) {
            tvs.get(pos).setText(con);
        }
    }

    @Override
    public void showCon(String province, String city, String district) {
        // The resulting "province-city-district" text is what commit checks against the
        // placeholder and sends as the region part.
        address_tv.setText(province + "-" + city + "-" + district);
    }

    @Override
    public void updateSuccess() {
        // The update event is posted before finish, while this activity is still running.
        sendRXBus(RXBusUtils.UPDATE_MUNBER);
        finish();
    }
}
