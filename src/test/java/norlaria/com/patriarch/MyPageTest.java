/*
 * Drives the fourth main tab (Fg4) and the screens it opens through Robolectric against the test
 * server. Each test first calls openMine, which sets the main and mine fields that open and the
 * assertions rely on. It then acts on views and checks both the shown texts and the member record
 * in server.state(). Edits made straight on the server record reach the screen only after a
 * pull-to-refresh. Data the app submits is read back both from the server and from
 * App.getInstance().getMemberBean().
 */
package norlaria.com.patriarch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.tab4.ac.Allergy2Activity;
import norlaria.com.patriarch.ui.tab4.ac.AllergyActivity;
import norlaria.com.patriarch.ui.tab4.fg.Fg4;
import norlaria.com.patriarch.retrofit.AppClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolserver.Rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The "mine" tab (Fg4) and the screens it opens: allergies and parent contacts.
 */
public class MyPageTest extends AppTestCase {
    /**
     * Set by openMine; every other helper here reads these two fields, so each test calls openMine
     * before anything else.
     */
    private MainActivity main;
    private Fg4 mine;

    /**
     * Logs in with the given phone and a fixed password, builds MainActivity, clicks the tab at
     * index 3 and finds its Fg4 fragment.
     */
    private void openMine(String phone) {
        login(phone, "abc123");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the activity MainActivity starts on launch, so later getNextStartedActivity calls
        // in a test see only what the test itself triggered.
        shadowOf(main).getNextStartedActivity();
        main.tabLayout.getChildAt(3).performClick();
        mine = main.findFragment(Fg4.class);
        // Runs the work already posted to the main looper, so the fragment's first content is on
        // screen before a test reads it.
        idleMainLooper();
    }

    /**
     * Clicks the entry with this id inside the tab and returns what next(main) gives for the
     * activity that click started.
     */
    private Activity open(int entry) throws Exception {
        mine.getView().findViewById(entry).performClick();
        return next(main);
    }

    /**
     * The server's live record for this phone: put changes what the server answers next, while s
     * and get read what the app saved.
     */
    private Rec member(String phone) {
        return server.state().member(phone);
    }

    @Test
    public void showsTheChildAndPullToRefreshEndsWhenHomeTabReloadedTheMember() {
        openMine("13800000001");
        // For the seeded member the first three texts are the child's name, the school and class
        // joined by a dash, and the review state.
        assertEquals(Arrays.asList("张小明", "阳光幼儿园-大一班", "已审核"), texts(mine.getView()).subList(0, 3));

        // Changing the server record alone leaves the screen as it was; only the refresh started
        // below reloads it, and isReview 1 is then expected to show as 待审核.
        member("13800000001").put("childName", "张大明");
        member("13800000001").put("isReview", 1L);
        mine.twinklingRefreshLayout.startRefresh();
        // The refresh counts as over only when the new name shows and the content view is back at
        // translation 0, which means the refresh header was closed after the reload.
        idleUntil(() -> texts(mine.getView()).contains("张大明")
                && mine.twinklingRefreshLayout.getChildAt(0).getTranslationY() == 0);
        assertTrue(texts(mine.getView()).contains("待审核"));
    }

    @Test
    public void avatarFromAlbumOrCameraIsUploadedOrSetBackToDefault() throws Exception {
        openMine("13800000001");
        // Granting both permissions first makes a tap on the avatar open the choice sheet;
        // avatarWithoutCameraPermissionToasts covers the denied path.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine.getView().findViewById(R.id.head));
        pick(2); // 恢复默认头像
        // The third sheet item makes the server store the literal avatar value moren.
        idleUntil(() -> "moren".equals(member("13800000001").s("avatar")));

        click(mine.getView().findViewById(R.id.head));
        pick(1); // 相册选择
        // The album screen is answered by hand: a three-byte temp file comes back under
        // select_result as a one-element path list.
        Intent pick = shadowOf(main).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // The upload counts as done once the avatar is a URL under the server's
        // patriarch-oss/avatar/ prefix. key is what follows patriarch-oss/ and indexes the stored
        // bytes, so a length of 3 means the picked file itself was uploaded.
        idleUntil(() -> member("13800000001").s("avatar").startsWith(server.url() + "patriarch-oss/avatar/"));
        String key = member("13800000001").s("avatar").substring((server.url() + "patriarch-oss/").length());
        assertEquals(3, server.state().objects.get(key).length);
        idleUntil(() -> App.getInstance().getMemberBean().getAvatar().contains(key));

        // Registers an activity for ACTION_IMAGE_CAPTURE in Robolectric's package manager, so the
        // capture intent has something to resolve to.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Camera";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(mine.getView().findViewById(R.id.head));
        pick(0); // 拍照
        Intent shoot = shadowOf(main).getNextStartedActivity();
        Uri output = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's path starts with /external; that prefix is cut and the rest is resolved
        // under external storage, so /external/a.jpg becomes <storage>/a.jpg, the file the camera
        // would write.
        File shot = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external".length()));
        Files.write(shot.toPath(), new byte[]{4, 5, 6, 7});
        // The result carries no data. The four bytes written to the output file are what must
        // reach the server, as the length-4 check below shows.
        shadowOf(main).receiveResult(shoot, Activity.RESULT_OK, null);
        // An avatar that no longer contains the album key means the camera upload replaced it.
        idleUntil(() -> !member("13800000001").s("avatar").contains(key));
        assertEquals(4, server.state().objects.get(member("13800000001").s("avatar").substring((server.url() + "patriarch-oss/").length())).length);
    }

