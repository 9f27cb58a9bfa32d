/*
 * Walks a parent through applying to enter a class, and checks the list of past applications
 * against a local server. The first test fills the application form one field at a time and checks
 * the validation toast after each submit. It then checks what the server stored and the waiting
 * screen, and finally the locked contacts tab and its way back home. The second test creates three
 * applications straight through the API, marks them on the server, and reads their rows.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.loging.IntoApplyActivity;
import norlaria.com.patriarch.ui.loging.NoPermissionActivity;
import norlaria.com.patriarch.ui.loging.WaiteAuditActivity;
import norlaria.com.patriarch.ui.tab1.fg.Fg1;
import norlaria.com.patriarch.ui.tab3.fg.Fg3;
import norlaria.com.patriarch.ui.tab4.ac.ApplyForIntoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.Rec;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdmissionTest extends AppTestCase {
    /**
     * The seeded parent account used by both tests. In the seed it has no approved admission yet.
     */
    private static final String PHONE = "13800000002";

    @Test
    public void applyFromTheHomeTabThenWaitForApproval() throws Exception {
        login(PHONE, "abc123");
        MainActivity main = start(MainActivity.class, null);
        // MainActivity opens the form by itself for this account once its startup work has run, so
        // the test peeks at the next start without taking it and leaves that to next().
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity apply = next(main);
        assertTrue(apply instanceof IntoApplyActivity);

        // Each submit fails on the first empty field, in this order: name, sex, birthday,
        // relation, teacher's phone.
        click(apply.findViewById(R.id.commite));
        assertEquals("请输入幼儿姓名", toast());
        type(apply, R.id.name, "刘小雨");
        click(apply.findViewById(R.id.commite));
        assertEquals("请选择幼儿性别", toast());
        click(apply.findViewById(R.id.sex_re));
        pick(1);
        // After the sex sheet closes, the arrow beside that field is back at rotation 0.
        assertEquals(0f, apply.findViewById(R.id.down1).getRotation(), 0);
        click(apply.findViewById(R.id.commite));
        assertEquals("请选择幼儿生日", toast());
        click(apply.findViewById(R.id.birthday_re));
        // Accepting the date dialog unchanged fills in its default date, which is then read back
        // as yyyy-MM-dd.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String birthday = ((TextView) apply.findViewById(R.id.birthday)).getText().toString();
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(apply.findViewById(R.id.commite));
        assertEquals("请选择与幼儿关系", toast());
        click(apply.findViewById(R.id.relation));
        pick(1);
        click(apply.findViewById(R.id.commite));
        assertEquals("请输入幼儿所在班级管理老师手机", toast());
        type(apply, R.id.phone, "13900000099");
        click(apply.findViewById(R.id.commite));
        // This number is not a teacher on the server, so the check comes back from the request
        // rather than from the form.
        idleUntil(() -> "未找到该手机号对应的老师".equals(toast()));
        type(apply, R.id.phone, "13900000001");
        click(apply.findViewById(R.id.commite));
        idleUntil(apply::isFinishing);

        Rec member = server.state().member(PHONE);
        // Sending the form sets isReview to 1 on the server.
        assertEquals(1, member.n("isReview"));
        // The four stored fields are joined into one string so that a failure shows all of them at
        // once. Item 1 of the sex sheet is stored as 2.
        assertEquals("刘小雨 2 " + birthday + " 妈妈", member.s("childName") + " " + member.n("childSex") + " " + member.s("childBirthday") + " " + member.s("childRelation"));
        // The app's own isReview flag must follow the server before the waiting screen is checked.
        idleUntil(() -> App.getInstance().isReview == 1);
        Activity wait = next(apply);
        assertTrue(wait instanceof WaiteAuditActivity);

        // The contacts tab is closed until the admission is approved; its page leads back home.
        click(main.tabLayout.getChildAt(2));
        // Selecting the contacts tab while Discover is showing opens NoPermissionActivity and
        // leaves Discover selected.
        click(main.tabLayout.getChildAt(1));
        Activity noPermission = next(main);
        assertTrue(noPermission instanceof NoPermissionActivity);
        assertTrue(main.findFragment(Fg3.class).isVisible());
        click(noPermission.findViewById(R.id.go_home));
        assertTrue(noPermission.isFinishing());
        assertTrue(main.findFragment(Fg1.class).isVisible());
        assertFalse(main.findFragment(Fg3.class).isVisible());

        // Switches to Discover first, so that go_home on the waiting screen has to bring Home
        // back.
        click(main.tabLayout.getChildAt(2));
        click(wait.findViewById(R.id.go_home));
        assertTrue(wait.isFinishing() && main.findFragment(Fg1.class).isVisible());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void myApplicationsShowApprovedRefusedAndPending() throws Exception {
        login(PHONE, "abc123");
        for (int i = 0; i < 3; i++) {
            // The birthdays 2020-03-01, -02 and -03 tell the rows apart. The first application is
            // approved, the second refused, and the third is left pending.
            AppClient.getApiHelper().goApplyFor("刘小雨", 2, "2020-03-0" + (i + 1), "妈妈", "13900000001").toBlocking().first();
            if (i == 0) server.state().approveAdmission(PHONE, "王芳");
            if (i == 1) server.state().refuseAdmission(PHONE, "李静", "生日与户口本不符");
        }
        ApplyForIntoActivity list = start(ApplyForIntoActivity.class, new Intent());
        idleUntil(() -> list.recyclerView.getChildCount() == 3);
        // Newest first: row 0 is the pending third application and row 2 is the approved first
        // one.
        List<String> pending = texts(list.recyclerView.getChildAt(0));
        List<String> refused = texts(list.recyclerView.getChildAt(1));
        List<String> approved = texts(list.recyclerView.getChildAt(2));
        assertTrue(pending.containsAll(List.of("刘小雨", "女", "2020-03-03", "大一班", "妈妈", "13900000001")));
        // A pending row shows no reviewer label, and an approved row shows no remark label.
        assertFalse(pending.contains("审核人："));
        assertTrue(refused.containsAll(List.of("2020-03-02", "李静", "生日与户口本不符")));
        assertTrue(approved.containsAll(List.of("2020-03-01", "王芳")));
        assertFalse(approved.contains("备注："));
    }
}
