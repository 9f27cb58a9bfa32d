/*
 * Shows one teacher's profile. `initData` sets up the top bar, reads the `TeacherBean` passed
 * under the intent extra "teacher", and fills the bound text views from it. Each view is filled
 * inside its own try/catch, so a null or malformed value leaves that one view unchanged and the
 * rest still fill. The phone and sms buttons first request the matching runtime permission through
 * RxPermissions. When it is granted, they dial or open a message to the teacher's phone number.
 */
package norlaria.com.patriarch.ui.tab2.ac;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.modle.TeacherBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.SimpleBaseActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.util.ToastUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.functions.Action1;

/**
 * 教师信息页面
 */
public class TeacherInfoActivity extends SimpleBaseActivity {
    @Override
    protected Integer getLayout() {
        return R.layout.activity_teacher_info;
    }

    @Bind(R.id.head)
    CircleImageView head;//头像
    @Bind(R.id.name)
    TextView name;//姓名
    @Bind(R.id.school)
    TextView school;//毕业院校
    @Bind(R.id.teach_year)
    TextView teach_year;//从教年限
    @Bind(R.id.car_time)
    TextView car_time;//教师资格证照获得时间
    @Bind(R.id.teach_class)
    TextView teach_class;//所教班级
    @Bind(R.id.phone_tv)
    TextView phone_tv;//老师手机号
    @Bind(R.id.card_num)
    TextView card_num;//教师资格证照编号
    /**
     * This stays null when the intent has no "teacher" extra, and then `initView` leaves every
     * view as the layout defines it.
     */
    private TeacherBean teacher;//接收传过来的老师
    @Override
    protected void initData() {
        initTitle();
        // The cast throws if the extra holds some other `Serializable` type.
        teacher = (TeacherBean) getIntent().getSerializableExtra("teacher");
        // Must run after `teacher` is read, because `initView` reads only that field.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        if (teacher!=null){
            try {
                // Each field sits in its own try block, so an exception from one getter or view
                // update skips only that view.
                ImageLoader.loadGirl(this,teacher.getUserAvatar(),head);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Shows "name(class)"; string concatenation turns a null part into the text null
                // instead of throwing.
                name.setText(teacher.getUserName()+"("+teacher.getUserClassName()+")");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                school.setText(teacher.getUniversity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Keeps the first 10 characters of the certification time. A null value or one
                // shorter than 10 characters throws here, is caught, and leaves the view blank.
                car_time.setText(teacher.getTeacherCertificationTime().substring(0,10));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String suffix="";
                if(!"暂无".equals(teacher.getWorkingLife())){

                }
                teach_year.setText(teacher.getWorkingLife()+suffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                teach_class.setText(teacher.getUserClassName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                phone_tv.setText(teacher.getPhone());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                card_num.setText(teacher.getTeacherCertification());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        //初始化标题
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("教师个人信息");
        // The back arrow closes this screen.
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Serves both buttons; the view binder routes clicks on the phone and sms views here.
     */
    @OnClick({R.id.phone,R.id.sms})
    public void mClick(View view){
        switch (view.getId()) {
            case R.id.phone:
                //检查拨打电话的权限
                RxPermissions rxPermissions = new RxPermissions(TeacherInfoActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean){
                                    // Hands the teacher's phone number to `CommomUtils.startPhone`
                                    // to place the call.
                                    CommomUtils.startPhone(TeacherInfoActivity.this,teacher.getPhone());
                                }else {
                                    // When the permission is denied, only a toast is shown telling
                                    // the user to enable it in system settings.
                                    ToastUtils.showToast("该功能需要拨打电话权限，请到“设置”->“应用程序”->“权限”中设置");
                                }
                            }
                        });
                break;
            case R.id.sms:
                //检查发短信的权限
                RxPermissions rxPermissions1 = new RxPermissions(TeacherInfoActivity.this);
                // Same flow as the phone case, but for `SEND_SMS`.
                rxPermissions1.request(Manifest.permission.SEND_SMS)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean){
                                    // Opens a message to the teacher's number with an empty body.
                                    CommomUtils.startSms(TeacherInfoActivity.this,teacher.getPhone(),"");
                                }else {
                                    ToastUtils.showToast("该功能需要发短信权限，请到“设置”->“应用程序”->“权限”中设置");
                                }
                            }
                        });
                break;
        }
    }
}
