/*
 * Shows a web page in a WebView below the base activity's top bar, with everything set up once in
 * initData from the launching intent. JavaScript is on, and a plain WebViewClient keeps link
 * navigation inside the view. The top bar's back icon walks the WebView history before it closes
 * the screen. Two optional extras add a share action, which sends the title and URL as plain text,
 * and copy the HTTP client's cookies for the URL into the WebView cookie store before the page
 * loads.
 */
package norlaria.com.patriarch.ui.web;

import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import norlaria.com.patriarch.MVP.presenter.WebPresenter;
import norlaria.com.patriarch.MVP.view.WebContract;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.base.BaseActivity;
import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * A web page under the title bar. Extras: "tittle_name" the title, "web_url" the page, "cookie"
 * true to hand the app's session to the page, "share" true to offer the page to other apps.
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.WebView {
    /**
     * Assigned in initData and read later by the back listener, so it has to be a field rather
     * than a local.
     */
    WebView webView;

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    protected Integer getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        final String title = getIntent().getStringExtra("tittle_name");
        final String url = getIntent().getStringExtra("web_url");
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a tapped link would be handed to an external browser instead of
        // loading in this view.
        webView.setWebViewClient(new WebViewClient());
        getTopbar().setTitle(title);
        getTopbar().setLeftImageVisibility(View.VISIBLE);
        getTopbar().setLeftImage(R.mipmap.icon_white_back);
        getTopbar().setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back moves through the page history first; only when none is left does it
                // finish, so back on the first loaded page closes the activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        if (getIntent().getBooleanExtra("share", false)) {
            getTopbar().setRightText("分享");
            getTopbar().setRightTextVisibility(View.VISIBLE);
            getTopbar().setRightTextListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared text is the title, a space, then the URL; both are captured from
                    // initData, which is why they are final.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
                    startActivity(Intent.createChooser(intent, "分享"));
                }
            });
        }
        // Cookies must be in CookieManager before loadUrl at the end, or the first request for the
        // page goes out without them.
        if (getIntent().getBooleanExtra("cookie", false)) {
            // The session cookie of the app's HTTP client, "a=1; b=2", is set one pair at a time.
            String cookies = AppClient.getCookies(url);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (cookies != null) {
                // Splitting "a=1; b=2" on ";" gives "a=1" and " b=2"; trim removes the leading
                // space so each setCookie call gets one clean name=value pair.
                for (String cookie : cookies.split(";")) {
                    cookieManager.setCookie(url, cookie.trim());
                }
            }
        }
        webView.loadUrl(url);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }
}
