/*
 * Title text plus a tick flag, bound onto the group title view.
 */
package com.renmero.mobile.android.feature.promotion.ui

internal data class ComboPromotionTitle(val titleText: CharSequence, val showTick: Boolean)
