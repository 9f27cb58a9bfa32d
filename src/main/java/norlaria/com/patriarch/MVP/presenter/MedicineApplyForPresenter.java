/*
 * Drives the medicine-feeding request screen. setData formats the chosen feed time for a label.
 * setPermissions asks for camera and storage access and then offers either the camera or the
 * album. goOss chains a credential fetch, the photo upload and goSendEatMedicine, which ends in
 * mView.success(). For camera shots, goToCamera stores the target file's path in
 * mCurrentPhotoPath, which the screen reads when the capture result comes back.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.MedicineBean;
import norlaria.com.patriarch.MVP.modle.OssBean;
import norlaria.com.patriarch.MVP.view.MedicineApplyForContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.CommomUtils;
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

/**
 * Presenter for the medicine-feeding request: the feed time label, the photo source and the upload
 * followed by the request itself.
 */
public class MedicineApplyForPresenter extends BasePresenter<MedicineApplyForContract.MedicineApplyForView> {
    /**
     * Absolute path of the photo requested by goToCamera, or null if no camera app was found.
     */
    public String mCurrentPhotoPath;

    /**
     * Upload callbacks may come on another thread; the request is sent from the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The view is attached before any request can run, because every callback reports through
     * mView.
     */
    public MedicineApplyForPresenter(MedicineApplyForContract.MedicineApplyForView view) {
        attachView(view);
    }

    /**
     * date is "yyyy-MM-dd HH:mm"; the text becomes "yyyy-MM-dd(周X) HH:mm".
     */
    public void setData(TextView textView, String date) {
        // date must have at least 16 characters; the first 10 are the day part passed to
        // getWeekByDateStr.
        String strDate = date.substring(0, 10);
        int week = CommomUtils.getWeekByDateStr(strDate);
        // A week value of 1 picks '一' and 7 picks '日'; for example, 3 gives charAt(2) = '三', so
        // the text is "(周三)". Any value outside 1..7 adds no weekday at all.
        String str = week >= 1 && week <= 7 ? "(周" + "一二三四五六日".charAt(week - 1) + ")" : "";
        // substring(10, 16) keeps the space together with HH:mm, so the weekday lands between the
        // day and the time.
        textView.setText(strDate + str + date.substring(10, 16));
    }

    /**
     * Fetches OSS credentials, uploads the photos under "medicine", then sends the request with the
     * uploaded URLs joined by ','.
     */
    public void goOss(final Context context, final List<String> urls, final String eatTime, final String explanation) {
        // The upload runs only inside onSuccess, so if the credential fetch fails, no photos are
        // uploaded and no request is sent.
        getSubscription().add(apiHelper.goOss()
                .compose(RxUtil.<OssBean>rxSchedulerHelper())
                .compose(RxUtil.<OssBean>handleMyResult())
                .subscribe(new ApiCallback<OssBean>(context, mView, false) {
                    @Override
                    public void onSuccess(OssBean model) {
                        // The credentials fetched in the step above are handed to the upload, and
                        // callBackUrl receives the list of uploaded URLs.
                        MyOssUtils.initOss(context, model, "medicine", urls, new MyOssUtils.CallBackListener() {
                            @Override
                            public void callBackUrl(List<String> mUrls) {
                                final StringBuilder sb = new StringBuilder();
                                for (String s : mUrls) {
                                    // A comma goes before every item except the first, so
                                    // ["a","b"] becomes "a,b", and an empty list sends "".
                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(s);
                                }
                                // The request is posted to the main looper, so it is built on the
                                // main thread whichever thread the upload calls back on.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        goSendEatMedicine(context, eatTime, explanation, sb.toString());
                                    }
                                });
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
     * Reached only from goOss, after the upload has finished, so imgUrls already holds the joined
     * URLs.
     */
    private void goSendEatMedicine(Context context, String eatTime, String explanation, String imgUrls) {
        getSubscription().add(apiHelper.goSendEatMedicine(eatTime, explanation, imgUrls)
                .compose(RxUtil.<MedicineBean>rxSchedulerHelper())
                .compose(RxUtil.<MedicineBean>handleMyResult())
                .subscribe(new ApiCallback<MedicineBean>(context, mView, true, "提交中...") {
                    @Override
                    public void onSuccess(MedicineBean model) {
                        mView.success();
                    }

                    @Override
                    public void onFinish() {

                    }
                })
        );
    }

    /**
     * Camera and storage are requested together; the album allows as many photos as the nine
     * tiles still have room for.
     */
    public void setPermissions(final Activity context, final List<String> urls, final int REQUEST_CODE, final int REQUEST_CODE_TAKE_PHOTO) {
        // Both permissions are asked in one request. RxPermissions emits true only when every
        // requested permission is granted.
        new RxPermissions(context).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            showSelectImageDialog(context, urls, REQUEST_CODE, REQUEST_CODE_TAKE_PHOTO);
                        } else {
                            // If either permission is refused, only a toast is shown, and no
                            // picker opens.
                            ToastUtils.showToast("该功能需要相机、存储权限，请到“设置”->“应用程序”->“权限”中设置");
                        }
                    }
                });
    }

    private void showSelectImageDialog(final Activity context, final List<String> urls, final int REQUEST_CODE, final int REQUEST_CODE_TAKE_PHOTO) {
        // The order of these items matters: the click handler treats position 0 as the camera and
        // any other position as the album.
        String[] stringItems = {"拍照", "相册选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    goToCamera(context, REQUEST_CODE_TAKE_PHOTO);
                } else {
                    // urls holds the photos already chosen, so with 4 chosen the album allows 5
                    // more, and with 9 chosen it allows 0.
                    ImageSelectorUtils.openPhoto(context, REQUEST_CODE, false, 9 - urls.size());
                }
                // The sheet is dismissed after either choice.
                dialog.dismiss();
            }
        });
    }

    private void goToCamera(Activity context, int REQUEST_CODE_TAKE_PHOTO) {
        // Cleared first, so a path from an earlier shot is not kept when no camera app is found.
        mCurrentPhotoPath = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take the picture, nothing is launched and mCurrentPhotoPath stays null.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // File names have one-second resolution, so two shots taken within the same second get
            // the same name and the later one overwrites the earlier.
            String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
            File root = new File(Environment.getExternalStorageDirectory() + "/NorlaRia");
            // mkdirs makes the folder when it is missing; its return value is not checked.
            root.mkdirs();
            File file = new File(root, timeStamp + ".png");
            mCurrentPhotoPath = file.getAbsolutePath();
            // The camera app is given a Uri for the file, built by FileProvider7, rather than the
            // raw path.
            Uri imageUri = FileProvider7.getUriForFile(context, file);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The result comes back to this activity's onActivityResult under
            // REQUEST_CODE_TAKE_PHOTO, and the photo is then at mCurrentPhotoPath.
            context.startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
        }
    }
}
