/*
 * Shows the communications block by embedding a CommunicationsBlockEpoxyView in Compose, at full
 * width and tagged for UI tests. A click anywhere on the block goes to the caller's
 * communicationBlockClick callback.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockEpoxyView

@Composable
fun communicationBlock(
    uiModel: CommunicationsBlockUiModel,
    communicationBlockClick: () -> Unit,
) {
    // When the model reports no valid background, nothing is emitted at all, so the block takes no
    // space.
    if (uiModel.hasValidBackground) {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("BrowseCategories_CommunicationBlock"),
            factory = {
                CommunicationsBlockEpoxyView(it).apply {
                    // The factory runs once, when the view is created, so these setters apply the
                    // uiModel as it was then. No update block re-applies them on recomposition.
                    setBlockClickListener { communicationBlockClick() }
                    setContainerColor(uiModel.backgroundColor)
                    setTextColor(uiModel.textColor)
                    setCtaColor(uiModel.ctaColor)
                    setTextContent(uiModel.communicationsBlock.text)
                    setBannerImage(uiModel.bannerImage)
                    setBlockContentDescription(uiModel.contentDescription)
                }
            }
        )
    }
}
