/*
 * Parses the banner's URI string with the view model's parser, then emits an event asking to
 * launch that deep link, tagged with the clicked banner's id.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import java.util.UUID

internal class OnBannerClickCoroutine(
    private val viewModel: BasketSplitViewModel,
    private val uriString: String,
    private val bannerId: UUID
) {
    suspend operator fun invoke() {
        val uri = viewModel.uriParser.parseUri(uriString)
        viewModel.eventFlow.emit(
            BasketSplitEvent.LaunchAdBannerDeepLink(
                uri,
                bannerId
            )
        )
    }
}
