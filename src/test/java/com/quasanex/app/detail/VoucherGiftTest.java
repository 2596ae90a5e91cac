/*
 * Covers the two claim flows on the huov9 game detail screen for a logged-in user. For vouchers,
 * the voucher list is opened from the detail screen and receive buttons are pressed. The claim
 * must show on the row label, in the server's voucher_claims collection, and again in the
 * received-voucher list reached from MainActivity's tab 3. For gift codes, the gift tab's apply
 * button must take a code out of the server's pool and show it in a dialog, and the same code must
 * appear on the gift detail screen.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov9.activity.GameDetailActivity;
import com.quasanex.app.huov9.activity.ReceivedVoucherListActivity;
import com.quasanex.app.huov9.activity.VoucherListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class VoucherGiftTest extends DetailTestBase {

    @Test
    public void claimsAVoucherOnceAndListsItAsMine() {
        login();
        click(openDetail("1").findViewById(R.id.cl_voucher));
        VoucherListActivity vouchers = next(VoucherListActivity.class);
        RecyclerView list = vouchers.findViewById(R.id.rv_common);
        // Row 1 is pressed first, and the wait holds until the server has counted one coupon/rec
        // request, so the second press on row 0 cannot overlap it.
        click(row(list, 1).findViewById(R.id.btn_voucher_list_receive));
        waitUntil(() -> server.hits("coupon/rec") == 1);
        click(row(list, 0).findViewById(R.id.btn_voucher_list_receive));
        // Although both buttons were pressed, only row 0 may read "已领取", row 1 must still read
        // "领取", and a single claim may be stored.
        waitUntil(() -> "已领取".equals(((TextView) row(list, 0).findViewById(R.id.btn_voucher_list_receive)).getText().toString()));
        assertEquals("领取", ((TextView) row(list, 1).findViewById(R.id.btn_voucher_list_receive)).getText().toString());
        assertEquals(1, server.col("voucher_claims").size());

        AppLoginControl.saveUserId("1001"); // the app's own login mark; login() gave the session
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 3)).setup().get();
        // Idling the main looper lets the tab 3 page finish loading before its coupon balance
        // entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(R.id.ll_coupon_balance));
        RecyclerView mine = next(ReceivedVoucherListActivity.class).findViewById(R.id.rv_common);
        assertEquals("10元代金券", ((TextView) row(mine, 0).findViewById(R.id.tv_received_voucher_list_name)).getText().toString());
        // The received list must hold just the one claimed voucher, named "10元代金券".
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    @Test
    public void claimsAGiftCodeThenCopiesItAndOpensTheGift() {
        login();
        GameDetailActivity detail = openDetail("1");
        ((ViewPager) detail.findViewById(R.id.svp_game_detail)).setCurrentItem(3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GiftListFragmentV4 gifts = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof GiftListFragmentV4) gifts = (GiftListFragmentV4) f;
        RecyclerView list = gifts.getView().findViewById(R.id.recyclerView);
        TextView apply = row(list, 1).findViewById(R.id.tv_apply);
        click(apply);
        // The code dialog appears only after the claim completes, so the wait checks both that a
        // dialog exists and that it has the code view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_code) != null);
        assertEquals("LCBY-VIP1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_code)).getText().toString());
        // Once claimed, the row's button reads "复制", and gift 2's codes array on the server is
        // empty, showing the code was taken from that pool.
        assertEquals("复制", ((TextView) row(list, 1).findViewById(R.id.tv_apply)).getText().toString());
        assertEquals(0, server.find("gifts", "giftid", "2").getAsJsonArray("codes").size());

        // Clicking the row itself rather than its button opens GiftDetailActivity, which must show
        // the same code and the gift's name.
        click(row(list, 1));
        GiftDetailActivity giftDetail = next(GiftDetailActivity.class);
        waitUntil(() -> text(giftDetail, R.id.tv_gift_code).equals("LCBY-VIP1"));
        assertEquals("龙城霸业至尊礼包", text(giftDetail, R.id.tv_gift_name));
    }
}
