/*
 * An Activity holding drag-and-drop helpers for views. initDrag makes a long press start a system
 * drag that carries the view itself as local state and its tag as the clip label. mDragListener2
 * logs each drag event and the final result. MyDragShadowBuilder paints a white rounded rectangle,
 * sized to the view, beneath the view's own shadow image.
 */
package com.quasanex.app.huov9.fragment

import android.app.Activity
import android.content.ClipData
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Log
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup

class Test2 : Activity() {

    fun initDrag(view: View) {
        view.setOnLongClickListener {
            // tag.toString() gives "null" for an untagged view, and the clip text is empty.
            val data = ClipData.newPlainText(it.tag.toString(), "")
            val shadowBuilder = View.DragShadowBuilder(it)
            // startDragAndDrop exists from API 24; older versions use startDrag with the same
            // clip, shadow, local state and zero flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.startDragAndDrop(data, shadowBuilder, it, 0)
            } else {
                it.startDrag(data, shadowBuilder, it, 0)
            }
            // Returning true consumes the long click.
            return@setOnLongClickListener true
        }
    }

    private val mDragListener2 = View.OnDragListener { _, event ->
        Log.d("OnDragListener", event.toString())
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> {

            }
            DragEvent.ACTION_DRAG_EXITED -> {

            }
            DragEvent.ACTION_DRAG_ENDED -> {
                // event.result reports whether a drop target reported the drop as handled.
                val result = event.result
                Log.d("OnDragListener", "ACTION_DRAG_ENDED getResult ${if (result) "true!" else "false"}")
            }
            DragEvent.ACTION_DRAG_LOCATION -> {

            }
            DragEvent.ACTION_DRAG_STARTED -> {

            }
            DragEvent.ACTION_DROP -> {
                // localState is the view passed as the third argument in initDrag.
                val view = event.localState as View
                val parent = view.parent as ViewGroup
            }
        }

        // Returning false for ACTION_DRAG_STARTED tells the system this view takes no further
        // events from this drag.
        false
    }

    private inner class MyDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {
        /**
         * The drawable is created once, when the builder is constructed.
         */
        private val shadow: Drawable = createDrawable()

        private fun createDrawable() : GradientDrawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8.0f
        }

        /**
         * super sets size to the view's size and the touch point to its center; the drawable is
         * then bounded to the full view.
         */
        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            super.onProvideShadowMetrics(size, touch)
            view?.run {
                val defaultWidth = width / 2
                val defaultHeight = height / 2
                shadow.setBounds(0, 0, width, height)
            }
        }

        override fun onDrawShadow(canvas: Canvas) {
            // The drawable is drawn first, so the view image drawn by super appears on top of the
            // white background.
            shadow.draw(canvas)
            super.onDrawShadow(canvas)
        }
    }
}
