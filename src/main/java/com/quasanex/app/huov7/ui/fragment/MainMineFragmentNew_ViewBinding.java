/*
 * Wires the views of a fragment's layout to the fields of a MainMineFragmentNew and routes their
 * clicks back to it. The constructor looks up each view by id inside the given root, casts it to
 * its declared type and stores it on the target. For 16 views it also keeps its own reference and
 * installs a debouncing click listener. Fifteen of these call onClickRequestLogin and ll_setting
 * alone calls onClick. unbind reverses all of this once: it nulls the target's fields, detaches
 * every listener and drops the stored views.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MainMineFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private MainMineFragmentNew target;

  /**
   * Each view field below holds one clickable view only so unbind can remove its listener; the
   * number in the name is used as it stands.
   */
  private View view2131296839;

  private View view2131298087;

  private View view2131297841;

  private View view2131297085;

  private View view2131296800;

  private View view2131296802;

  private View view2131296799;

  private View view2131296820;

  private View view2131296945;

  private View view2131297469;

  private View view2131296803;

  private View view2131296864;

  private View view2131297203;

  private View view2131297214;

  private View view2131297201;

  private View view2131296805;

  /**
   * The source must be a root that contains every id looked up below; the first missing id or
   * wrong type aborts construction with an exception, leaving earlier target fields already set.
   */
  public MainMineFragmentNew_ViewBinding(final MainMineFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description is what ends up in the
    // exception message, naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "field 'ivGotoMsg' and method 'onClickRequestLogin'");
    // castView fails with an exception if the found view is not an ImageView, so changing the
    // layout's view type requires changing the field type too.
    target.ivGotoMsg = Utils.castView(view, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    view2131296839 = view;
    // The listener is anonymous and captures the final target, which is why unbind must detach it;
    // debouncing drops a second click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    // Display-only views get a combined find-and-cast with no listener and no stored reference, so
    // unbind only needs to null the target field.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mineHead, "field 'ivMineHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_account_manage, "field 'rlAccountManage' and method 'onClickRequestLogin'");
    target.rlAccountManage = Utils.castView(view, R.id.rl_account_manage, "field 'rlAccountManage'", RelativeLayout.class);
    view2131298087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
    target.tvCouponBalance = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance, "field 'tvCouponBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_balance, "field 'llCouponBalance' and method 'onClickRequestLogin'");
    target.llCouponBalance = Utils.castView(view, R.id.ll_coupon_balance, "field 'llCouponBalance'", LinearLayout.class);
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    target.llShowPlatformMoney = Utils.findRequiredViewAsType(source, R.id.ll_show_platform_money, "field 'llShowPlatformMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_gift, "field 'llMineGift' and method 'onClickRequestLogin'");
    target.llMineGift = Utils.castView(view, R.id.ll_mine_gift, "field 'llMineGift'", LinearLayout.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_service, "field 'llMineService' and method 'onClickRequestLogin'");
    target.llMineService = Utils.castView(view, R.id.ll_mine_service, "field 'llMineService'", LinearLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    // Kept as a plain View with no cast, so any view type in the layout is accepted for this
    // divider-like id.
    target.vMineSaveLine = Utils.findRequiredView(source, R.id.v_mine_save_line, "field 'vMineSaveLine'");
    view = Utils.findRequiredView(source, R.id.ll_mine_save, "field 'llMineSave' and method 'onClickRequestLogin'");
    target.llMineSave = Utils.castView(view, R.id.ll_mine_save, "field 'llMineSave'", LinearLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    target.vMineChargeLine = Utils.findRequiredView(source, R.id.v_mine_charge_line, "field 'vMineChargeLine'");
    view = Utils.findRequiredView(source, R.id.ll_mine_charge, "field 'llMineCharge' and method 'onClickRequestLogin'");
    target.llMineCharge = Utils.castView(view, R.id.ll_mine_charge, "field 'llMineCharge'", LinearLayout.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charge_record, "field 'llMineChargeRecord' and method 'onClickRequestLogin'");
    target.llMineChargeRecord = Utils.castView(view, R.id.ll_charge_record, "field 'llMineChargeRecord'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spend_record, "field 'llMineSpendRecord' and method 'onClickRequestLogin'");
    target.llMineSpendRecord = Utils.castView(view, R.id.ll_spend_record, "field 'llMineSpendRecord'", LinearLayout.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_coin_record, "field 'llMineCoinRecord' and method 'onClickRequestLogin'");
    target.llMineCoinRecord = Utils.castView(view, R.id.ll_mine_coin_record, "field 'llMineCoinRecord'", LinearLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    // Found without a listener, unlike the neighbouring rows, so clicks on this container itself
    // reach no handler here.
    target.llAccountSaveOption = Utils.findRequiredViewAsType(source, R.id.ll_account_save_option, "field 'llAccountSaveOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_apply_rebate, "field 'llApplyRebate' and method 'onClickRequestLogin'");
    target.llApplyRebate = Utils.castView(view, R.id.ll_apply_rebate, "field 'llApplyRebate'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friends, "field 'llShareFriends' and method 'onClickRequestLogin'");
    target.llShareFriends = Utils.castView(view, R.id.ll_share_friends, "field 'llShareFriends'", LinearLayout.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_record, "field 'llShareRecord' and method 'onClickRequestLogin'");
    target.llShareRecord = Utils.castView(view, R.id.ll_share_record, "field 'llShareRecord'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    // The only listener routed to onClick rather than onClickRequestLogin; moving the setting row
    // to the other handler means changing this call.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A LoadStatusView from the app's own package; the cast fails if the layout uses any other
    // class for this id.
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    // No target field is assigned for this id, so view2131296805 is the only reference to it and
    // the only way unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_sign, "method 'onClickRequestLogin'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
    // Like the sign row, only the listener is bound; this view and iv_gotoMsg both end in
    // onClickRequestLogin, so the handler must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClickRequestLogin'");
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestLogin(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has the fragment
    // to work on.
    MainMineFragmentNew target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step threw, a repeat call would still be
    // rejected.
    this.target = null;

    // All 24 fields the constructor assigned on the target are nulled, so the fragment keeps no
    // view references after unbinding; a new field added above must also be cleared here.
    target.ivGotoMsg = null;
    target.ivMineHead = null;
    target.tvNickName = null;
    target.rlAccountManage = null;
    target.tvCoinBalance = null;
    target.tvCouponBalance = null;
    target.llCouponBalance = null;
    target.llShowPlatformMoney = null;
    target.llMineGift = null;
    target.llMineService = null;
    target.vMineSaveLine = null;
    target.llMineSave = null;
    target.vMineChargeLine = null;
    target.llMineCharge = null;
    target.llMineChargeRecord = null;
    target.llMineSpendRecord = null;
    target.llMineCoinRecord = null;
    target.llAccountSaveOption = null;
    target.llApplyRebate = null;
    target.llShareFriends = null;
    target.llShareRecord = null;
    target.llSetting = null;
    target.loadview = null;
    target.tvMsgCount = null;

    // Each of the 16 listener-bearing views has its listener removed before the reference is
    // dropped, so no stored view keeps the captured target reachable through its listener.
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    // These two views have no target field, so this is the only place their listeners are
    // detached.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
  }
}
