/*
 * Draws a fixed pharmacy chip illustration with a localized content description for accessibility;
 * the caller's modifier alone sets its size and placement, since the composable adds no layout of
 * its own.
 */
package com.renmero.mobile.android.core.ui.pharmacybadge

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.R

@Composable
fun PharmacyBadge(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_illustration_pharmacy_negative_chip),
        contentDescription = stringResource(id = R.string.pharmacy_information_button),
        modifier = modifier
    )
}
