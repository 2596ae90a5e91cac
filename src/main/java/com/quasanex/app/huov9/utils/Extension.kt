/*
 * Extension helpers for UI code: click wiring for constraint groups, text colouring and spans,
 * status bar styling, drawable tinting and image loading, plus label builders for game entities.
 * The category builders filter a game's type list against GAME_CATEGORY and keep at most
 * MAX_CATEGORY_ITEM names. The server info builders pass the start time, in seconds, to
 * DateUtils.timestamp2Time.
 */
package com.quasanex.app.huov9.utils

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.quasanex.app.huov9.entity.GAME_CATEGORY
import com.quasanex.app.huov9.entity.Game
import com.quasanex.app.huov9.entity.GameDetail
import com.quasanex.app.huov9.entity.NewGame
import com.quasanex.app.huov9.entity.Type
import com.liang530.utils.GlideDisplay

import java.util.regex.Pattern

/**
 * Limit on how many category names the getGameCategory functions join.
 */
private const val MAX_CATEGORY_ITEM = 2

fun Group.setAllOnClickListener(onClickListener: View.OnClickListener?) {
    // Each id in the group is looked up from the root view, so the listener is set on the member
    // views rather than on the Group itself.
    referencedIds.forEach {
        rootView.findViewById<View>(it).setOnClickListener(onClickListener)
    }
}

fun TextView.setLinearGradient(textColor: String?) {
    // A null or empty colour paints a horizontal gradient across the width measured at call time.
    // A given colour goes through Color.parseColor, which throws on a malformed string.
    if (textColor == null || textColor.isEmpty()) {
        val ly = LinearGradient(
            0f,
            0f,
            getMeasuredWidth().toFloat(),
            0f,
            Color.parseColor("#FF345F"),
            Color.parseColor("#FF8787"),
            Shader.TileMode.CLAMP
        )
        val lp = paint
        lp.setShader(ly)
    } else {
        val lp = paint
        // The shader is cleared because one left over from an earlier gradient call would override
        // the plain text colour.
        lp.setShader(null)
        setTextColor(Color.parseColor(textColor))
    }

}

fun ImageView.rotationAnimate(rotation: Float, duration: Long = 500L) {
    this.animate().run {
        rotation(rotation)
        setDuration(duration)
        start()
    }
}

fun Window.setStatusTransparent(color: Int = Color.TRANSPARENT) {
    // Below API 23 the window is left unchanged. Layout-fullscreen lets content draw under the
    // status bar, and the light flag asks for dark icons.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

fun Window.setStatusBar(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        statusBarColor = color
        // A luminance of 0.5 or more counts as a light bar, so dark icons are requested. Otherwise
        // every visibility flag is reset to 0.
        if (ColorUtils.calculateLuminance(color) >= 0.5) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = 0
        }
    }
}

fun Drawable.setColor(context: Context, colorFilter: Int):Drawable {
    setColorFilter(ContextCompat.getColor(context, colorFilter), PorterDuff.Mode.SRC_IN)
    return this
}

fun <T> Iterable<T>.containsByPredicate(predicate: (T) -> Boolean) : Boolean {
    // Returns at the first match, and an empty iterable gives false.
    for (element in this) {
        if (predicate(element)) {
            return true
        }
    }
    return false
}


fun TextView.setSpannableText(text: String, split: String) {
    val spannableString = SpannableString(text)
    // Text up to and including the first split gets the first colour and the rest gets the second.
    // If split is absent, indexOf gives -1, so the first span is empty and the whole text takes
    // the second colour.
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#666666")),
        0, text.indexOf(split) + 1,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#EE7600")),
        text.indexOf(split) + 1, text.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    setText(spannableString)
}

fun TextView.setDiscount(text: String, split: String) {
    val spannableString = SpannableString(text)
    // Everything after the first split is enlarged by 1.2. Without a split, the whole text is
    // enlarged.
    spannableString.setSpan(
        RelativeSizeSpan(1.2f), text.indexOf(split) + 1, text.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    setText(spannableString)
}

fun Game.getSerInfo():String{
    // A null or empty ser_name yields a fixed label with a trailing space. Otherwise the result is
    // the name plus the start time, for example "S1 今天10:00".
    return if (ser_name.isNullOrEmpty()) "动态开服 " else  "$ser_name ${DateUtils.timestamp2Time(start_time)}"
}

fun NewGame.getSerInfo():String{
    return if (ser_name.isNullOrEmpty()) "动态开服 " else  "$ser_name ${DateUtils.timestamp2Time(start_time)}"
}

fun Game.getGameCategory(): String {
    val list = type.filter {
        GAME_CATEGORY.containsKey(it.id)
    }
    var gameCategory = ""
    // Matching types A, B and C give "A B ". Each name keeps a trailing space, and no match yields
    // "".
    if (list.size > MAX_CATEGORY_ITEM) {
        list.subList(0, MAX_CATEGORY_ITEM).forEach {
            gameCategory += it.name + " "
        }
    } else {
        list.forEach {
            gameCategory += it.name + " "
        }
    }
    return gameCategory
}

fun NewGame.getGameCategory(): String {
    val list = type.filter {
        GAME_CATEGORY.containsKey(it.id)
    }
    var gameCategory = ""
    if (list.size > MAX_CATEGORY_ITEM) {
        list.subList(0, MAX_CATEGORY_ITEM).forEach {
            gameCategory += it.name + " "
        }
    } else {
        list.forEach {
            gameCategory += it.name + " "
        }
    }
    return gameCategory
}

fun GameDetail.getGameCategory(): String {
    val list = type.filter {
        GAME_CATEGORY.containsKey(it.id)
    }
    var gameCategory = ""
    if (list.size > MAX_CATEGORY_ITEM) {
        list.subList(0, MAX_CATEGORY_ITEM).forEach {
            gameCategory += it.name + " "
        }
    } else {
        list.forEach {
            gameCategory += it.name + " "
        }
    }
    return gameCategory
}



/**
 * 获取字符串中的数字
 */
fun String.numString():String{
    // Every non-digit is removed, so "v1.2a3" becomes "123" and a string with no digits becomes
    // "".
    val pattern = Pattern.compile("[^0-9]")
    val matcher = pattern.matcher(this);  // 获取matcher对象
   return matcher.replaceAll("").trim()
}
/**
 * A null url loads as an empty one, so the view shows the placeholder instead of a stale image.
 */
fun ImageView.displayIcon(url: String?){
    val iconUrl = url ?: ""
    // Lowercasing makes the .gif check case-insensitive, so ".GIF" also goes to the GIF loader.
    if (iconUrl.toLowerCase().endsWith(".gif")){
        GlideDisplay.displayGif(this,iconUrl)
    }else{
        GlideDisplay.display(this,iconUrl,GlideDisplay.BG_DEF);
    }
}
