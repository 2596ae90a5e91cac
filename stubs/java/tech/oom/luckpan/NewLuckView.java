// Stand-in for tech.oom.luckpan.NewLuckView (luckpan library): a prize wheel. It draws one sector
// per prize (clockwise from the top, names written in them) and the indicator in the middle; the
// pointer is at the top. A click on the indicator (or performClick) starts the spin and calls
// onStart; setStop(index) then turns the wheel on until sector index is under the pointer and calls
// onStop(index). An index outside the prizes just stops the wheel.
package tech.oom.luckpan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class NewLuckView extends View {
    public interface LuckViewListener {
        void onStart();

        void onStop(int index);
    }

    private static final int[] SECTOR_COLORS = {Color.parseColor("#FFE082"), Color.parseColor("#FFAB91"),
            Color.parseColor("#C5E1A5")};
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<LuckItemInfo> items = new ArrayList<>();
    private Drawable indicator;
    private LuckViewListener listener;
    private ValueAnimator animator;
    private float angle;
    private boolean running;

    public NewLuckView(Context context) {
        this(context, null);
    }

    public NewLuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#5D4037"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public void setIndicatorResourceId(int resId) {
        indicator = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setLuckViewListener(LuckViewListener listener) {
        this.listener = listener;
    }

    /** Sector images are not drawn; the names are. */
    public void loadData(LuckBean bean, List<Bitmap> icons) {
        items.clear();
        if (bean.details != null) {
            items.addAll(bean.details);
        }
        invalidate();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!running && !items.isEmpty()) {
            running = true;
            final float from = angle;
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setDuration(600);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> setAngle(from + (float) a.getAnimatedValue()));
            animator.start();
            if (listener != null) {
                listener.onStart();
            }
        }
        return true;
    }

    public void setStop(final int index) {
        if (!running) {
            return;
        }
        animator.cancel();
        if (index < 0 || index >= items.size()) {
            running = false;
            return;
        }
        float sweep = 360f / items.size();
        float current = ((angle % 360) + 360) % 360;
        float turn = (((-index * sweep - current) % 360) + 360) % 360;
        animator = ValueAnimator.ofFloat(current, current + 720 + turn);
        animator.setDuration(2500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setAngle((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                if (listener != null) {
                    listener.onStop(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        running = false;
    }

    private void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            if (dx * dx + dy * dy <= indicatorRadius() * indicatorRadius()) {
                performClick();
            }
        }
        return true;
    }

    private float indicatorRadius() {
        return getWidth() / 8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (!items.isEmpty()) {
            float sweep = 360f / items.size();
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.save();
            canvas.rotate(angle, cx, cy);
            for (int i = 0; i < items.size(); i++) {
                // An odd last sector gets the third colour so it does not match its neighbour, sector 0.
                boolean oddLast = items.size() % 2 == 1 && i > 0 && i == items.size() - 1;
                sectorPaint.setColor(SECTOR_COLORS[oddLast ? 2 : i % 2]);
                canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, sectorPaint);
                canvas.save();
                canvas.rotate(i * sweep, cx, cy);
                String name = items.get(i).prize_name;
                canvas.drawText(name == null ? "" : name, cx, cy - radius * 0.65f, textPaint);
                canvas.restore();
            }
            canvas.restore();
        }
        if (indicator != null) {
            int r = (int) indicatorRadius();
            indicator.setBounds((int) cx - r, (int) cy - r, (int) cx + r, (int) cy + r);
            indicator.draw(canvas);
        }
    }
}
