/*
 * Connects a MainMineFragment to the child views of a given root view. The constructor looks up
 * each required view by id, casts it to the field's declared type and stores it on the fragment.
 * For every clickable view it also attaches a debounced listener that forwards the click to the
 * fragment's single onClick(View), and keeps that view in one of the view7f fields. unbind then
 * clears the fragment's fields and removes those listeners. The constructor must have run before
 * unbind, and unbind works only once: a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoadStatusView;

public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MainMineFragment target;

  /**
   * Each view7f field holds one view that got a click listener in the constructor, so unbind can
   * later remove that listener. Views bound without a listener get no such field.
   */
  private View view7f090316;

  private View view7f090256;

  private View view7f090258;

  private View view7f090323;

  private View view7f090275;

  private View view7f090274;

  private View view7f090273;

  private View view7f09027d;

  private View view7f090244;

  private View view7f090243;

  private View view7f090268;

  private View view7f0901cb;

  private View view7f0900a0;

  private View view7f090324;

  private View view7f090253;

  private View view7f090293;

  /**
   * source is the root searched for every id. If an id is not found, or its view is not the
   * expected type, the ButterKnife Utils calls throw IllegalStateException with the given
   * description string. Binding then stops partway, and fields assigned before the failure stay
   * set.
   */
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    // Reused holder for the view just looked up, so a clickable view can be cast into its fragment
    // field and also kept uncast in a view7f field.
    View view;
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mineHead, "field 'ivMineHead'", ImageView.class);
    // Clickable views are bound in two steps, findRequiredView and then castView, because the
    // uncast View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.rl_account_manage, "field 'rlAccountManage' and method 'onClick'");
    target.rlAccountManage = Utils.castView(view, R.id.rl_account_manage, "field 'rlAccountManage'", RelativeLayout.class);
    view7f090316 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a fast double tap reaches onClick once. doClick receives the tapped view,
    // which lets the fragment's one onClick method tell the controls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same lookup, cast, save and listener steps repeat for each clickable view below, each
    // with its own view7f field.
    view = Utils.findRequiredView(source, R.id.ll_mine_coupon, "field 'llMineCoupon' and method 'onClick'");
    target.llMineCoupon = Utils.castView(view, R.id.ll_mine_coupon, "field 'llMineCoupon'", LinearLayout.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lineMoney is stored as a plain View, with no cast and no listener, so it has no view7f
    // field.
    target.lineMoney = Utils.findRequiredView(source, R.id.line_money, "field 'lineMoney'");
    view = Utils.findRequiredView(source, R.id.ll_mine_gift, "field 'llMineGift' and method 'onClick'");
    target.llMineGift = Utils.castView(view, R.id.ll_mine_gift, "field 'llMineGift'", LinearLayout.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_game_money, "field 'rlMineGameMoney' and method 'onClick'");
    target.rlMineGameMoney = Utils.castView(view, R.id.rl_mine_game_money, "field 'rlMineGameMoney'", RelativeLayout.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three LinearLayouts are separate click targets that all end in the same onClick, told
    // apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_score_task, "field 'llScoreTask' and method 'onClick'");
    target.llScoreTask = Utils.castView(view, R.id.ll_score_task, "field 'llScoreTask'", LinearLayout.class);
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score_shop, "field 'llScoreShop' and method 'onClick'");
    target.llScoreShop = Utils.castView(view, R.id.ll_score_shop, "field 'llScoreShop'", LinearLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score_rank, "field 'llScoreRank' and method 'onClick'");
    target.llScoreRank = Utils.castView(view, R.id.ll_score_rank, "field 'llScoreRank'", LinearLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyMineGame is found and cast in one call because it needs no listener. Configuring its
    // adapter is not done in this class.
    target.recyMineGame = Utils.findRequiredViewAsType(source, R.id.recy_mine_game, "field 'recyMineGame'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goto_doTask, "field 'llGotoDoTask' and method 'onClick'");
    target.llGotoDoTask = Utils.castView(view, R.id.ll_goto_doTask, "field 'llGotoDoTask'", LinearLayout.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gotoRecTask, "field 'llGotoRecTask' and method 'onClick'");
    target.llGotoRecTask = Utils.castView(view, R.id.ll_gotoRecTask, "field 'llGotoRecTask'", LinearLayout.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform_feedback, "field 'llPlatformFeedback' and method 'onClick'");
    target.llPlatformFeedback = Utils.castView(view, R.id.ll_platform_feedback, "field 'llPlatformFeedback'", LinearLayout.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here ivGotoMsg is clickable. MainNewsFragment_ViewBinding binds a field of the same name by
    // type only, with no listener.
    view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "field 'ivGotoMsg' and method 'onClick'");
    target.ivGotoMsg = Utils.castView(view, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views, such as this TextView, take the one-call findRequiredViewAsType path and
    // are never saved for listener removal.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    // btnPay must be a Button in the layout, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count and score TextViews only receive values from the fragment; nothing here sets their
    // text.
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_sign, "field 'rlMineSign' and method 'onClick'");
    target.rlMineSign = Utils.castView(view, R.id.rl_mine_sign, "field 'rlMineSign'", RelativeLayout.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six ad TextViews are bound by type with no listeners, so unbind only nulls them.
    target.tvGameAd = Utils.findRequiredViewAsType(source, R.id.tv_gameAd, "field 'tvGameAd'", TextView.class);
    target.tvSignAd = Utils.findRequiredViewAsType(source, R.id.tv_signAd, "field 'tvSignAd'", TextView.class);
    target.tvTaskAd = Utils.findRequiredViewAsType(source, R.id.tv_taskAd, "field 'tvTaskAd'", TextView.class);
    target.tvEarnAd = Utils.findRequiredViewAsType(source, R.id.tv_earnAd, "field 'tvEarnAd'", TextView.class);
    target.tvShopAd = Utils.findRequiredViewAsType(source, R.id.tv_shopAd, "field 'tvShopAd'", TextView.class);
    target.tvRankAd = Utils.findRequiredViewAsType(source, R.id.tv_rankAd, "field 'tvRankAd'", TextView.class);
    // loadview must be a LoadStatusView instance, or the cast check throws.
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    // llMineSignOption and rlMineSign are separate click targets with separate view7f fields, even
    // though both forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_mineSignOption, "field 'llMineSignOption' and method 'onClick'");
    target.llMineSignOption = Utils.castView(view, R.id.ll_mineSignOption, "field 'llMineSignOption'", LinearLayout.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tgyTask, "field 'llTgyTask' and method 'onClick'");
    target.llTgyTask = Utils.castView(view, R.id.ll_tgyTask, "field 'llTgyTask'", LinearLayout.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. Every field above is set only if every earlier lookup succeeded.
    target.llMineGameList = Utils.findRequiredViewAsType(source, R.id.ll_mine_game_list, "field 'llMineGameList'", LinearLayout.class);
  }

  /**
   * Releases what the constructor bound. Calling it before the constructor has finished is not
   * possible through this type, because target is assigned first.
   */
  @Override
  public void unbind() {
    // target is read into a local and then cleared, so a second call finds null and throws instead
    // of touching views that were already released.
    MainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the fragment, dropping its references to the view tree. Fragment
    // code that runs after unbind will see null views.
    target.ivMineHead = null;
    target.rlAccountManage = null;
    target.llMineCoupon = null;
    target.lineMoney = null;
    target.llMineGift = null;
    target.rlMineGameMoney = null;
    target.llScoreTask = null;
    target.llScoreShop = null;
    target.llScoreRank = null;
    target.llSetting = null;
    target.recyMineGame = null;
    target.llGotoDoTask = null;
    target.llGotoRecTask = null;
    target.llPlatformFeedback = null;
    target.ivGotoMsg = null;
    target.tvNickName = null;
    target.btnPay = null;
    target.tvMyScore = null;
    target.tvCouponCount = null;
    target.tvGiftCount = null;
    target.rlMineSign = null;
    target.tvGameAd = null;
    target.tvSignAd = null;
    target.tvTaskAd = null;
    target.tvEarnAd = null;
    target.tvShopAd = null;
    target.tvRankAd = null;
    target.loadview = null;
    target.llMineSignOption = null;
    target.llTgyTask = null;
    target.llMineGameList = null;

    // Each saved view has its listener removed before the field is dropped. The anonymous
    // listeners capture the fragment as target, so leaving them attached would keep the fragment
    // reachable from those views.
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
  }
}
