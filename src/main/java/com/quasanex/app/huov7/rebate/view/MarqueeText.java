/*
 * Draws one line of text that scrolls leftward across the view, driven by a Handler loop rather
 * than an animator. Each message 1 moves the drawing offset x 5 px left, redraws, and posts the
 * next message 50 ms later, so the text moves about 100 px per second. The loop runs while the
 * window has focus and restarts near the right edge on setText. It ends, calling runComplite, once
 * the text has moved past the left edge by its measured width plus 100 px.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.liang530.utils.BaseAppUtil;

public class MarqueeText extends View {
    private String text = "";
    private int x = 0;
    private Paint mPaint;// 画笔
    private int strWidth;// 字符串的长度
    private boolean isMeasure;// 是否要测量长度
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    x -= 5;
                    //滚动到头了
                    if (Math.abs(x) >= (strWidth + 100) && strWidth > 0 && x < 0) {
                        if ((listener != null)) {
                            listener.runComplite();
                        }
                        // Returning here neither redraws nor posts again, so the loop stays
                        // stopped until setText or regained focus sends message 1.
                        return;
                    }
                    invalidate();
                    mHandler.sendEmptyMessageDelayed(1, 50);
                    break;
            }

        }
    };
    private boolean isFirst;
    /**
     * 暂时停止
     */
    private boolean isStop = false;
    private Listener listener;
    private int screenWidth;

    public MarqueeText(Context context) {
        this(context, null);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 去除锯齿
        mPaint.setTextSize(dip2px(getContext(), 14)); // 文字大小
        mPaint.setColor(Color.parseColor("#333333")); // 文字颜色

        screenWidth = BaseAppUtil.getDeviceWidth(context);
        x = screenWidth - 100;  //初始化偏移量
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // 绘制字符串
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, x, dip2px(getContext(), 20), mPaint);
        }

        // strWidth is measured on the first draw after setText, so until then it holds the
        // previous text's width or zero.
        if (!isMeasure) {
            // 获得字符串的宽度
            strWidth = (int) mPaint.measureText(text);
            isMeasure = true;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            mHandler.sendEmptyMessage(1);
        } else {
            mHandler.removeMessages(1);
        }
    }

    /**
     * 设置显示的文字
     *
     * @param text
     */
    public void setText(String text) {
        this.text = text;
        isMeasure = false;
        // The new text scrolls in from the start again; a finished scroll has stopped its loop.
        x = screenWidth - 100;
        // Pending ticks are removed before one is sent so only one chain of messages runs; two
        // chains would double the speed.
        mHandler.removeMessages(1);
        if (hasWindowFocus()) {
            mHandler.sendEmptyMessage(1);
        }

        //开始运行
        if(listener != null && !TextUtils.isEmpty(this.text)){
            listener.runBegin();
        }
    }

    public void setOnRunCompliteListener(Listener listener){
        this.listener = listener;
    }

    public interface Listener{
        void runBegin();
        void runComplite();
    }

    public static int dip2px(Context context, float dipValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 14 dp at density 2.75 is 38.5, giving 39
        // px.
        return (int)(dipValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5f);
    }

}
