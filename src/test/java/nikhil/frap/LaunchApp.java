/*
 * Drives the app from its launcher intent as a device would. Each activity start the running code
 * asks for is popped from the application shadow and built through setup, and between starts the
 * main looper moves on one second at a time. After fifteen quiet seconds, the screen kept as top
 * has its visible texts printed and its decor view drawn into a PNG file.
 */
package nikhil.frap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does and lets its own navigation run: each activity it starts is
 * created in turn while the main looper runs on, until the screen settles. Prints the screen reached
 * with its visible texts and saves it as a PNG (system property frap.screenshot, default
 * target/screen.png). Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = null;
        // quietSeconds counts idle seconds since the latest start and goes back to zero on each
        // new one. The loop ends only after 15 straight seconds with nothing started.
        for (int quietSeconds = 0; quietSeconds < 15; ) {
            if (intent != null) {
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity started = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println("started " + screen.getName());
                // A screen that is already finishing after setup, such as one that forwards at
                // once to another, becomes top only when nothing has been kept yet. A later screen
                // that stays replaces it.
                if (!started.isFinishing() || top == null) {
                    top = started;
                }
                quietSeconds = 0;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                quietSeconds++;
            }
            // Each call pops one recorded start, or returns null when none is queued, which sends
            // the next turn to idling.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View decor = top.getWindow().getDecorView();
        System.out.println("Screen reached: " + top.getClass().getName());
        printTexts(decor);
        // An exact 1080×1920 measure and layout give the view the same size as the bitmap it is
        // drawn into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String path = System.getProperty("frap.screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }

    /**
     * Returns early for any view that isShown reports as not visible, which skips its whole
     * subtree. Non-empty texts of TextView and its subclasses print in depth-first order.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
