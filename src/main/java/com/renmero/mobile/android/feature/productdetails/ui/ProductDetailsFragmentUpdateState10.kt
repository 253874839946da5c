/*
 * Adapts a two-argument callback to ProductDetailsViewModel.onHorizontalBannerShown, passing the
 * banner state and placement through unchanged and in the same order.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

internal class ProductDetailsFragmentUpdateState10(
    private val receiver: ProductDetailsViewModel,
) : Function2<@ParameterName(name = "state") HorizontalBannerState, @ParameterName(name = "placement") BannerPlacement, Unit> {
    override fun invoke(
        state: HorizontalBannerState,
        placement: BannerPlacement,
    ) {
        // No filtering happens here, so each invocation reaches the view model, repeated calls
        // included.
        receiver.onHorizontalBannerShown(
            state,
            placement,
        )
    }
}
