/*
 * Handles avatar changes for the profile tab. goOss fetches upload credentials and MyOssUtils
 * uploads the given files under "avatar". Its callback joins the returned URLs into murls and
 * posts to a Handler, which passes them to goUpdateMsg to save the avatar and call updateSuccess.
 * setPermissions requests camera and storage access, then showSelectImageDialog offers camera,
 * gallery or the default avatar. goToCamera points the capture at a timestamped file whose path
 * stays in mCurrentPhotoPath. The context and murls fields carry state from the upload callback to
 * the Handler.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.modle.OssBean;
import norlaria.com.patriarch.MVP.view.Tab4FgContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.FileProvider7;
import norlaria.com.patriarch.util.MyOssUtils;
import norlaria.com.patriarch.util.ToastUtils;

import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class Tab4FgPresenter extends BasePresenter<Tab4FgContract.Tab4View> implements Tab4FgContract.Tab4PrIner {
    public Tab4FgPresenter(Tab4FgContract.Tab4View view) {
        attachView(view);
    }

    /**
     * Set by goOss and read by the Handler, so the update request uses the context from the latest
     * goOss call.
     */
    Context context;

    public void goOss(Context context, List<String> urls) {
        this.context = context;
        getSubscription().add(apiHelper.goOss()
                .compose(RxUtil.<OssBean>rxSchedulerHelper())
                .compose(RxUtil.<OssBean>handleMyResult())
                .subscribe(new ApiCallback<OssBean>(context,mView,false) {
                    @Override
                    public void onSuccess(OssBean model) {
                        // Passes the credentials, the "avatar" folder name and the local paths to
                        // MyOssUtils; the listener receives the resulting remote URLs.
                        MyOssUtils.initOss(context, model, "avatar", urls, new MyOssUtils.CallBackListener() {
                            @Override
                            public void callBackUrl(List<String> mUrls) {
                                StringBuilder sb = new StringBuilder();
                                // The URLs are joined with no separator, so ["a","b"] becomes
                                // "ab"; with a single image the value is that one URL.
                                for (String s : mUrls) {
                                    sb.append(s);
                                }
                                murls = sb.toString();
                                Log.i("myurl", sb.toString());
                                // Posting with zero delay moves the update request onto the
                                // Handler's looper thread instead of running it inside the upload
                                // callback.
                                handler.sendEmptyMessageDelayed(0, 0);
                            }
                        });

                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter. The
     * message contents are ignored, so any message starts an update with the current murls and
     * context.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Log.v("Hg", "handler刷新!" + murls);
            goUpdateMsg(context, null, murls, null, null);
        }
    };

    /**
     * Holds the last joined upload URL string; it stays null until an upload callback has run.
     */
    String murls;

    /**
     * Both callers here pass only the avatar value; allergy, address and the last field are sent
     * as null.
     */
    private void goUpdateMsg(Context context, String allergy, String Avatar, String address, String mps) {
        getSubscription().add(apiHelper.goUpdateMsg(allergy, Avatar, address, mps)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context,mView,true,"更改中...") {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        mView.updateSuccess();
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    public void setPermissions(final Activity context, final int REQUEST_CODE, final int REQUEST_CODE_TAKE_PHOTO) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // RxPermissions emits a single true only when both permissions are granted; any denial
        // yields false and the toast.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            showSelectImageDialog(context, REQUEST_CODE, REQUEST_CODE_TAKE_PHOTO);
                        } else {
                            ToastUtils.showToast("该功能需要相机、存储权限，请到“设置”->“应用程序”->“权限”中设置");
                        }
                    }

                });
    }

    //选择头像来源：拍照、相册或恢复默认
    public void showSelectImageDialog(final Context context, final int REQUEST_CODE, final int REQUEST_CODE_TAKE_PHOTO) {
        String[] stringItems = {"拍照", "相册选择", "恢复默认头像"};
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow stringItems: 0 opens the camera and 1 the gallery. Any other
                // position sends "moren" as the avatar directly, without an upload. The context
                // must be an Activity for the first two.
                if (position == 0) {
                    goToCamera((Activity) context, REQUEST_CODE_TAKE_PHOTO);
                } else if (position == 1) {
                    // The picker's result comes back under REQUEST_CODE.
                    ImageSelectorUtils.openPhoto((Activity) context, REQUEST_CODE, true, 0);
                } else {
                    goUpdateMsg(context, null, "moren", null, null);
                }
                dialog.dismiss();
            }
        });
    }

    public void goToCamera(Activity context, int REQUEST_CODE_TAKE_PHOTO) {
        // Cleared first so that, if no camera activity resolves, the field stays null instead of
        // holding the previous path.
        mCurrentPhotoPath = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有这样的活动
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // The name comes from local time in the yyyyMMdd-HHmmss pattern plus ".png", so two
            // captures within the same second get the same name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = timeStamp + ".png";
            File root = new File(Environment.getExternalStorageDirectory() + "/NorlaRia");
            // mkdir returns false when the folder already exists or its parent is missing. mkdirs
            // then creates any missing parents, and it also returns false without effect when the
            // folder already exists.
            if (!root.mkdir()) {
                root.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory() + "/NorlaRia", imageFileName);
            mCurrentPhotoPath = file.getAbsolutePath();
            // The file's Uri is passed as EXTRA_OUTPUT so the camera app writes the full image to
            // this file; the result arrives under REQUEST_CODE_TAKE_PHOTO.
            Uri imageUri = FileProvider7.getUriForFile(context, file);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            context.startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
        }
    }

    /**
     * Absolute path of the pending capture, set before the camera starts, or null if no camera app
     * was found.
     */
    public String mCurrentPhotoPath;
}
