/*
 * Shows a delivery-pass alert banner as a lazy list item when a subscription is present.
 * toAlertBannerState turns the subscription into message, action and status using the given
 * Resources. A tap on the banner action hands that same subscription back through onClick.
 */
package com.renmero.mobile.android.feature.carriers.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.subscription.util.toAlertBannerState

class DeliveryPassBannerContent(
    private val subscription: Subscription?,
    private val resources: Resources,
    private val onClick: ((Subscription) -> Unit),
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null subscription emits no UI at all for this item.
        subscription?.let {
            val viewState = toAlertBannerState(
                subscription = it,
                resources = resources
            )

            // Start and end share one dimension resource for symmetric side insets, and there is
            // no top padding. The action's own argument is ignored in favour of the subscription
            // captured by let, so onClick never receives null.
            AlertBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = 2131165468),
                        end = dimensionResource(id = 2131165468),
                        bottom = Spacing.spacing5
                    ),
                text = viewState.message,
                action = viewState.action,
                textStyle = SaltTypography.subtitle,
                status = viewState.status,
                icon = R.drawable.delivery_pass_badge,
                onActionClicked = { _ -> onClick(it) },
            )
        }
    }
}
