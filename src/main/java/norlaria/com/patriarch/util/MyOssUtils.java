/*
 * Builds an OSS client on each call from the OssBean's endpoint and STS credentials, then uploads
 * the files one after another with blocking putObject calls on a new thread. Each object key and
 * its returned address are built from the same parts, so every address names the object just
 * written.
 */
package norlaria.com.patriarch.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import norlaria.com.patriarch.MVP.modle.OssBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用后台给的临时凭证把本地图片传到 OSS。在后台线程上传，全部成功后回调一次（也在后台线程），
 * 地址顺序与 localPaths 相同，形如 {endpoint}/{bucketName}/{objectKey}；
 * endpoint 的主机是 IP 时 SDK 也按这个路径上传。有一张失败就不回调。
 */
public class MyOssUtils {

    /**
     * Called at most once per initOss call, on the upload thread, so any UI work inside it has to
     * be posted to the main thread.
     */
    public interface CallBackListener {
        void callBackUrl(List<String> urls);
    }

    public static void initOss(final Context context, final OssBean ossBean, final String dir,
                               final List<String> localPaths, final CallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ClientConfiguration conf = new ClientConfiguration();
                // 15-second connect and read timeouts limit how long each blocking request can
                // hang.
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                OSS oss = new OSSClient(context.getApplicationContext(), ossBean.getEndpoint(),
                        new OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(),
                                ossBean.getAccessKeySecret(), ossBean.getSecurityToken()), conf);
                // One timestamp for the whole batch plus the index keeps keys distinct within a
                // call. "/x/a.png" at index 0 becomes dir + "/" + time + "-0.png"; a name without
                // a dot gets ".jpg".
                long time = System.currentTimeMillis();
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < localPaths.size(); i++) {
                    String path = localPaths.get(i);
                    String name = new File(path).getName();
                    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                    String objectKey = dir + "/" + time + "-" + i + ext;
                    try {
                        oss.putObject(new PutObjectRequest(ossBean.getBucketName(), objectKey, path));
                    } catch (ClientException | ServiceException e) {
                        LogUtil.w("上传失败: " + path + " " + e.getMessage());
                        // Returning ends the thread: files uploaded before the failure stay on
                        // OSS, later files are skipped, and no callback fires.
                        return;
                    }
                    urls.add(ossBean.getEndpoint() + "/" + ossBean.getBucketName() + "/" + objectKey);
                }
                // An empty localPaths leads straight to a callback with an empty list.
                listener.callBackUrl(urls);
            }
        }).start();
    }
}