    @Test
    public void avatarWithoutCameraPermissionToasts() {
        openMine("13800000001");
        click(mine.getView().findViewById(R.id.head));
        // Without granted permissions, the tap only asks for them. Answering with the second one
        // denied must bring up the settings toast and no sheet.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("该功能需要相机、存储权限，请到“设置”->“应用程序”->“权限”中设置", toast());
    }

    @Test
    public void allergiesAreViewedEditedAndKeptByTheServer() throws Exception {
        openMine("13800000001");
        // With no allergy saved, the entry opens the editor Allergy2Activity; once one is saved,
        // it opens the viewer AllergyActivity.
        Activity edit = open(R.id.allergy_re);
        assertTrue(edit instanceof Allergy2Activity);
        // An empty field is refused on the device with a toast and never sent.
        click(edit.findViewById(R.id.commite));
        assertEquals("请认真填写幼儿过敏物质与详情", toast());
        ((EditText) edit.findViewById(R.id.con)).setText(" 芒果 ");
        // The padded input is stored trimmed, and the editor finishes only after the server
        // accepted it.
        click(edit.findViewById(R.id.commite));
        idleUntil(edit::isFinishing);
        assertEquals("芒果", member("13800000001").s("allergy"));
        idleUntil(() -> "芒果".equals(App.getInstance().getMemberBean().getAllergy()));

        Activity view = open(R.id.allergy_re);
        assertTrue(view instanceof AllergyActivity);
        assertTrue(texts(view.getWindow().getDecorView()).contains("芒果"));
        // In the viewer, the title bar's right image opens the editor and finishes the viewer.
        click(view.findViewById(R.id.titlebar_rightimage));
        assertTrue(next(view) instanceof Allergy2Activity);
        assertTrue(view.isFinishing());
    }

    @Test
    public void updateAfterTheSessionEndedIsRefused() throws Exception {
        openMine("13800000001");
        Activity edit = open(R.id.allergy_re);
        // Ends the session through the app's own client while the editor stays open, so the next
        // submit goes out with no valid session.
        AppClient.getApiHelper().goLogingOut().toBlocking().first();
        ((EditText) edit.findViewById(R.id.con)).setText("芒果");
        click(edit.findViewById(R.id.commite));
        idleUntil(() -> "请先登录".equals(toast()));
        // The refusal keeps the editor open and leaves the stored allergy unchanged.
        assertFalse(edit.isFinishing());
        assertEquals("", member("13800000001").s("allergy"));
    }

    @Test
    public void parentContactsWithTheirChecksForAMemberWithNoParentsYet() throws Exception {
        // Member 13800000002 is seeded with no admission form and no parents, which the tab shows
        // as two status texts.
        openMine("13800000002");
        assertTrue(texts(mine.getView()).containsAll(Arrays.asList("您还没有填写入园申请", "未提交")));
        Activity parents = open(R.id.patriarch_re);
        // A new contact form starts with rows for 爸爸 and 妈妈, each labelled as a family member,
        // followed by the add-row text.
        assertEquals(Arrays.asList("家长信息", "爸爸", "家庭成员", "妈妈", "家庭成员", "添加家庭成员"),
                texts(parents.getWindow().getDecorView()).subList(0, 6));
        // Submit checks run in order: region, then detailed address, then each row's phone. Each
        // fix reveals the next toast.
        click(parents.findViewById(R.id.commite));
        assertEquals("请选择省-市-区", toast());
        // The four indices are passed to pick as given and land on the region named in the
        // comment.
        pick(parents.findViewById(R.id.address_re), 0, 17, 2, 2); // 湖南省 长沙市 岳麓区
        click(parents.findViewById(R.id.commite));
        assertEquals("请填写详细", toast());
        ((EditText) parents.findViewById(R.id.address)).setText("中山路8号");
        click(parents.findViewById(R.id.commite));
        assertEquals("请填写 爸爸 联系方式", toast());

        ViewGroup rows = parents.findViewById(R.id.peoples_lin);
        ((ViewGroup) rows.getChildAt(1)).getChildAt(0).performClick();
        pick(3); // 奶奶
        // Adds a third row, which the saved list later shows as 爷爷.
        click(parents.findViewById(R.id.add));
        String[] phones = {"13811112222", "13811113333", "13811114444"};
        // Each row's phone field is its second child; rows and phones are matched by index 0 to 2.
        for (int i = 0; i < 3; i++) {
            ((EditText) ((ViewGroup) rows.getChildAt(i)).getChildAt(1)).setText(phones[i]);
        }
        click(parents.findViewById(R.id.commite));
        idleUntil(parents::isFinishing);
        // The server keeps region and detail joined by a comma, and the parents as relation/phone
        // maps in row order.
        assertEquals("湖南省-长沙市-岳麓区,中山路8号", member("13800000002").s("address"));
        assertEquals("[{childRelation=爸爸, phone=13811112222}, {childRelation=奶奶, phone=13811113333}, "
                + "{childRelation=爷爷, phone=13811114444}]", member("13800000002").get("memberParents").toString());

        // The saved screen is reopened only after the cached member lists three parents. It is
        // expected to show them with no 提交 until the title bar's right image is tapped.
        idleUntil(() -> App.getInstance().getMemberBean().getMemberParents().size() == 3);
        Activity saved = open(R.id.patriarch_re);
        List<String> texts = texts(saved.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("奶奶", "13811113333", "湖南省-长沙市-岳麓区", "中山路8号")));
        assertFalse(texts.contains("提交"));
        click(saved.findViewById(R.id.titlebar_rightimage));
        assertTrue(texts(saved.getWindow().getDecorView()).contains("提交"));
    }
}
