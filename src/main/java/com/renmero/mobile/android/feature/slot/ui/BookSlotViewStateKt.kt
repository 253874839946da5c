/*
 * Extension helpers on the screen's state flow; the JvmName annotation fixes the Java-facing class
 * name for these top-level functions.
 */
@file:JvmName("BookSlotViewStateKt")

package com.renmero.mobile.android.feature.slot.ui

import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerState
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<BookSlotViewState>.showSuccessBanner(successBannerMessage: CharSequence?) {
    // A null or empty message leaves the state untouched, so an empty banner is never shown.
    if (!successBannerMessage.isNullOrEmpty()) {
        update { it.copy(
            bookedSlotInfoBannerState = AlertBannerState(
                message = successBannerMessage,
                status = AlertBannerStatus.Success,
            ),
        ) }
    }
}
