/*
 * Checks the medicine requests. The list loads a page of ten, and the apply screen prefills the
 * time. A photo, from the album or the camera, must go along with a note. The photo is uploaded
 * and stored under the request, and the detail screen shows the note, the teacher replies and a
 * viewer for the image. Paging retries a failed page and stops with a toast once nothing remains.
 * pickPhoto, openSheet, find and clickText walk the photo sheet and the picker's views on the
 * test's behalf.
 */
package norlaria.com.patriarch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import norlaria.com.patriarch.ui.tab1.ac.EatMedicineActivity;
import norlaria.com.patriarch.ui.tab1.ac.MedicineApplyForActivity;
import norlaria.com.patriarch.ui.tab1.ac.MedicineApplyForInfoActivity;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import schoolserver.Rec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MedicineTest extends AppTestCase {
    @Test
    public void requestWithAlbumPhotoIsUploadedHeadsTheListAndOpensItsDetail() throws Exception {
        login("13800000001", "abc123");
        EatMedicineActivity list = start(EatMedicineActivity.class, null);
        RecyclerView rows = list.recyclerView;
        // One seeded request is listed before the new one is added.
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.titlebar_rightimage).performClick();
        MedicineApplyForActivity apply = (MedicineApplyForActivity) next(list);
        LocalDate today = LocalDate.now();
        // getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the string;
        // a Wednesday, value 3, picks index 2, '三'.
        String week = "(周" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1) + ")";
        String label = ((TextView) apply.findViewById(R.id.eat_time)).getText().toString();
        // Expected form: the ISO date, the weekday in parentheses (quoted with \Q..\E because
        // parentheses are regex syntax), a space, then HH:mm.
        assertTrue(label, label.matches(today + "\\Q" + week + "\\E \\d\\d:\\d\\d"));
        byte[] photo = pickPhoto(apply);
        ((EditText) apply.findViewById(R.id.content)).setText("饭后一包退烧药");
        apply.findViewById(R.id.commite).performClick();
        idleUntil(apply::isFinishing);

        Rec sent = server.state().medicines.get(1);
        assertEquals("饭后一包退烧药", sent.s("explanation"));
        // The stored eatTime is the label without the weekday: the date followed by whatever comes
        // after ')', such as " 08:30".
        assertEquals(today + label.substring(label.indexOf(')') + 1), sent.s("eatTime"));
        String url = ((Rec) sent.list("imgs").get(0)).s("imgUrl");
        assertTrue(url, url.startsWith(server.url() + "patriarch-oss/medicine/"));
        // The object key is the URL with the server address and the "patriarch-oss/" prefix
        // removed; the uploaded bytes must equal the file that was picked.
        assertArrayEquals(photo, server.state().objects.get(url.substring(server.url().length() + "patriarch-oss/".length())));

        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Idling lays out the two rows, so getChildAt finds them.
        shadowOf(list.getMainLooper()).idle();
        assertTrue(texts(rows.getChildAt(0)).contains("饭后一包退烧药"));
        // The older seeded request sits below the new one and shows "老师已回复".
        assertTrue(texts(rows.getChildAt(1)).contains("老师已回复"));
        rows.getChildAt(0).performClick();
        MedicineApplyForInfoActivity info = (MedicineApplyForInfoActivity) next(list);
        TextView content = info.findViewById(R.id.content);
        idleUntil(() -> content.getText().length() > 0);
        shadowOf(info.getMainLooper()).idle();
        // The detail screen shows only the date and weekday, without the time.
        assertEquals(today + week, ((TextView) info.findViewById(R.id.eat_time)).getText().toString());
        assertEquals("饭后一包退烧药", content.getText().toString());
        assertEquals("[老师暂未回复]", texts(info.findViewById(R.id.img_list_reply)).toString());
        ((ViewGroup) info.findViewById(R.id.img_list)).getChildAt(0).findViewById(R.id.img).performClick();
        Activity viewer = next(info);
        assertTrue(viewer instanceof ImgActivity);
        // The viewer receives the single uploaded URL.
        assertArrayEquals(new String[]{url}, viewer.getIntent().getStringArrayExtra("image_urls"));
    }

    @Test
    public void repliesOfTeachersShowInTheDetail() throws Exception {
        login("13800000001", "abc123");
        EatMedicineActivity list = start(EatMedicineActivity.class, null);
        idleUntil(() -> list.recyclerView.getChildCount() == 1);
        list.recyclerView.getChildAt(0).performClick();
        MedicineApplyForInfoActivity info = (MedicineApplyForInfoActivity) next(list);
        View replies = info.findViewById(R.id.img_list_reply);
        idleUntil(() -> texts(replies).contains("王芳"));
        assertTrue(texts(replies).contains("已按时喂药。"));
    }

    @Test
    public void aRequestNeedsANoteAndAPhoto() throws Exception {
        login("13800000001", "abc123");
        MedicineApplyForActivity apply = start(MedicineApplyForActivity.class, null);
        View send = apply.findViewById(R.id.commite);
        click(send);
        assertEquals("请向老师说明药名、复用剂量等备注", toast());
        ((EditText) apply.findViewById(R.id.content)).setText("饭后一包退烧药");
        click(send);
        assertEquals("请添加照片", toast());
        // a shot of the camera this time
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(apply.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        openSheet(apply).performItemClick(null, 0, 0);
        Intent shot = shadowOf(apply).getNextStartedActivity();
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path starts with "/external/"; the rest names the file under external
        // storage, whose folder the app has already created. The test writes the "photo" there
        // itself.
        File file = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        assertTrue(file.getParentFile().isDirectory());
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(apply).receiveResult(shot, Activity.RESULT_OK, null);
        RecyclerView tiles = apply.findViewById(R.id.img_list);
        // Two tiles: the captured photo plus the add tile.
        idleUntil(() -> tiles.getChildCount() == 2);
        // Deleting the photo leaves only the add tile, so the next send is refused again and only
        // the seeded request stays on the server.
        tiles.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(1, tiles.getAdapter().getItemCount());
        click(send);
        assertEquals("请添加照片", toast());
        assertEquals(1, server.state().medicines.size());
    }

    @Test
    public void pullingUpLoadsTheNextPageAFailedOneAgainUntilThereIsNoMore() throws Exception {
        login("13800000001", "abc123");
        // Eleven extra requests plus the seeded one make twelve. The first page holds ten, and the
        // retried second page brings the total to 12. The next pull finds nothing more. Hours
        // cycle through i % 10, so i = 10 reuses hour 00.
        for (long i = 0; i < 11; i++) {
            server.state().medicines.add(new Rec("id", 100 + i, "memberId", 1L, "eatTime", LocalDate.now() + " 12:00", "explanation", "第" + i + "次",
                    "imgs", List.of(), "replies", List.of(), "createTime", LocalDate.now() + " 0" + (i % 10) + ":00:00"));
        }
        EatMedicineActivity list = start(EatMedicineActivity.class, null);
        RecyclerView.Adapter<?> rows = list.recyclerView.getAdapter();
        idleUntil(() -> rows.getItemCount() == 10);
        pullUpAfterFailure(list.getWindow().getDecorView());
        idleUntil(() -> rows.getItemCount() == 12);
        pullUp(list.getWindow().getDecorView());
        idleUntil(() -> "没有更多数据了".equals(toast()));
        assertEquals(12, rows.getItemCount());
    }

    @Test
    public void theListAsksToLogInFirst() {
        EatMedicineActivity list = start(EatMedicineActivity.class, null);
        idleUntil(() -> "请先登录".equals(toast()));
        assertEquals(View.VISIBLE, list.findViewById(R.id.nodata).getVisibility());
    }

    /** Taps the camera tile, picks 相册选择 and the first image of the album; returns its bytes. */
    private static byte[] pickPhoto(MedicineApplyForActivity apply) throws Exception {
        // The file goes into the public Pictures folder, where the album picker lists it.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pill.png");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Item 1 of the sheet is 相册选择.
        openSheet(apply).performItemClick(null, 1, 1);
        Activity picker = next(apply);
        AbsListView grid = find(picker.getWindow().getDecorView(), AbsListView.class);
        grid.performItemClick(null, 0, 0);
        List<String> texts = texts(picker.getWindow().getDecorView());
        // The confirm button counts the selection against the limit of 9.
        assertTrue(texts.toString(), texts.contains("确定(1/9)"));
        clickText(picker.getWindow().getDecorView(), "确定(1/9)");
        // The picker's result is handed back to the apply screen here, then the main looper is
        // idled so the new tile is added.
        shadowOf(apply).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(apply.getMainLooper()).idle();
        return Files.readAllBytes(file.toPath());
    }

    /** Taps the camera tile and returns the list of the sheet 拍照 / 相册选择. */
    private static AbsListView openSheet(MedicineApplyForActivity apply) {
        // Both permissions are granted up front, so tapping the tile opens the sheet directly.
        shadowOf(apply.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView tiles = apply.findViewById(R.id.img_list);
        // The add tile is always last in the tile list.
        tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.img).performClick();
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AbsListView.class);
    }

    /**
     * Depth-first search that includes the root itself; returns the first view of the type, or
     * null if none matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks every TextView whose text matches, not just the first, and keeps walking the whole
     * tree.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
