/*
 * Shows a product's country of origin as a localized heading over the country value, with the
 * heading in the label style and the value in the regular label style, stacked from the top of a
 * column.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

@Composable
internal fun CountryOfOrigin(countryOfOrigin: String) {
    // Merging descendants lets accessibility services read the heading and the value as one node
    // instead of two separate texts.
    Column(modifier = Modifier.semantics(mergeDescendants = true) {}, verticalArrangement = Arrangement.Top) {
        Text(text = stringResource(id = R.string.product_details_item_country_of_origin), style = SaltTypography.label)
        Text(text = countryOfOrigin, style = SaltTypography.labelRegular)
    }
}
