/*
 * Suspends while the given modal bottom sheet animates to shown, so it must be called from a
 * coroutine.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showSheet(sheetState: ModalBottomSheetState) = sheetState.show()
