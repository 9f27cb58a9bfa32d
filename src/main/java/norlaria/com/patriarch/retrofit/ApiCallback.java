/*
 * Adapts an RxJava Subscriber to the app's request callbacks. onStart opens the loading dialog,
 * onNext passes each value to onSuccess, and both onCompleted and onError close the dialog before
 * calling onFinish. A failure becomes a user-facing message chosen by exception type, which goes
 * to the view when one was given.
 */
package norlaria.com.patriarch.retrofit;

import android.content.Context;

import norlaria.com.patriarch.base.BaseView;

import com.example.progressdialog.ProgressUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of one request. With showLoading a loading dialog shows the given text until the
 * request ends. A result goes to onSuccess; a failure's message goes to the view's showError.
 * onFinish runs last either way.
 */
public abstract class ApiCallback<T> extends Subscriber<T> {
    private Context context;
    private BaseView view;
    private boolean showLoading;
    private String loadingText;

    public ApiCallback(Context context, BaseView view, boolean showLoading) {
        // The three-argument form uses a fixed default loading text.
        this(context, view, showLoading, "加载中...");
    }

    public ApiCallback(Context context, BaseView view, boolean showLoading, String loadingText) {
        this.context = context;
        this.view = view;
        this.showLoading = showLoading;
        this.loadingText = loadingText;
    }

    public abstract void onSuccess(T model);

    public abstract void onFinish();

    @Override
    public void onStart() {
        if (showLoading) {
            ProgressUtil.show(context, loadingText, null);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
        dismissLoading();
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        String msg;
        // Order matters: SocketTimeoutException is an IOException, so it is tested before the
        // general IOException branch. ApiException already carries the server's own message from
        // RxUtil.
        if (e instanceof RxUtil.ApiException) {
            msg = e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof HttpException) {
            // Includes the status code, so for example a 502 response shows 502 inside the
            // brackets.
            msg = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = e.getMessage() == null ? "请求失败" : e.getMessage();
        }
        // A null view, as ApiCallback2 passes, keeps the message unshown, but onFinish still runs.
        if (view != null) {
            view.showError(msg);
        }
        onFinish();
    }

    /**
     * Dismisses only when this callback showed the dialog in onStart.
     */
    private void dismissLoading() {
        if (showLoading) {
            ProgressUtil.dismiss();
        }
    }
}
