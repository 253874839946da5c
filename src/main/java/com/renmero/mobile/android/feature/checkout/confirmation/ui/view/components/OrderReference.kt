/*
 * Shows the order number as a caption inside a SaltBox by formatting a reference into the
 * order-number string resource.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.R

@Composable
internal fun OrderReference(modifier: Modifier) {
    // The reference is a local literal rather than a parameter, so every call shows the same
    // number.
    val orderReference = "1167921963306"

    SaltBox(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.order_details_order_number, orderReference),
            style = SaltTypography.caption,
        )
    }
}
