/*
 * Rebuilds a game's tag row from its type list. clearGameTag empties the row, addGameTag queues
 * each gtype 1 tag with its text and background colours, and addGameTagCommit shows the result.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;

import java.util.List;

/**
 * The coloured tags of a game under its name.
 */
public class GameTagView extends RebateGameTagView {

    public GameTagView(Context context) {
        super(context);
    }

    public GameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the game's gtype 1 tags in their colours (sent without '#'). */
    public void setGameTypes(List<GameBean.TypeBean> types) {
        clearGameTag();
        if (types != null) {
            for (GameBean.TypeBean type : types) {
                // Other gtype values are skipped. A colour sent as "ff6600" is passed on as
                // "#ff6600".
                if (type.getGtype() == 1) {
                    addGameTag(type.getName(), "#" + type.getFont_color(), "#" + type.getBg_color());
                }
            }
        }
        // The commit also runs for a null or empty list, so the cleared row is committed either
        // way.
        addGameTagCommit();
    }
}
