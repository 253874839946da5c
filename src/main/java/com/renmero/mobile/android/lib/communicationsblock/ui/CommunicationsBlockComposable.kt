/*
 * Shows the communications block in Compose by hosting CommunicationsBlockEpoxyView inside
 * AndroidView at full width, applying the UI model's colours and the click callback.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel

@Composable
fun CommunicationsBlock(
    modifier: Modifier,
    uiModel: CommunicationsBlockUiModel,
    communicationBlockClick: () -> Unit
) {
    // With no valid background nothing is emitted, so no view is created or kept.
    if (uiModel.hasValidBackground) {
        // Colours and the click listener are applied when the view is created and on every update.
        // Text content, image and alignment are not set here.
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = {
                CommunicationsBlockEpoxyView(it).apply {
                    setContainerColor(uiModel.backgroundColor)
                    setCtaColor(uiModel.ctaColor)
                    setTextColor(uiModel.textColor)
                    setBlockClickListener { communicationBlockClick() }
                }
            },
            update = { view ->
                view.setContainerColor(uiModel.backgroundColor)
                view.setCtaColor(uiModel.ctaColor)
                view.setTextColor(uiModel.textColor)
                view.setBlockClickListener { communicationBlockClick() }
            }
        )
    }
}
