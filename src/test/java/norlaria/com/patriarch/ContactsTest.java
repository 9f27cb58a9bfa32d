/*
 * Checks the teacher contacts tab: rows grouped under letter headers, the search box, a teacher's
 * card, and the call and SMS buttons both with and without permission. The permission result is
 * fed to the card directly, and Robolectric's record of started activities shows what each button
 * started.
 */
package norlaria.com.patriarch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.tab2.fg.Fg2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class ContactsTest extends AppTestCase {
    /**
     * Selects the contacts tab, waits until the two seeded teachers are in the adapter, then runs
     * the looper once more so the rows are laid out as children.
     */
    private Fg2 contacts(MainActivity main) {
        main.tabLayout.getChildAt(1).performClick();
        Fg2 fg2 = main.findFragment(Fg2.class);
        idleUntil(() -> fg2.recyclerView.getAdapter().getItemCount() == 2);
        idleMainLooper();
        return fg2;
    }

    /**
     * Setting the text makes the list filter; the looper run lets the list rebuild before its
     * visible texts are read.
     */
    private List<String> search(Fg2 fg2, String text) {
        ((EditText) fg2.getView().findViewById(R.id.search)).setText(text);
        idleMainLooper();
        return texts(fg2.recyclerView);
    }

    @Test
    public void teachersOfTheClassByLetterSearchCardCallAndSms() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fg2 fg2 = contacts(main);
        // Each teacher is preceded by a header row for the initial letter, giving four rows for
        // two teachers.
        assertEquals(Arrays.asList("L", "李静(大一班)", "W", "王芳(大一班)"), texts(fg2.recyclerView));
        assertEquals(Arrays.asList("W", "王芳(大一班)"), search(fg2, "王"));
        // A lower-case Latin letter finds the teacher by the letter of their name.
        assertEquals(Arrays.asList("L", "李静(大一班)"), search(fg2, "l"));
        // An empty search brings back all four rows.
        assertEquals(4, search(fg2, "").size());

        fg2.recyclerView.getChildAt(0).findViewById(R.id.content_tv).performClick();
        Activity card = next(main);
        assertEquals(Arrays.asList("教师个人信息", "李静(大一班)", "毕业院校", "华东师范大学", "教龄", "暂无", "资格证取得时间",
                "2019-06-30", "所带班级", "大一班", "联系电话", "13900000002", "教师资格证号", "幼儿园教师资格证", "打电话", "发短信"),
                texts(card.getWindow().getDecorView()));
        // With both permissions granted, the buttons start the call and SMS intents directly.
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        card.findViewById(R.id.phone).performClick();
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
        // The looper runs between the two clicks so the first click's work ends before the second
        // one.
        idleMainLooper();
        card.findViewById(R.id.sms).performClick();
        assertEquals("smsto:13900000002", shadowOf(card).getNextStartedActivity().getDataString());
    }

    @Test
    public void refusedCallOrSmsPermissionToasts() throws Exception {
        login("13800000001", "abc123");
        Fg2 fg2 = contacts(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The same steps run once for each button, each time opening a new card from row 1.
        for (int button : new int[]{R.id.phone, R.id.sms}) {
            fg2.recyclerView.getChildAt(1).findViewById(R.id.content_tv).performClick();
            Activity card = next(fg2.getActivity());
            card.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(card).getLastRequestedPermission();
            // Feeds a denial to the request the button just made, as if the user had refused it.
            card.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            assertEquals(button == R.id.phone ? "该功能需要拨打电话权限，请到“设置”->“应用程序”->“权限”中设置"
                    : "该功能需要发短信权限，请到“设置”->“应用程序”->“权限”中设置", toast());
            // Only the system's permission screen was started, no call or message.
            assertTrue(shadowOf(card).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
            assertNull(shadowOf(card).getNextStartedActivity());
        }
    }
}
