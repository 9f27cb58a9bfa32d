/*
 * Lazily builds one OkHttpClient, whose cookie jar keeps cookies in a static list, and one
 * ApiHelper made by Retrofit over the current server URL. getApiHelper rebuilds the helper and
 * empties the cookie list whenever the configured URL differs from the one last used, so cookies
 * from one server are not sent to the next. getCookies reads the same jar for pages shown in a
 * WebView. All access to the list holds the list's own lock, because OkHttp calls the jar from its
 * worker threads.
 */
package norlaria.com.patriarch.retrofit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app. The server address is a setting, the system property
 * patriarch.server.url (default ApiStores.API_SERVER_URL); the client keeps the session cookie
 * the server sets at login and sends it with every later call.
 */
public class AppClient {
    private static final List<Cookie> cookies = new ArrayList<>();
    private static OkHttpClient okHttpClient;
    private static ApiHelper apiHelper;
    private static String apiUrl;

    public static String getServerUrl() {
        String url = System.getProperty("patriarch.server.url", ApiStores.API_SERVER_URL);
        // Retrofit's baseUrl must end in a slash, so one is added when missing; for example a
        // value ending in /api becomes /api/.
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                    synchronized (cookies) {
                        for (Cookie cookie : list) {
                            // A new cookie first removes any stored cookie with the same name and
                            // domain, so at most one is kept for each pair.
                            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                                Cookie old = it.next();
                                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())) {
                                    it.remove();
                                }
                            }
                            // An expired cookie is not stored. Because the old copy was removed
                            // above, this is how a server's expiring Set-Cookie deletes a cookie.
                            if (cookie.expiresAt() > System.currentTimeMillis()) {
                                cookies.add(cookie);
                            }
                        }
                    }
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> list = new ArrayList<>();
                    synchronized (cookies) {
                        for (Cookie cookie : cookies) {
                            // Expiry is checked again because a stored cookie can lapse after it
                            // was saved; matches applies OkHttp's domain, path and secure rules.
                            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                                list.add(cookie);
                            }
                        }
                    }
                    return list;
                }
            }).build();
        }
        return okHttpClient;
    }

    /**
     * Built again, with no cookies, when the server address has changed.
     */
    public static synchronized ApiHelper getApiHelper() {
        String url = getServerUrl();
        // The property is read on every call, so a changed address takes effect at the next
        // getApiHelper.
        if (apiHelper == null || !url.equals(apiUrl)) {
            synchronized (cookies) {
                cookies.clear();
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiHelper = new ApiHelper(retrofit.create(ApiStores.class));
            apiUrl = url;
        }
        return apiHelper;
    }

    /**
     * The session cookies as a Cookie header value, for a WebView that opens a page of url.
     */
    public static String getCookies(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        StringBuilder sb = new StringBuilder();
        if (httpUrl != null) {
            for (Cookie cookie : getOkHttpClient().cookieJar().loadForRequest(httpUrl)) {
                // Pairs are joined with a semicolon and a space, as in a Cookie header: two
                // cookies a=1 and b=2 give a=1; b=2. A url that fails to parse gives an empty
                // string.
                sb.append(sb.length() == 0 ? "" : "; ").append(cookie.name()).append('=').append(cookie.value());
            }
        }
        return sb.toString();
    }
}
