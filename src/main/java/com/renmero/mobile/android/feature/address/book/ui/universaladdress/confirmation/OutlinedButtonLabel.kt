/*
 * Supplies an outlined button's label as one text, using a fixed string resource drawn in the
 * functional default colour.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable fun RowScope.OutlinedButtonLabel() { androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.manual_address_outlined_button_label), color = androidx.compose.ui.res.colorResource( id = R.color.functional_default ) ) }
