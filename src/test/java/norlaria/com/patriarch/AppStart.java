/*
 * Runs the real launch sequence from the splash screen to the main screen against the local
 * server. For each screen it prints the visible texts and draws the decor view into a bitmap saved
 * as a PNG.
 */
package norlaria.com.patriarch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import norlaria.com.patriarch.ui.MainActivity;
import norlaria.com.patriarch.ui.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (its host here), against the replacement server: the splash,
 * then the main screen. It prints the texts of each screen and writes a PNG of it to
 * target/screens. Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {
    @Test
    public void start() throws Exception {
        System.out.println("Replacement server at " + server.url());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("welcome", welcome);
        // Moves the main looper's clock forward two seconds, so that work the splash screen has
        // delayed by up to that much runs before the next started activity is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = next(welcome);
        assertTrue(main instanceof MainActivity);
        // Runs the looper once, then waits one real second so that background requests can finish,
        // then runs it again to deliver their results before the screen is captured.
        idleUntil(() -> true);
        Thread.sleep(1000);
        idleUntil(() -> true);
        show("main", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        // The bitmap takes the decor view's current size. Bitmap.createBitmap throws when either
        // size is 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; it returns false when the folder already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: target/screens/" + name + ".png");
    }
}
