/*
 * Drives the app from its first screen to the one it opens next, against the stub server that
 * AppTestBase starts, and saves a PNG of each screen. It builds StartActivity, waits for its
 * splash request, lets real time pass, and renders it. It then advances the looper's clock, builds
 * whichever activity the start screen launched, and renders that too. Being a @Test, run gets the
 * base class's @Before server start and @After stop around it. The NATIVE graphics mode gives the
 * views real pixels to draw into the bitmaps.
 */
package com.quasanex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quasanex.app.huov7.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test run): the stub server, then StartActivity,
 * followed to MainActivity; prints each screen reached and saves a PNG of it in shots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("stub server at " + server.baseUrl());
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash request reaching the server shows StartActivity has begun loading; waitUntil
        // fails after ten seconds if it never does.
        waitUntil(() -> server.hits("system/get_splash") > 0);
        // Waits in wall-clock time so that server answers delivered from other threads can reach
        // the screen before it is drawn.
        idle(Duration.ofMillis(1500));
        shot(start);
        // idleFor moves the looper's clock three seconds ahead, so delayed posts such as a timed
        // switch of screens run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Returns null if the start screen launched nothing; the next line would then throw.
        Intent next = shadowOf(start).getNextStartedActivity();
        // The class comes from the intent, so run follows whichever screen was chosen; asSubclass
        // throws if that class is not an Activity.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        idle(Duration.ofSeconds(3));
        shot(main);
    }

    /**
     * Runs due main-looper tasks every 20 ms until the time is up, so 1500 ms gives about 75
     * rounds.
     */
    private static void idle(Duration duration) throws InterruptedException {
        long end = System.currentTimeMillis() + duration.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void shot(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws for a width or height of 0, so the decor view must already be laid
        // out, which setup() does.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Without the Maven property, the folder is created in the parent of the working
        // directory.
        File dir = new File(System.getProperty("maven.multiModuleProjectDirectory", ".."), "shots");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + file.getCanonicalPath());
    }
}
