/*
 * Builds styled text for Android views: an optional icon, placed as an ImageSpan on a single
 * space, followed by a separator and the text. It also has helpers to replace substrings and to
 * apply a text appearance with a line height. createIconText, createIconTitleText, the Context
 * extension and buildIconTextFromResource fill in defaults and delegate to buildIconText.
 * buildIconText then picks either the scaled bitmap path in createImageSpan or a drawable kept at
 * its intrinsic size.
 */
package com.renmero.mobile.android.core.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.LineHeightSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.util.text.LineHeightStandardSpan

/**
 * Creates a ImageSpan for given resources with a ' ' SpannableString.
 *
 * If [colorRes] is null, then [drawableRes] is drawn without tint.
 */
private fun createImageSpan(context: Context, @DrawableRes drawableRes: Int, @DimenRes dimenRes: Int, @ColorRes colorRes: Int?): SpannableString {
    // A missing drawable throws Resources.NotFoundException instead of producing text without an
    // icon.
    val drawable = ResourcesCompat.getDrawable(context.resources, drawableRes, null) ?: throw Resources.NotFoundException()
    if (colorRes != null) {
        drawable.setTint(ContextCompat.getColor(context, colorRes))
    }

    val dimen = context.resources.getDimensionPixelSize(dimenRes)
    // The drawable is rasterised into a square of dimen by dimen pixels, so a non-square icon is
    // stretched to fit.
    val bitmap = drawable.toBitmap(width = dimen, height = dimen)

    return SpannableString(" ").apply {
        // The span covers only the single space from index 0 to 1, and ALIGN_BOTTOM lines the
        // image up with the bottom of the line.
        setSpan(ImageSpan(context, bitmap, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Uses the toolbar filter icon size and a two-space separator, with the text read from a string
 * resource.
 */
fun createIconText(
    context: Context,
    @DrawableRes startIcon: Int,
    @StringRes text: Int
): SpannableStringBuilder {
    return buildIconTextFromResource(
        context,
        startIcon,
        R.dimen.viewToolbarFilterButtonIconSize,
        iconSeparator = "  ",
        textRes = text
    )
}

/**
 * The same as createIconText, but it takes an already built title instead of a string resource.
 */
fun createIconTitleText(
    context: Context,
    @DrawableRes startIcon: Int,
    title: CharSequence
): SpannableStringBuilder = buildIconText(
    context,
    startIcon,
    R.dimen.viewToolbarFilterButtonIconSize,
    iconSeparator = "  ",
    text = title
)

/**
 * Creates a SpannableStringBuilder with defined iconRes, iconSeparator and text.
 *
 * Supports more advanced settings than [createIconText] and [createIconTitleText] such as [dimenRes] and [colorRes].
 *
 * If [dimenRes] is null, then [iconRes] keeps its intrinsic size; if [colorRes] is null, then [iconRes] is not tinted.
 */
fun buildIconText(
    context: Context,
    @DrawableRes iconRes: Int?,
    @DimenRes dimenRes: Int?,
    @ColorRes colorRes: Int? = null,
    iconSeparator: String = Typography.nbsp.toString(),
    text: CharSequence
): SpannableStringBuilder {
    val icon = when {
        iconRes != null -> when {
            dimenRes != null -> createImageSpan(context, iconRes, dimenRes, colorRes)
            else -> {
                val drawable = ResourcesCompat.getDrawable(context.resources, iconRes, null) ?: throw Resources.NotFoundException()
                // ImageSpan draws a Drawable within its bounds, so the bounds are set to the
                // intrinsic size here; unlike createImageSpan, no bitmap is created.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                colorRes?.let { drawable.setTint(ContextCompat.getColor(context, it)) }
                SpannableString(" ").apply {
                    setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        else -> null
    }
    return SpannableStringBuilder().apply {
        // With a null iconRes nothing precedes the text. Otherwise the icon occupies index 0 and
        // the separator follows, so with the default one-character nbsp the text starts at index
        // 2.
        if (icon != null) {
            append(icon)
            append(iconSeparator)
        }
        val start = length
        append(text)
        setSpan(text, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * [buildIconText] with this context.
 */
fun Context.buildIconTextWithDefaults(
    @DrawableRes iconRes: Int?,
    @DimenRes dimenRes: Int?,
    @ColorRes colorRes: Int? = null,
    iconSeparator: String = Typography.nbsp.toString(),
    text: CharSequence
): SpannableStringBuilder = buildIconText(this, iconRes, dimenRes, colorRes, iconSeparator, text)

/**
 * Context.getText keeps any styling spans defined in the string resource, and the icon is never
 * tinted on this path.
 */
fun buildIconTextFromResource(
    context: Context,
    @DrawableRes iconRes: Int?,
    @DimenRes dimenRes: Int? = null,
    iconSeparator: String = Typography.nbsp.toString(),
    @StringRes textRes: Int
): SpannableStringBuilder = buildIconText(context, iconRes, dimenRes, null, iconSeparator, context.getText(textRes))

/**
 * Each search resumes just past the inserted replacement, so a replacement that contains old is
 * not matched again. For example, replacing "-" with "--" in "a-b-c" matches at 1, resumes at 3,
 * matches at 4 and resumes at 6, giving "a--b--c".
 */
fun SpannableStringBuilder.replaceAll(old: String, new: String) {
    var match: Int
    var from = 0
    while (indexOf(old, startIndex = from).also { match = it } >= 0) {
        replace(match, match + old.length, new)
        from = match + new.length
    }
}

/**
 * Applies a TextAppearanceSpan from start to end. When getThemeDimensionOrNull gives a height for
 * the same style, it also adds a line height span: the platform LineHeightSpan.Standard from
 * Android Q onward, and LineHeightStandardSpan before that.
 */
fun SpannableStringBuilder.applyTextAppearance(context: Context, @StyleRes textAppearanceRes: Int, start: Int, end: Int) {
    setSpan(TextAppearanceSpan(context, textAppearanceRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    context.getThemeDimensionOrNull(textAppearanceRes)?.let { height ->
        val lineHeightSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LineHeightSpan.Standard(height)
        } else {
            LineHeightStandardSpan(height)
        }
        setSpan(lineHeightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
