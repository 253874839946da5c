/*
 * Immutable display data for one selectable option: an optional drawable resource id or image URL,
 * plus a title and subtitle.
 */
package com.renmero.mobile.android.core.ui.bottomsheet.sheetmodels

import androidx.annotation.DrawableRes
import javax.annotation.concurrent.Immutable

@Immutable
data class OptionSelectionBottomSheetModel(
    val id: String,
    @DrawableRes val imageRes: Int? = null,
    val imageUrl: String? = null,
    val title: String,
    val subtitle: String,
)
