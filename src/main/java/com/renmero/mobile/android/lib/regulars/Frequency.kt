package com.renmero.mobile.android.lib.regulars

import androidx.annotation.StringRes

/**
 * The delivery frequencies a customer can pick for a regular, with their display texts.
 */
enum class Frequency(@StringRes val titleRes: Int) {
    Weekly(R.string.regulars_frequency_weekly),
    Fortnightly(R.string.regulars_frequency_fortnightly),
    Monthly(R.string.regulars_frequency_monthly),
    TwoMonthly(R.string.regulars_frequency_two_monthly);

    @get:StringRes
    val labelResId: Int
        get() = titleRes

    @get:StringRes
    val globalTextRes: Int
        get() = titleRes

    companion object {
        /** The frequencies offered when adding a product to regulars, in display order. */
        val options: List<Frequency> = entries
    }
}
