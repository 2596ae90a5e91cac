package com.quasanex.app.huov9.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object VectorDrawableUtils {

    /**
     * The drawable res (vector or bitmap), mutated and painted in colorRes; null when res cannot be
     * loaded.
     */
    fun getDrawable(context: Context, res: Int, colorRes: Int): Drawable? {
        return AppCompatResources.getDrawable(context, res)?.mutate()?.setColor(context, colorRes)
    }
}
