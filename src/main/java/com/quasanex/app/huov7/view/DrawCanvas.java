package com.quasanex.app.huov7.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.game.sdk.log.L;

/**
 * Draws black over its area with a chosen opacity, and can copy part of a bitmap onto a canvas.
 */
public class DrawCanvas extends View {
    private int alpha=150;

  public DrawCanvas(Context context) {
    super(context);
  }

  public DrawCanvas(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawCanvas(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


    /**
     * Tints the whole view black with the given opacity, expected in 0..255, where 0 leaves it
     * clear. It takes an int, so the view's own float alpha is untouched.
     */
    public void setAlpha(int alpha){
      L.e("devtag","最后设置的alpha="+alpha);
        setBackgroundColor(Color.argb(alpha,  0, 0, 0));
    }
  @Override
  protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
  }



  /**
   * 画任意的图片
   *
   * @param canvas
   * @param img
   * @param paint
   * @param ox 要画图片的左上角x位置 
   * @param oy 要画图片的左上角y位置
   * @param iw 要画图片的宽度
   * @param ih 要画图片的高度
   * @param imgX 图片的左上角x位置 
   * @param imgY 图片的左上角y位置
   */
  public static void drawImage(Canvas canvas, Bitmap img, Paint paint, int ox, int oy,
      int iw, int ih, int imgX, int imgY) {
    // Both rectangles are iw by ih, so the region is copied unscaled. For example, imgX=10 and
    // iw=20 give source x 10..30, which is drawn at ox=100 as 100..120.
    Rect src = new Rect();// 图片 >>原矩形
    Rect dst = new Rect();// 屏幕 >>目标矩形

      src.left = imgX;
      src.top = imgY;
      src.right = imgX + iw;
      src.bottom = imgY + ih;
      dst.left = ox;
      dst.top = oy;
      dst.right = ox + iw;
      dst.bottom = oy + ih;

    canvas.drawBitmap(img, src, dst, paint);// 画出图

  }
}
