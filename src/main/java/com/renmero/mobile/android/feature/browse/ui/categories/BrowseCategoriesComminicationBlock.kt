package com.renmero.mobile.android.feature.browse.ui.categories

import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel

@Composable
fun communicationBlock(
    uiModel: CommunicationsBlockUiModel,
    communicationBlockClick: () -> Unit,
) {
    // Without a valid background nothing is composed, so the block takes no space at all.
    if (uiModel.hasValidBackground) {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("BrowseCategories_CommunicationBlock"),
            factory = {
                FrameLayout(it).apply {
                    setOnClickCallback(callback = communicationBlockClick)
                    add(uiModel = uiModel)
                }
            }
        )
    }
}
