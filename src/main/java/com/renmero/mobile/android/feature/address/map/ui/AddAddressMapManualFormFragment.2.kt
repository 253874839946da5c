package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

/**
 * A top-level value, so the same instance is reused on recomposition. The RowScope receiver
 * matches a button's content slot.
 */
private val manualFormButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_map_registration_form_address_cta),
        color = colorResource(id = R.color.textLink),
    )
}
