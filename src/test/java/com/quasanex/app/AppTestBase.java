package com.quasanex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.sdk.SdkConstant;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.function.BooleanSupplier;

/**
 * Runs the stub server in this JVM on a free port, points the app at it and grants the start
 * permissions, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        SdkConstant.BASE_URL = server.baseUrl();
        if (CookieHandler.getDefault() instanceof CookieManager) {
            ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
    }

    /** Runs what the test left queued first (e.g. ButterKnife's re-enabling of clicks, which is app-wide). */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Signs the seed user "test" in: the server's session cookie, as after the login screen. */
    public static void login() {
        HttpParamsBuild params = new HttpParamsBuild("{\"username\":\"test\",\"password\":\"123456\"}");
        boolean[] done = {false};
        RxVolley.post(AppApi.getUrl("user/login"), params.getHttpParams(),
                new HttpNoLoginCallbackDecode<Object>(RuntimeEnvironment.getApplication(), params.getAuthkey()) {
                    @Override
                    public void onDataSuccess(Object data) {
                        done[0] = true;
                    }
                });
        waitUntil(() -> done[0]);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks as a user does; ButterKnife's click listeners take the next click only after the looper ran. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at pos, once the list holds more than pos rows. */
    public static View row(RecyclerView list, int pos) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Builds the activity the app starts next (waiting for it), from its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The activity the given one started last, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
