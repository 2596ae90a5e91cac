/*
 * Checks the splash screen. It loads an image after system/init, and after three seconds of
 * main-looper time it starts MainActivity on tab 0 and finishes. Native graphics mode gives real
 * bitmap pixels, which splashColour reads to tell the fetched image apart from any other drawable.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.quasanex.app.AppTestBase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest extends AppTestBase {

    @Test
    public void startFetchesSplashThenOpensMainAfterThreeSeconds() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ImageView splash = activity.findViewById(R.id.iv_start_img);
        waitUntil(() -> splashColour(splash.getDrawable()) == 0x3F7FBF);
        assertEquals(1, server.hits("system/init"));
        // Moves the paused looper clock forward so the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tab", -1));
        assertTrue(activity.isFinishing());
    }

    private static int splashColour(Drawable drawable) {
        // Returns -1 until a bitmap drawable is set. A masked colour is never negative, so the
        // wait keeps going.
        if (!(drawable instanceof BitmapDrawable)) {
            return -1;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The centre pixel is sampled, and the mask drops the alpha byte to leave 0xRRGGBB for the
        // comparison.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }
}
