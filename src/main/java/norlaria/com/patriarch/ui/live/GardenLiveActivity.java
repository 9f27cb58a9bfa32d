/*
 * Plays a kindergarten live stream in a SurfaceView. It shows the class name, details and online
 * count taken from the launching Intent. initData sets up the title bar, the portrait layout and
 * the player, then calls playUrl, which hooks the surface, starts network watching and begins
 * playback. A spinner and a progress dialog stay up until the player reports prepared; only then
 * does the control bar accept taps. Taps on the video toggle the controls, and the switch icon
 * toggles full-screen landscape. onDestroy stops the player, destroys it and ends network
 * watching.
 */
package norlaria.com.patriarch.ui.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import norlaria.com.patriarch.MVP.presenter.GardenLivePresenter;
import norlaria.com.patriarch.MVP.view.GardenLiveContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.LogUtil;
import norlaria.com.patriarch.util.ToastUtils;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.example.progressdialog.ProgressUtil;

/**
 * 直播界面
 */

public class GardenLiveActivity extends BaseActivity<GardenLivePresenter> implements GardenLiveContract.GardenLiveView {
    /**
     * Screen-mode codes of this class, passed both to setScreenLayoutParams and to the presenter's
     * startMediaContro. They are not the Configuration orientation values.
     */
    private static final int PORTRAIT = 1;
    private static final int LANDSCAPE = 2;
    @Bind(R.id.surfaceView)
    public SurfaceView mSurfaceView;
    @Bind(R.id.tv_live_class_name)
    public TextView tv_live_class_name;
    @Bind(R.id.tv_live_online)
    public TextView tv_live_online;
    @Bind(R.id.tv_live_detail)
    public TextView tv_live_detail;
    @Bind(R.id.iv_live_progress)
    public ImageView mLiveProgress;
    @Bind(R.id.rl_m_contro)
    public RelativeLayout rl_m_contro;
    @Bind(R.id.fl_sv_content)
    public FrameLayout fl_sv_content;
    @Bind(R.id.iv_switch_screen)
    public ImageView iv_switch_screen;
    /**
     * Created once in initVodPlayer. The start, stop, pause and resume helpers all null-check it,
     * so they do nothing if it was never built.
     */
    private AliVcMediaPlayer mPlayer;
    private String mUrl;
    private NetWatchdog netWatchdog;
    /**
     * Tracks whether the control bar is shown. It is flipped only by showMediaController.
     */
    public boolean isShowContro = false;
    /**
     * Starts false and is set true only when the user declines mobile data. finish() follows right
     * after.
     */
    private boolean isMoblieNet = false;
    /**
     * Set true by a LANDSCAPE layout and read, then reset, by the next PORTRAIT layout.
     */
    private boolean lansToPro = false;


    @Override
    protected GardenLivePresenter createPresenter() {
        return new GardenLivePresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.ac_gardenliving;
    }

    @Override
    protected void initData() {
        // Order matters here. The player is built before playUrl, because replay and the surface
        // callback both act on mPlayer.
        initTitle();
        mPresenter.startProgressNim(mLiveProgress);
        // Keeps the control bar from taking taps until onPrepared re-enables it.
        rl_m_contro.setClickable(false);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String className = intent.getStringExtra("videoName");
        String liveDetail = intent.getStringExtra("liveDetail");
        // A missing "number" extra falls back to 0, so the label reads "0人".
        int number = intent.getIntExtra("number", 0);
        // lansToPro is still false at this point, so the video frame is sized from the window
        // width.
        setScreenLayoutParams(PORTRAIT);
        initVodPlayer();
        ProgressUtil.show(GardenLiveActivity.this, "", null);
        tv_live_class_name.setText(className);
        tv_live_detail.setText(liveDetail);
        tv_live_online.setText(number + "人");
        playUrl(url);
    }

