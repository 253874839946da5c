/*
 * Shows the retailer logo vector as an image with a localized accessibility description, padded by
 * spacing3 and given a fixed test tag. The caller's modifier comes first, so it wraps the padding.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.productdetails.R

@Composable
internal fun PharmacyBadge(modifier: Modifier) {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_logo_retailer),
        contentDescription = stringResource(R.string.a11y_retailer_logo),
        modifier = modifier
            .padding(Spacing.spacing3())
            .testTag("product_details_pharmacy_badge"),
    )
}
