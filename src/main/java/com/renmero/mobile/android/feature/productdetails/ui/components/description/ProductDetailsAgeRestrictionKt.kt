/*
 * Shows an alert banner saying the item contains age-restricted products, with the given age put
 * into the message.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * A banner consisting of an alert icon and a text containing an age restriction.
 *
 * @param age the age restriction.
 */
@Composable
internal fun AgeRestrictionBanner(age: Int) {
    // The wording is picked by a boolean resource, so resource qualifiers such as locale decide
    // between the plural and singular strings.
    val message = when (booleanResource(id = R.bool.min_age_must_be_plural)) {
        true -> stringResource(id = R.string.item_contains_age_restricted_animal_products_plural, age)
        false -> stringResource(id = R.string.item_contains_age_restricted_animal_products_singular, age)
    }
    // Making the banner focusable lets keyboard and accessibility focus land on it.
    AlertBanner(
        modifier = Modifier.focusable(),
        text = message,
        textStyle = SaltTypography.subtitle,
        status = AlertBannerStatus.Alert,
    )
}
