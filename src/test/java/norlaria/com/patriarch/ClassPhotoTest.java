/*
 * Opens a class album from the album list and steps through its photos in the full-screen viewer.
 * The viewer's counter and title follow the page shown.
 */
package norlaria.com.patriarch;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import norlaria.com.patriarch.ui.tab1.ac.ClassPhotoActivity;
import norlaria.com.patriarch.ui.tab1.ac.ClassPhotoInfoActivity;
import norlaria.com.patriarch.widgit.photoswitcher.ImgActivity2;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

public class ClassPhotoTest extends AppTestCase {
    @Test
    public void albumsOpenTheirPhotosAndTheViewer() throws Exception {
        login("13800000001", "abc123");
        ClassPhotoActivity albums = start(ClassPhotoActivity.class, null);
        idleUntil(() -> albums.recyclerView.getChildCount() == 2);
        // Each album row shows its title and photo count.
        assertEquals("[手工课, 共2张]", texts(albums.recyclerView.getChildAt(0)).toString());
        assertEquals("[秋游, 共3张]", texts(albums.recyclerView.getChildAt(1)).toString());
        click(albums.recyclerView.getChildAt(1).findViewById(R.id.img));
        ClassPhotoInfoActivity photos = (ClassPhotoInfoActivity) next(albums);
        assertEquals("秋游", ((TextView) photos.findViewById(R.id.titlebar_title)).getText().toString());
        idleUntil(() -> photos.recyclerView.getChildCount() == 3);
        click(photos.recyclerView.getChildAt(1).findViewById(R.id.img));
        ImgActivity2 viewer = (ImgActivity2) next(photos);
        TextView count = viewer.findViewById(R.id.size), title = viewer.findViewById(R.id.titlebar_title);
        // The seeded photos are dated relative to today, ten days back, so the expected title is
        // computed and not fixed.
        String day = LocalDate.now().minusDays(10).toString();
        // The second photo was tapped, so the viewer starts at 2 of 3.
        assertEquals("2/3", count.getText().toString());
        assertEquals(day + " 11:00:00", title.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.id_viewpager)).setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
        assertEquals(day + " 10:00:00", title.getText().toString());
    }
}
