/*
 * Starts Android drag-and-drop from a view. The shadow builder draws an optional background
 * drawable behind the view at the view's own size, with the touch point at the centre. Both
 * startDrag overloads build a plain-text ClipData whose label comes from the given label or the
 * view's tag. Each passes the view itself as local state and picks the platform API by SDK level.
 */
package com.game.sdk.widget.drag

import android.content.ClipData
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

class DragHelper {

    open class MyDragShadowBuilder(v: View?) : View.DragShadowBuilder(v) {
        /**
         * Scales both the shadow metrics and the canvas, so the two stay in step; at 1f the shadow
         * is exactly the view's size.
         */
        private val scaleFactor = 1f
        var shadow: Drawable? = null

        @Deprecated("Deprecated in Java")
        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            // The size and touch point set by the super call are overwritten below.
            super.onProvideShadowMetrics(size, touch)
            val view = view
            if (view != null) {
                val width = (view.width * scaleFactor).toInt()
                val height = (view.height * scaleFactor).toInt()
                // For example, a 200x100 view gives background bounds 0,0,200,100, a 200x100
                // shadow and a touch point of 100,50.
                shadow?.setBounds(0, 0, width, height)
                size.set(width, height)
                touch[width / 2] = height / 2
            }
        }


        override fun onDrawShadow(canvas: Canvas) {
            canvas.scale(scaleFactor, scaleFactor)
            // Drawn before the view, so the background sits behind it.
            shadow?.draw(canvas)
            view?.draw(canvas)
        }
    }

    companion object {
        fun createRectDrawable(): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.WHITE)
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = 20f
            return gradientDrawable
        }


        fun startDrag(v: View, label: String = "") {
            var tag = label
            // An empty label falls back to the view tag's string; if the tag is null too, the
            // label stays empty.
            if (TextUtils.isEmpty(label)) {
                val viewTag = v.tag
                if (viewTag != null) {
                    tag = viewTag.toString()
                }
            }
            val dragData = ClipData.newPlainText(tag, "")
            val shadowBuilder = MyDragShadowBuilder(v)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Passing the view as local state lets drop targets read the dragged view from the
                // drag event.
                v.startDragAndDrop(dragData, shadowBuilder, v, View.DRAG_FLAG_OPAQUE)
            } else {
                v.startDrag(dragData, shadowBuilder, v, View.DRAG_FLAG_OPAQUE)
            }
        }


        fun startDrag(v: View, shadow: Drawable?) {
            val tag = v.tag
            val label = if (tag != null) {
                tag.toString()
            } else {
                ""
            }
            val dragData = ClipData.newPlainText(label, "")
            val shadowBuilder = MyDragShadowBuilder(v)
            // With a null shadow, only the view itself is drawn.
            shadowBuilder.shadow = shadow
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.startDragAndDrop(
                    dragData,
                    shadowBuilder, v, View.DRAG_FLAG_OPAQUE
                )
            } else {
                // On older versions this overload passes no flags, while the overload above passes
                // the opaque flag.
                v.startDrag(dragData, shadowBuilder, v, 0)
            }
        }
    }


}
