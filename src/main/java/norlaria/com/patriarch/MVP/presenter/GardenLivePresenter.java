/*
 * Supports the live-player screen. It requests a stream entry by id, spins a loading indicator and
 * reveals the media control bar. The rotation animator is held in a field so cancelProgressNim can
 * stop the one startProgressNim started.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import norlaria.com.patriarch.MVP.modle.LiveListMode;
import norlaria.com.patriarch.MVP.view.GardenLiveContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;

public class GardenLivePresenter extends BasePresenter<GardenLiveContract.GardenLiveView> {
    public GardenLivePresenter(GardenLiveContract.GardenLiveView view) {
        attachView(view);
    }

    /**
     * The request is sent and tracked, but onSuccess does nothing with the LiveListBean, so
     * nothing reaches the view.
     */
    public void getLiveUrl(Context context, Long id){
        getSubscription().add(apiHelper.getLiveUrl(id)
                        .compose(RxUtil.<LiveListMode.LiveListBean>rxSchedulerHelper())
                        .compose(RxUtil.<LiveListMode.LiveListBean>handleMyResult())
                        .subscribe(new ApiCallback<LiveListMode.LiveListBean>(context, mView,true) {
                            @Override
                            public void onSuccess(LiveListMode.LiveListBean liveListBean) {

                            }
                            @Override
                            public void onFinish() {
                            }
                        }
                )
        );
    }

    private ObjectAnimator animator;
    /**
     * 显示正在加载的等待控件
     */
    public void startProgressNim(ImageView mLiveProgress) {
        // One full turn, 0 to 360 degrees, every 1000 ms, repeated until cancelProgressNim stops
        // it.
        animator = ObjectAnimator.ofFloat(mLiveProgress, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    /**
     * 关闭正在加载的等待控件
     */

    public void cancelProgressNim(ImageView mLiveProgress) {
        // The image is hidden only while an animation is running. If startProgressNim was never
        // called, or the animation has ended, the indicator keeps its visibility.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            mLiveProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 滑动动画
     */
    // screenType 1: slide the controls in; 2: just show them
    public void startMediaContro(RelativeLayout rl_m_contro, int screenType) {
        // Any other screenType changes nothing. This local animator is separate from the field, so
        // the spinner is unaffected. The bar rises from 150 pixels below its place to 0 over 700
        // ms.
        if (1==screenType){
            rl_m_contro.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(rl_m_contro, "translationY", 150, 0);
            animator.setDuration(700);
            animator.start();
        }else if (2==screenType){
            rl_m_contro.setVisibility(View.VISIBLE);
        }
    }
}
