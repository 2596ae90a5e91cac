package com.quasanex.app.huov9.utils

import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quasanex.app.huov9.entity.Game
import com.quasanex.app.huov9.entity.GameDetail

// Plain-argument forms of the extensions in Extension.kt, for the callers that pass the receiver
// as the first argument.

/**
 * A null url loads as an empty one, so the view shows the placeholder instead of a stale image.
 */
fun displayIcon(imageView: ImageView, iconUrl: String?) = imageView.displayIcon(iconUrl ?: "")

fun getGameCategory(game: Game) = game.getGameCategory()

fun getGameCategory(gameDetail: GameDetail) = gameDetail.getGameCategory()

fun getSerInfo(game: Game) = game.getSerInfo()

fun setSpannableText(textView: TextView, text: String, split: String) = textView.setSpannableText(text, split)

fun setStatusTransparent(window: Window) = window.setStatusTransparent()

fun numString(text: String) = text.numString()
