/*
 * Settings screen that shows the app version and the cache size and dispatches taps. Logout and
 * update checks go to the presenter, password and phone changes open their own activities, and the
 * cache row clears the cache and refreshes its size label. The cache label goes through the same
 * "0K" substitution both at start and after clearing.
 */
package norlaria.com.patriarch.ui.tab4.ac;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.SetPresenter;
import norlaria.com.patriarch.MVP.view.SetContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.DataCleanManager;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * 我的设置
 */

public class SetActivity extends BaseActivity<SetPresenter> implements SetContract.SetView {

    @Bind(R.id.version)
    TextView version;
    @Bind(R.id.mCache)
    TextView mCache;

    @Override
    protected SetPresenter createPresenter() {
        return new SetPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void initData() {
        initTitle();
        // Concatenating with "" always yields a String, so a null version name would show as the
        // text null.
        version.setText("" + CommomUtils.getVersionName(this));
        setCache();
    }

    private void setCache(){
        String cache = null;
        try {
            // If measuring fails, the exception is only logged and cache stays null, which
            // TextView.setText shows as empty.
            cache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A size reading of exactly "0K" is replaced by a cleared-message text; any other reading
        // is shown as returned.
        if ("0K".equals(cache)){
            cache = "当前缓存已清除";
        }
        mCache.setText(cache);
    }
    @OnClick({R.id.loging_out, R.id.update_password, R.id.update_phone,R.id.cache_re,R.id.update_re})
    public void mClick(View view) {
        switch (view.getId()) {
            case R.id.loging_out:
                mPresenter.logingOutDialog(this);
                break;
            case R.id.update_password:
                Intent intent = new Intent(this, UpdatePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.update_phone:
                Intent intent1 = new Intent(this, UpdatePhoneActivity.class);
                startActivity(intent1);
                break;
            case R.id.cache_re:
                // Clearing happens first and the size is measured afterwards. If either step
                // throws, both the label update and the success toast are skipped and the
                // exception is only logged.
                try {
                    DataCleanManager.clearAllCache(this);
                    String cache = DataCleanManager.getTotalCacheSize(this);
                    if ("0K".equals(cache)){
                        cache = "当前缓存已清除";
                    }
                    mCache.setText(cache);
                    Toast.makeText(this,"清除缓存成功",Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.update_re:
                // Both the update check and logout are handed to the presenter with this activity
                // as context.
                mPresenter.goUpdate(this);
                break;
        }
    }


    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("设置");
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetActivity.this.finish();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }
}
