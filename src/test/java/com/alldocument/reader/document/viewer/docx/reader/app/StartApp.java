/*
 * Walks the app screen by screen under Robolectric with native graphics. It starts from the launch
 * intent, builds each activity, runs ten seconds of the main looper's delayed work, saves a PNG of
 * the window and follows the next intent the activity started. The loop ends when an activity has
 * started nothing or an intent names no component. Files are numbered in visit order, e.g.
 * 1-Splash.png then 2-TermsAndConditions.png.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as the launcher does (mvn test -Dtest=StartApp): launches the launcher activity,
 * runs the main looper, starts each activity of the app that it asks to start, and saves each
 * screen shown as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity, in which case the loop does not run at
        // all.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int n = 1; intent != null && intent.getComponent() != null; n++) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Ten seconds is longer than the splash's two-second delay, so its posted task has
            // started the next screen before that intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            save(activity.getWindow().getDecorView(), new File(screens, n + "-" + type.getSimpleName() + ".png"));
            // Only the first intent this activity started is followed; any later ones are ignored.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View screen, File file) throws IOException {
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        // Measured and laid out exactly at the display size, so that the drawing fills a bitmap of
        // the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
