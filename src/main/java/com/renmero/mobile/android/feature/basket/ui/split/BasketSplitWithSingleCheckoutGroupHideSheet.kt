/*
 * Suspends while the given modal bottom sheet animates to hidden, so it must be called from a
 * coroutine.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheet(sheetState: ModalBottomSheetState) = sheetState.hide()
