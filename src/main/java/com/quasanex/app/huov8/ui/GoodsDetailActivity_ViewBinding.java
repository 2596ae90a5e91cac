/*
 * Connects a GoodsDetailActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners, and every
 * one of them forwards to the activity's actionClick. Five clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind may run only once:
 * after it the activity's view fields are null, and a second call throws IllegalStateException.
 */
package com.quasanex.app.huov8.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is also what makes a second unbind fail instead of clearing things
   * twice.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other four View
   * fields below.
   */
  private View view7f09048a;

  private View view7f09008f;

  private View view7f09041f;

  private View view7f090201;

  private View view7f09023f;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // An activity binds against its window's decor view, so every id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another type; the
    // quoted text only names the field in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvAccouontId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccouontId'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvLaunchTime = Utils.findRequiredViewAsType(source, R.id.tv_launch_time, "field 'tvLaunchTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'actionClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f09048a = view;
    // Each listener captures target, which is why unbind must remove them. All five route to the
    // same actionClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'actionClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    // scrollView and tvTitleName take their ids from other modules' R classes, so the layout must
    // still contain views with those ids or binding fails.
    target.scrollView = Utils.findRequiredViewAsType(source, core.base.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.xiangyou407.huosuapp.R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'actionClick'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    // The back icon and the game-detail row are click targets only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game_detail, "method 'actionClick'");
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Reading target into a local first lets the null check reject a repeated unbind before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvAccouontId = null;
    target.tvGameArea = null;
    target.tvSalePrice = null;
    target.tvTotalPay = null;
    target.tvLaunchTime = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvUserName = null;
    target.tvMore = null;
    target.btnBuy = null;
    target.rvPhoto = null;
    target.rvGame = null;
    target.scrollView = null;
    target.ll_buy = null;
    target.tvTitleName = null;
    target.tvFavor = null;

    // Removing the listeners drops the anonymous listener objects, and with them their reference
    // to the activity.
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
  }
}
