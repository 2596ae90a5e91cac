/*
 * Fills DetailDescFragment's image list, expandable text, intro block, "like" list and its
 * container from the given root view, and sets them back to null on unbind. A binding serves one
 * target, and unbind may run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

public class DetailDescFragment_ViewBinding implements Unbinder {
  private DetailDescFragment target;

  public DetailDescFragment_ViewBinding(DetailDescFragment target, View source) {
    this.target = target;

    // The ids do not always match the field names, such as expend_text for expandTextView. Each
    // view must also have the stated type, so rl_game_introduce has to be a LinearLayout.
    target.rcyGameImgs = Utils.findRequiredViewAsType(source, R.id.rcy_game_imgs, "field 'rcyGameImgs'", RecyclerView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expend_text, "field 'expandTextView'", TextViewExpandableAnimation.class);
    target.rlGameIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_game_introduce, "field 'rlGameIntroduce'", LinearLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a repeated call is caught by the check above.
    this.target = null;

    target.rcyGameImgs = null;
    target.expandTextView = null;
    target.rlGameIntroduce = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;
  }
}
