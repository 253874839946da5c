/*
 * Reads a styled attribute's resource ID, giving null instead of zero when the attribute is unset.
 */
package com.renmero.mobile.android.util

import android.content.res.TypedArray
import androidx.annotation.AnyRes
import androidx.annotation.StyleableRes

@AnyRes
fun TypedArray.getResourceIdOrNull(@StyleableRes index: Int) =
    if (hasValue(index)) getResourceId(index, 0) else null
