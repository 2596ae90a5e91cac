/*
 * Fills one row of a rebate game list from a GameBean: name, icon, tags, rebate amount, discount,
 * size, first type and one-line text. setGameBean resets each part it writes before filling it, so
 * the same row can be reused for another game. Types with gtype 1 go to the tag view as colored
 * tags, and the name of the last other type goes to tvTagMark. setRank and showEnterDetail switch
 * the right-side views between a rank number and the enter or rebate labels.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem extends FrameLayout {
    private final static String TAG = RebateListGameItem.class.getSimpleName();
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;
    @BindView(R.id.tv_one_word)
    TextView tvOneWord;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.ll_rebate_money)
    LinearLayout llRebateMoney;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;
    @BindView(R.id.tv_tag_mark)
    TextView tvTagMark;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    private GameBean gameBean;
    private boolean isHotRank;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    public RebateListGameItem(Context context) {
        super(context);
        initUI();
    }

    public RebateListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public RebateListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        // A view built in code has no layout params yet, so new ones are made; otherwise the
        // existing ones are set to the parent's width and wrapped height.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Attaching to this view puts the layout's views inside it, where ButterKnife.bind then
        // finds them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.item_rebate_game_list_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        // Clearing first keeps a reused row from showing the previous game's tags; the commit
        // below rebuilds the tag view once after all adds.
        gameTagView.clearGameTag();
        tvTagMark.setText("");
        tvTagMark.setVisibility(GONE);
        if (gameBean.getType() != null) {
            for (GameBean.TypeBean typeBean : gameBean.getType()) {
                if (typeBean.getGtype() == 1){
                    // A # is put before each stored color so the tag view can parse it; a null
                    // color becomes "#null" and takes the tag view's fallback.
                    gameTagView.addGameTag(typeBean.getName(), "#" + typeBean.getFont_color(), "#" + typeBean.getBg_color());
                } else {
                    tvTagMark.setText(typeBean.getName());
                    tvTagMark.setVisibility(GONE);
                }

            }
        }

        gameTagView.addGameTagCommit();

        tvRebateMoney.setText("" + gameBean.getAmount());
        // Made visible first because the last else may have hidden it for an earlier game.
        tvDiscount.setVisibility(VISIBLE);
        if(gameBean.getDiscounttype() == 1){
            // Type 1 shows tenths: first_discount 0.85 gives round(85) / 10 = 8.5, shown as
            // "8.5折". Type 2 shows a percent: 0.05 gives "返利5%".
            tvDiscount.setText((Math.round(gameBean.getFirst_discount() * 100f) / 10f) + "折");
        } else if(gameBean.getDiscounttype() == 2){
            tvDiscount.setText("返利" + Math.round(gameBean.getFirst_discount() * 100f) + "%");
        } else {
            tvDiscount.setVisibility(GONE);
        }
        tvSize.setText(gameBean.getSize() + "·");
        if (gameBean.getType() != null && gameBean.getType().size() > 0) {
            // The first type is shown whatever its gtype; with no types, tvType keeps its earlier
            // text.
            tvType.setText(gameBean.getType().get(0).getName());
        }
        tvOneWord.setText(gameBean.getOneword());
    }


    public void setRank(int rank) {
        tvEnter.setVisibility(GONE);
        tvRebate.setVisibility(GONE);
        llRank.setVisibility(VISIBLE);
        tvRank.setText("" + rank);
    }

    public LinearLayout getLlRank() {
        return llRank;
    }

    /**
     * Exactly one of tvEnter and tvRebate is left visible, which also undoes the hiding done by
     * setRank.
     */
    public void showEnterDetail(boolean isShow) {
        tvEnter.setVisibility(isShow ? VISIBLE : GONE);
        tvRebate.setVisibility(isShow ? GONE : VISIBLE);
    }

    public TextView getTvDiscount() {
        return tvDiscount;
    }

    public LinearLayout getLlInfo() {
        return llInfo;
    }

    public TextView getTvOneWord() {
        return tvOneWord;
    }

    public RebateGameTagView getGameTagView() {
        return gameTagView;
    }

    public LinearLayout getLlRebateMoney() {
        return llRebateMoney;
    }
}