    private void initTitle() {
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setTitle("园所直播");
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

    /**
     * The surface callback and network watcher are attached before mUrl is stored. replay then
     * stops and prepares the stream from this url.
     */
    public void playUrl(String url) {
        setSurfaceViewHolder();
        initNetWatchDog();
        mUrl = url;
        if (!isMoblieNet) {
            replay();
        }
    }

    private void initVodPlayer() {
        mPlayer = new AliVcMediaPlayer(this, mSurfaceView);
        mPlayer.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtil.i("----准备成功----");
                // Undoes the loading state from initData: stops the spinner animation, closes the
                // progress dialog and lets the control bar take taps.
                mPresenter.cancelProgressNim(mLiveProgress);
                ProgressUtil.dismiss();
                rl_m_contro.setClickable(true);
            }
        });
        mPlayer.setErrorListener(new MediaPlayer.MediaPlayerErrorListener() {
            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.w("----播放失败! 原因:+" + msg + "----");
                // Closes the progress dialog and shows the player's message in a toast.
                ProgressUtil.dismiss();
                Toast.makeText(getApplicationContext(), "播放失败,原因:" + msg, Toast.LENGTH_SHORT).show();
            }
        });
        mPlayer.setCompletedListener(new MediaPlayer.MediaPlayerCompletedListener() {
            @Override
            public void onCompleted() {
                Toast.makeText(getApplicationContext(), "播放完成", Toast.LENGTH_SHORT).show();
                LogUtil.i("-------onCompleted--- ");
            }
        });
    }

    private void setSurfaceViewHolder() {
        // Passes the surface to the player when it is created and tells the player when it
        // changes. mPlayer may still be null, hence the checks.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                // Keeps the display awake while this surface exists.
                holder.setKeepScreenOn(true);
                LogUtil.d("AlivcPlayer onSurfaceCreated." + mPlayer);
                if (mPlayer != null) {
                    mPlayer.setVideoSurface(mSurfaceView.getHolder().getSurface());
                }
                LogUtil.d("AlivcPlayeron SurfaceCreated over.");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
                LogUtil.d("onSurfaceChanged is valid ? " + holder.getSurface().isValid());
                if (mPlayer != null) {
                    mPlayer.setSurfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LogUtil.d("onSurfaceDestroy.");
            }
        });
    }

    /**
     * 监听网络、切换
     */
    private void initNetWatchDog() {
        // A new watchdog is created on each playUrl call, and onDestroy stops the one held last.
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                // Playback is paused before the dialog asks about mobile data. "OK" calls start,
                // which runs prepareAndPlay on mUrl again rather than resuming.
                if (mPlayer.isPlaying()) {
                    pause();
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(GardenLiveActivity.this);
                alertDialog.setTitle(getString(R.string.net_change_to_4g));
                alertDialog.setMessage(getString(R.string.net_change_to_continue));
                alertDialog.setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                start();
                            }
                        });
                alertDialog.setNegativeButton(getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                isMoblieNet = true;
                                finish();
                            }
                        });
                AlertDialog alert = alertDialog.create();
                alert.show();
            }

            @Override
            public void onNetDisconnected() {
                // The toast only informs the user; playback is not touched.
                Toast.makeText(getApplicationContext(), R.string.net_disconnect, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void on4GToWifi() {
            }
        });
        netWatchdog.startWatch();
    }

    private void start() {
        if (mPlayer != null) {
            // Prepares and plays mUrl in one call. It is reached only after playUrl has set mUrl.
            mPlayer.prepareAndPlay(mUrl);
        }
    }

    private void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    private void resume() {
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    private void destroyPlayer() {
        if (mPlayer != null) {
            // Stops before destroy; onDestroy has already stopped the player once.
            mPlayer.stop();
            mPlayer.destroy();
        }
    }

    private void replay() {
        // Stopping first resets any current playback before the url is prepared again.
        stop();
        start();
    }

    @Override
    protected void onDestroy() {
        stop();
        destroyPlayer();
        // netWatchdog is set only in playUrl, which initData always calls.
        netWatchdog.stopWatch();
        super.onDestroy();
    }

    /***
     * 控制媒体播放器的显示与隐藏
     */
    @OnClick(R.id.fl_sv_content)
    public void showMediaController() {
        // The controls are shown through the presenter with the mode matching the current
        // orientation. The second tap hides them directly. If the orientation is neither landscape
        // nor portrait, nothing is shown but the flag still becomes true.
        if (!isShowContro) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mPresenter.startMediaContro(rl_m_contro, LANDSCAPE);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mPresenter.startMediaContro(rl_m_contro, PORTRAIT);
            }
            isShowContro = true;
        } else {
            rl_m_contro.setVisibility(View.GONE);
            isShowContro = false;
        }
    }

    /**
     * 切换横竖屏
     */
    @OnClick(R.id.iv_switch_screen)
    public void switchScreen() {
        // The frame is resized and the top bar shown or hidden before the orientation is
        // requested. The icon is swapped to suit the new mode.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_switch_screen.setImageResource(R.mipmap.live_enlarge);
            setScreenLayoutParams(PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            iv_switch_screen.setImageResource(R.mipmap.live_narrow);
            setScreenLayoutParams(LANDSCAPE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 设置播放器大小
     *
     * @param screenType 1 竖屏, 2 横屏
     */
    public void setScreenLayoutParams(int screenType) {
        // Portrait shows the status bar and top bar and gives the frame a 16:9 height, with
        // integer division before the multiply. For example, a width of 1080 gives 1080/16 = 67,
        // times 9 = 603.
        if (screenType == PORTRAIT) {
            //显示状体栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int windowWidth = CommomUtils.getWindowWidth();
            int windowHeight = CommomUtils.getWindowHeight();
            LinearLayout.LayoutParams params;
            // Straight after a landscape layout, the height value is used as the frame width
            // instead of the width.
            if (lansToPro) {
                params = new LinearLayout.LayoutParams(windowHeight, windowHeight / 16 * 9);
            } else {
                params = new LinearLayout.LayoutParams(windowWidth, windowWidth / 16 * 9);
            }
            fl_sv_content.setLayoutParams(params);
            getTopbar().getTopBar().setVisibility(View.VISIBLE);
            Log.i("----PORTRAIT", "windowWidth:" + windowWidth + ",windowHeight:" + (windowWidth / 16 * 9));
            lansToPro = false;
        } else if (screenType == LANDSCAPE) {
            // Landscape hides the status bar and top bar and sets lansToPro for the next portrait
            // call.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int windowWidth = CommomUtils.getWindowWidth();
            int windowHeight = CommomUtils.getWindowHeight();
            // The frame gets the height value as its width and the width value as its height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowHeight, windowWidth);
            fl_sv_content.setLayoutParams(params);
            getTopbar().getTopBar().setVisibility(View.GONE);
            Log.i("----LANDSCAPE", "windowWidth:" + windowWidth + ",windowHeight:" + windowHeight);
            lansToPro = true;
        }

    }
}
