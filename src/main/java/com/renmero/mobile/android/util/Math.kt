/*
 * Gives an Int the sign of another Int, and a zero sign counts as positive.
 */
package com.renmero.mobile.android.util

import kotlin.math.abs

inline fun Int.withSign(sign: Int) =
    if (sign >= 0) abs(this) else -abs(this)
