/*
 * Shows a row of colored game tags in a TagFlowLayout that ignores touches. Callers clear the
 * tags, add each with addGameTag, then call addGameTagCommit, which tells the adapter to rebuild;
 * adding or clearing alone does not redraw. Three parallel lists hold each tag's name, text color
 * and background color at the same index. The adapter reads all three by position, falling back to
 * white text or a random preset background when a color cannot be used.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.util.ImageUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RebateGameTagView extends FrameLayout {
    private int tagHeight;
    private LayoutInflater mInflater;
    private TagFlowLayout tagFlowLayout;
    /**
     * maxTagList is the list the adapter was built on; the three lists are only changed in place,
     * never replaced, and stay the same length.
     */
    private List<String> maxTagList;
    private List<String> maxTagTextColorList;
    private List<String> maxTagBackgroundColorList;
    private TagAdapter<String> tagAdapter;
    private int[] colors = {R.color.class_color1, R.color.class_color2, R.color.class_color3, R.color.class_color4, R.color.class_color5};
    private int radios = 3;


    public RebateGameTagView(Context context) {
        super(context);
        initUI();
    }

    public RebateGameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public RebateGameTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }



    protected void initUI() {
        mInflater = LayoutInflater.from(getContext());
        tagFlowLayout = (TagFlowLayout) mInflater.inflate(R.layout.item_game_tag_view, this, false);
        View view = mInflater.inflate(R.layout.item_game_tag_child, tagFlowLayout, false);
        // measure(0, 0) is an unspecified measure in both directions, giving one tag's natural
        // height for setLines.
        view.measure(0, 0);
        tagHeight = view.getMeasuredHeight();
        addView(tagFlowLayout);
        ButterKnife.bind(this);
        initData();

    }

    protected void initData() {
        maxTagList = new ArrayList<>();
        maxTagTextColorList = new ArrayList<>();
        maxTagBackgroundColorList = new ArrayList<>();

        tagAdapter = new TagAdapter<String>(maxTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) mInflater.inflate(R.layout.item_game_tag_child, tagFlowLayout, false);
                textView.setText(s);
                try {
                    // Color.parseColor throws on a bad string, such as "#null" when the color
                    // field was null, and get throws when the list is shorter; either case falls
                    // to white text.
                    textView.setTextColor(Color.parseColor(maxTagTextColorList.get(position)));
                } catch (Exception e) {
                    textView.setTextColor(Color.WHITE);
                }
                try {
                    // The radius is converted from dp on each getView, so setRadios takes effect
                    // on the next rebuild.
                    textView.setBackgroundDrawable(ImageUtil.getDrawable( SizeUtil.Dp2Px(getContext(),radios), maxTagBackgroundColorList.get(position)));
                } catch (Exception e) {
                    // Invalid color: fall back to a random preset color
                    textView.setBackgroundDrawable(ImageUtil.getDrawable(getContext(), SizeUtil.Dp2Px(getContext(), radios), colors[new Random().nextInt(colors.length)]));
                }
                return textView;
            }


        };
        tagFlowLayout.setAdapter(tagAdapter);
    }

    @Deprecated
    public void setLines(int lines) {
        ViewGroup.LayoutParams layoutParams = tagFlowLayout.getLayoutParams();
        // Each line is one tag height plus 5 px gaps above, between and below: tagHeight 60 and 2
        // lines give 120 + 15 = 135 px.
        layoutParams.height = tagHeight * lines + (lines + 1) * 5;
        tagFlowLayout.setLayoutParams(layoutParams);

    }

    public void addGameTag(String name, String textColor, String backgroundColor) {
        maxTagList.add(name);
        maxTagTextColorList.add(textColor);
        maxTagBackgroundColorList.add(backgroundColor);
    }

    public void setRadios(int radios){
        this.radios = radios;
        tagAdapter.notifyDataChanged();
    }

    public void addGameTagCommit(){
        tagAdapter.notifyDataChanged();
    }
    public void clearGameTag() {
        maxTagList.clear();
        maxTagTextColorList.clear();
        maxTagBackgroundColorList.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false delivers no touch to the tags and reports the event unhandled, so it
        // goes on to the parent view.
        return false;
    }
}
