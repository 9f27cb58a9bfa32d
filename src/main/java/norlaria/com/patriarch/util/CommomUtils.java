/*
 * Static helpers used across screens: date arithmetic on yyyy-MM-dd strings with Monday-first
 * weeks, screen and device values, input checks, intents for the app market, calls and SMS, gates
 * on App's isReview value, OSS image resize URLs, and sorting CityBean lists by pinyin initial.
 * Every date helper parses through parseDay with a fresh formatter per call, and they build on
 * each other: getShowMonday and the weekday strings derive from getWeekByDateStr. A date that
 * cannot be parsed surfaces as IllegalArgumentException rather than null.
 */
package norlaria.com.patriarch.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.TXL.CityBean;
import norlaria.com.patriarch.ui.loging.LogingActivity;
import norlaria.com.patriarch.ui.loging.NoPermissionActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 常用工具：日期（yyyy-MM-dd，星期 1=周一 … 7=周日）、屏幕、校验、跳转。
 */
public class CommomUtils {

    /**
     * Indexed by the Monday-first weekday minus one, so 1 gives "一" and 7 gives "日".
     */
    private static final String[] WEEK_STR = {"一", "二", "三", "四", "五", "六", "日"};
    /**
     * 每个拼音首字母在 GB2312 中的第一个汉字，按中文排序规则比较得出首字母（没有 I、U、V）。
     */
    private static final String PINYIN_FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Parallel to PINYIN_FIRST_CHARS: the character at index i there starts the letter at index i
     * here, so both strings must keep the same length, 23.
     */
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * A new instance on every call because SimpleDateFormat keeps parse state and is not
     * thread-safe, so one shared static instance could corrupt results across threads.
     */
    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * 只读开头的 yyyy-MM-dd，后面的时间部分不影响结果。
     */
    private static Date parseDay(String date) {
        try {
            // parse(String) reads from the start and ignores trailing text. The format is lenient
            // by default, so an out-of-range month or day rolls over instead of failing.
            return dayFormat().parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
    }

    //今天
    public static String getNowDay() {
        return dayFormat().format(new Date());
    }

    //某天的前几天（负数）或后几天
    public static String getDayAgoAndLater(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDay(date));
        // Adding to DAY_OF_MONTH carries across month and year ends, so the last day of a month
        // plus 1 gives the first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dayFormat().format(calendar.getTime());
    }

    //日期的毫秒数，同一天相减为 0
    public static long getStringToDate(String date) {
        // The result is midnight at the start of that day in the device's default time zone, as
        // epoch milliseconds.
        return parseDay(date).getTime();
    }

