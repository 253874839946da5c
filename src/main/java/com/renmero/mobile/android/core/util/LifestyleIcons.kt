/*
 * Builds an icon resource name, e.g. "Wi-Fi+" becomes "ic_lifestyle_wi_fiplus".
 */
package com.renmero.mobile.android.core.util

import java.util.Locale

fun toLifestyleIconName(iconName: String) = "ic_lifestyle_${
    iconName.lowercase(Locale.US)
        .replace("+", "plus")
        .replace("-", "_")
}"
