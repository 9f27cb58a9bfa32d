/*
 * Keeps one process-wide App reachable through getInstance, so any code can read the admission
 * status, the cached member and the open screens. Screens register with addActivity and unregister
 * with removeActivity. exitAppToLoging then finishes every registered screen that is not a
 * LogingActivity.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.app.Application;

import norlaria.com.patriarch.MVP.modle.MemberBean;
import norlaria.com.patriarch.ui.loging.LogingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state shared by the screens: the member's admission status (isReview, -1111 while
 * logged out), the member last loaded, and the open screens, so logging out can close them all.
 */
public class App extends Application {
    /**
     * Null until the platform calls onCreate, so getInstance returns null before that.
     */
    private static App instance;
    /**
     * -1111 logged out, -2 refused, 0 not submitted, 1 pending, 2 approved.
     */
    public long isReview = -1111;
    /**
     * -1 once the user postponed an update.
     */
    public int isCanUpdate;
    private MemberBean memberBean;
    /**
     * Holds strong references to registered screens until removeActivity drops them;
     * exitAppToLoging finishes screens but never removes them from this list itself.
     */
    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Publishes this instance for getInstance; the platform calls onCreate once per process,
        // before any screen starts.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 杀掉所打开的所有界面, except the login screen just started.
     */
    public void exitAppToLoging() {
        // Walks a copy, so the loop is not disturbed if the list changes while screens are being
        // finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof LogingActivity)) {
                activity.finish();
            }
        }
    }
}
