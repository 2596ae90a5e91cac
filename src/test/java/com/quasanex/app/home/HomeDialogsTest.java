/*
 * Exercises the gift-pack and lottery floating icons on the home page's first tab through their
 * dialogs. The gift pack sends a logged-out user to LoginActivity. Once the user is signed in, the
 * pack is recorded on the server and its icon is hidden, also on a fresh MainActivity. The lottery
 * icon opens LotteryDialog for a user with draws left, and InviteFriendsDialog for one with no
 * draws and few points, whose invite button leads on to the wheel.
 */
package com.quasanex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov9.activity.LotteryRecordActivity;
import com.quasanex.app.huov9.dialog.InviteFriendsDialog;
import com.quasanex.app.huov9.dialog.LotteryDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeDialogsTest extends HomeTestBase {

    @Test
    public void giftPackAsksForLoginThenIsTakenAndItsIconStaysHidden() {
        MainActivity activity = openMain(0);
        activity.findViewById(R.id.iv_main_float).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_get_gift).performClick();
        // While logged out, the gift button must start LoginActivity. nextStarted() reads the
        // started class name, and the wait repeats until it matches.
        waitUntil(() -> LoginActivity.class.getName().equals(nextStarted()));

        login();
        activity.findViewById(R.id.iv_main_float).performClick();
        Dialog pack = ShadowDialog.getLatestDialog();
        pack.findViewById(R.id.iv_get_gift).performClick();
        // The pack dialog closes after the claim. The server user "test" must then carry a
        // giftpack property, and the icon must be GONE.
        waitUntil(() -> !pack.isShowing());
        assertTrue(server.find("users", "username", "test").has("giftpack"));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_main_float).getVisibility());

        MainActivity again = openMain(0);
        // A new MainActivity must hide the icon too, so the hidden state is not kept only in the
        // first activity.
        waitUntil(() -> again.findViewById(R.id.iv_main_float).getVisibility() == View.GONE);
    }

    @Test
    public void wheelDrawUsesAChanceRecordsThePrizeAndShowsInHistory() {
        login();
        openMain(0).findViewById(R.id.iv_lottery_float).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LotteryDialog);
        LotteryDialog wheel = (LotteryDialog) ShadowDialog.getLatestDialog();
        // Six prize strings mark the wheel as loaded, and the draw count must then be visible.
        waitUntil(() -> wheel.getStrs().size() == 6);
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.tv_lottery_count).getVisibility());
        wheel.findViewById(R.id.lv_lottery).performClick();
        // Ten seconds of main-looper time let the spin finish. After that the count text must
        // contain "2次" and lotlogs must hold one entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> text(wheel.getWindow().getDecorView(), R.id.tv_lottery_count).contains("2次"));
        assertEquals(1, server.col("lotlogs").size());

        wheel.findViewById(R.id.btn_lottery_record).performClick();
        // The record button opens LotteryRecordActivity, whose first row must start with the win
        // message.
        RecyclerView records = next(LotteryRecordActivity.class).findViewById(R.id.rv_lottery_record);
        assertTrue(text(row(records, 0), R.id.tv_lottery_record_content).startsWith("恭喜你通过抽奖获得"));
    }

    @Test
    public void noDrawsAndTooFewPointsShowTheInvitePromptWhichOpensTheWheel() {
        login();
        // The server record gets lot_count 0 and myintegral as the string "10", so the lottery
        // icon must open the invite prompt instead of the wheel.
        server.find("users", "username", "test").addProperty("lot_count", 0);
        server.find("users", "username", "test").addProperty("myintegral", "10");
        openMain(0).findViewById(R.id.iv_lottery_float).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof InviteFriendsDialog);
        Dialog invite = ShadowDialog.getLatestDialog();
        invite.findViewById(R.id.iv_invite_friends).performClick();
        // The invite button must close its own dialog and show LotteryDialog in its place.
        assertTrue(!invite.isShowing() && ShadowDialog.getLatestDialog() instanceof LotteryDialog);
    }
}