    //周几：1=周一 … 7=周日
    public static int getWeekByDateStr(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDay(date));
        // Calendar numbers Sunday 1 through Saturday 7. Subtracting one gives Monday 1 through
        // Saturday 6 and Sunday 0, which is remapped to 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return week == 0 ? 7 : week;
    }

    //该日期所在周的周一
    public static String getShowMonday(String date) {
        // Steps back weekday minus one days: a Wednesday (3) moves back 2, a Monday stays put, and
        // a Sunday (7) moves back 6, so weeks run Monday to Sunday.
        return getDayAgoAndLater(date, -(getWeekByDateStr(date) - 1));
    }

    //"一" … "日"
    public static String getWeekStr2(String date) {
        return WEEK_STR[getWeekByDateStr(date) - 1];
    }

    //dateTime 为 yyyy-MM-dd HH:mm…，返回 "一" … "日"
    public static String getWeekByDateReturnStr(String dateTime) {
        // Works on a date-time string because parseDay ignores everything after the date.
        return getWeekStr2(dateTime);
    }

    //某年某月（1-12）的天数
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only year, month and day 1 are set, with the
        // month made zero-based; month 2 gives 29 in a leap year and 28 otherwise.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    //当前月份 1-12
    public static int getMonth() {
        // Calendar.MONTH is zero-based, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //当前是几号
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //当前年月，与选择月份时同样的 yyyy-M 形式
    public static String getYearAndDay() {
        return Calendar.getInstance().get(Calendar.YEAR) + "-" + getMonth();
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth() {
        // Reads the application's resources, so no Context is needed; the values follow the
        // current orientation.
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return App.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looking up the app's own package is not expected to fail, so NameNotFoundException
            // is rethrown unchecked and callers need not handle it.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    //大陆手机号
    public static boolean isMobile(String phone) {
        // matches() must cover the whole string: 11 digits, starting with 1 and with a second
        // digit from 3 to 9, so spaces, dashes or a "+86" prefix fail.
        return phone.matches("1[3-9]\\d{9}");
    }

    //只含字母和数字，且两者都有
    public static boolean isNumAndStr(String str) {
        // The two lookaheads demand at least one digit and one letter, and the main class limits
        // every character to ASCII letters and digits: "abc123" passes, while "abc" and "abc_123"
        // fail.
        return str.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]+");
    }

    //只检查格式，不访问网络
    public static boolean UrlIsOk(String url) {
        if (EmptyUtils.isNullStr(url) || "undefined".equals(url)
                || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        try {
            return !EmptyUtils.isNullStr(new URL(url).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no app handles market: URIs, and starting the intent
        // anyway would throw ActivityNotFoundException. NEW_TASK lets a non-Activity context start
        // it.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast("没有找到应用市场");
        }
    }

    public static void startPhone(Context context, String phone) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it
        // startActivity throws SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public static void startSms(Context context, String phone, String body) {
        // smsto: opens a messaging app with the number filled in, and the "sms_body" extra
        // prefills the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }

    //审核通过返回 true，否则打开等待审核页
    public static boolean goToNoPermission(Activity activity) {
        // Only the value 2 passes. Any other value opens NoPermissionActivity and returns false,
        // so callers are expected to stop on false.
        if (App.getInstance().isReview == 2) {
            return true;
        }
        activity.startActivity(new Intent(activity, NoPermissionActivity.class));
        return false;
    }

    //已登录返回 true，否则打开登录页
    public static boolean goToNoLogin(Activity activity) {
        // Any value except -1111 passes; otherwise the login screen starts with MainActivityShow
        // set to true.
        if (App.getInstance().isReview != -1111) {
            return true;
        }
        Intent intent = new Intent(activity, LogingActivity.class);
        intent.putExtra("MainActivityShow", true);
        activity.startActivity(intent);
        return false;
    }

    //箭头朝下时转为朝上，反之亦然，返回新的状态
    public static boolean goToUp(ImageView arrow, boolean isDown) {
        // Rotation is set absolutely, not added, so feeding back the returned state flips the
        // arrow between 0 and 180 degrees.
        arrow.setRotation(isDown ? 180 : 0);
        return !isDown;
    }

    //OSS 图片缩放到 percent%，空地址和默认头像 "moren" 原样返回
    public static String imgZoom(String url, int percent) {
        if (EmptyUtils.isNullStr(url) || "moren".equals(url)) {
            return url;
        }
        // Uses "&" if the URL already has a query and "?" otherwise: "a.jpg" with 50 becomes
        // "a.jpg?x-oss-process=image/resize,p_50".
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,p_" + percent;
    }

    //按名字拼音首字母设置索引并排序，"#" 在最后
    public static void initSourceDatas(List<CityBean> cityBeans) {
        // Tags are set before sorting because the comparator reads only tags, not names.
        for (CityBean cityBean : cityBeans) {
            cityBean.setBaseIndexTag(getIndexTag(cityBean.getCity()));
        }
        Collections.sort(cityBeans, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean o1, CityBean o2) {
                String t1 = o1.getBaseIndexTag();
                String t2 = o2.getBaseIndexTag();
                // Letters compare alphabetically and "#" sorts after every letter.
                // Collections.sort is stable, so entries with the same tag keep their input order.
                if (t1.equals(t2)) {
                    return 0;
                }
                if ("#".equals(t1)) {
                    return 1;
                }
                if ("#".equals(t2)) {
                    return -1;
                }
                return t1.compareTo(t2);
            }
        });
    }

    private static String getIndexTag(String name) {
        if (EmptyUtils.isNullStr(name)) {
            return "#";
        }
        // Only the first character decides the tag.
        char c = name.charAt(0);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // Anything that is neither an ASCII letter nor in the CJK range 4E00–9FA5, such as digits,
        // symbols or other scripts, goes to "#".
        if (c < '\u4e00' || c > '\u9fa5') {
            return "#";
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        // Scans from the last boundary down and returns the first letter whose starting character
        // collates at or before c, so c falls into the bucket of the nearest boundary not after
        // it. A character that collates before every boundary falls through to "#".
        for (int i = PINYIN_FIRST_CHARS.length() - 1; i >= 0; i--) {
            if (collator.compare(String.valueOf(c), String.valueOf(PINYIN_FIRST_CHARS.charAt(i))) >= 0) {
                return String.valueOf(PINYIN_LETTERS.charAt(i));
            }
        }
        return "#";
    }
}
