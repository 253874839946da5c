package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus

/**
 * A top-level value, so the same lambda instance is reused on recomposition. The RowScope receiver
 * matches a button's content slot.
 */
private val outlinedButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_map_registration_form_address_cta),
        color = colorResource(id = R.color.textLink),
    )
}

/**
 * Full width with top spacing to separate it from the item above. Alert status gives the banner
 * its warning styling.
 */
private val alertBannerLambda: @Composable LazyItemScope.() -> Unit = {
    val s =
        stringResource(id = R.string.address_no_map_location_alternative_message)

    AlertBanner(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing5),
        text = s,
        status = AlertBannerStatus.Alert,
    )
}
