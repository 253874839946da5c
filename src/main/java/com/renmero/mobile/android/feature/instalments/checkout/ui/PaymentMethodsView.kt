/*
 * Draws the checkout payment-method pickers in Compose: a list of saved methods and a single "add
 * new card" entry, each as a radio-style row. Both paths go through SelectablePaymentMethod, which
 * pairs a RadioIcon with a PaymentMethodCard and reports taps through a callback. No selection
 * state is held here. Each row works out whether it is selected by comparing its method with the
 * caller's current method. Saved rows also report impressions through one shared impression state.
 * The unsaved view shows a warning banner only while its method is the selected one.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.payment.ui.PaymentMethodCard

/**
 * One tappable row made of a radio icon and a payment card. The caller's modifier is chained after
 * selectable, so padding added by the caller falls inside the clickable, full-width area.
 * Role.RadioButton gives accessibility services radio semantics for the whole row.
 */
@Composable
fun SelectablePaymentMethod(
    modifier: Modifier,
    type: PaymentMethod.Type,
    label: String,
    isExpired: Boolean,
    isSelected: Boolean,
    elevation: Dp,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = { onClick() },
                role = Role.RadioButton
            )
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The card gets a bare Modifier, so all sizing and padding come from the row.
        RadioIcon(isExpired, isSelected)
        PaymentMethodCard(
            Modifier,
            elevation,
            type,
            label,
            isExpired
        )
    }
}

@Composable
fun RadioIcon(isExpired: Boolean, isSelected: Boolean) {
    // contentDescription is null because the row's selectable semantics already carry the selected
    // state.
    Image(
        modifier = Modifier.minimumInteractiveComponentSize(),
        painter = when {
            isExpired -> painterResource(id = R.drawable.ic_warning_triangle_rounded)
            isSelected -> painterResource(id = R.drawable.radio_top_shape_selected)
            else -> painterResource(id = R.drawable.radio_button_unselected)
        },
        contentDescription = null
    )
}

@Composable
fun SavedPaymentMethodItem(
    modifier: Modifier,
    saved: PaymentMethod.Saved,
    isSelected: Boolean,
    onPaymentMethodSelected: (PaymentMethod.Saved) -> Unit
) {
    // The click lambda captures this saved item, so the parent callback gets back the exact object
    // that was tapped.
    SelectablePaymentMethod(
        modifier = modifier,
        type = saved.type,
        label = saved.title,
        isExpired = saved.isExpired,
        isSelected = isSelected,
        elevation = dimensionResource(id = R.dimen.installments_checkout_payment_method_selected_elevation),
        onClick = { onPaymentMethodSelected(saved) }
    )
}

@Composable
fun SavedPaymentMethodsView(
    paymentMethods: List<PaymentMethod.Saved>,
    method: PaymentMethod?,
    onPaymentMethodSelected: (PaymentMethod.Saved) -> Unit,
    onPaymentMethodImpression: (PaymentMethod.Saved) -> Unit
) {
    // One impression state is remembered per composition and shared by every saved row, so each
    // row's key must be distinct.
    val impressionState = rememberImpressionState()
    // Builds the impression key of the item at the given position
    val impressionKey: (Int) -> String = { index -> "saved_payment_method_$index" }
    SaltTheme {
        // Bottom padding shrinks to spacing1 when the list is empty, leaving only a thin gap
        // instead of the full spacing6.
        val modifier = Modifier.padding(
            start = Spacing.spacing6,
            end = Spacing.spacing6,
            bottom = if (paymentMethods.isNotEmpty()) {
                Spacing.spacing6
            } else {
                Spacing.spacing1
            }
        )
        BaseBox(
            modifier = modifier
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Impression keys come from position, not from the method. For example, the third
                // row is keyed "saved_payment_method_2", so a method that moves to another index
                // is tracked under that index's key.
                paymentMethods.forEachIndexed { index, savedPaymentMethod ->
                    val key = remember { impressionKey(index) }
                    val itemModifier =
                        Modifier
                            .padding(
                                vertical = dimensionResource(
                                    id = R.dimen.installments_checkout_payment_methods_vertical_padding
                                )
                            )
                            .impression(key, impressionState.value) {
                                // Runs with the item captured for this iteration, so each
                                // impression is reported against the method shown in that row.
                                onPaymentMethodImpression(savedPaymentMethod)
                            }
                    // Selection is equality with the current method. If method is null or unsaved,
                    // no saved row is selected.
                    SavedPaymentMethodItem(
                        modifier = itemModifier,
                        saved = savedPaymentMethod,
                        isSelected = savedPaymentMethod == method,
                        onPaymentMethodSelected = onPaymentMethodSelected
                    )

                    // Dividers go only between rows. For three items, dividers follow index 0 and
                    // 1 but not index 2.
                    if (index != paymentMethods.size - 1) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.pixel_1)),
                            color = SaltTheme.colors.saltColor10
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun UnsavedPaymentMethodItem(
    modifier: Modifier,
    unsaved: PaymentMethod.Unsaved,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The new-card row always uses type UNSAVED and is never marked expired. It takes its label
    // from a string resource and uses the unselected elevation dimension, unlike saved rows.
    SelectablePaymentMethod(
        modifier = modifier,
        type = PaymentMethod.Type.UNSAVED,
        label = stringResource(id = R.string.installments_checkout_payment_method_add_title),
        isExpired = false,
        isSelected = isSelected,
        elevation = dimensionResource(id = R.dimen.payment_method_unselected_elevation),
        onClick = { onClick() }
    )
}

@Composable
fun UnsavedPaymentMethodView(
    paymentMethod: PaymentMethod.Unsaved,
    method: PaymentMethod?,
    onPaymentMethodSelected: () -> Unit
) {
    SaltTheme {
        Column(
            modifier = Modifier.padding(
                start = Spacing.spacing6,
                end = Spacing.spacing6,
                bottom = Spacing.spacing6
            ),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.installments_checkout_payment_methods_new_card_header),
                style = SaltTypography.overline
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            BaseBox {
                // Selected only when the current method equals this unsaved method. A tap forwards
                // straight to onPaymentMethodSelected without passing an argument.
                UnsavedPaymentMethodItem(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(
                            id = R.dimen.installments_checkout_payment_methods_vertical_padding
                        )
                    ),
                    unsaved = paymentMethod,
                    isSelected = method == paymentMethod,
                    onClick = onPaymentMethodSelected
                )
            }
            // The warning appears only while the new-card option is selected. The Spacer's top
            // padding puts the vertical padding dimension between the row and the banner.
            if (method == paymentMethod) {
                Spacer(
                    modifier = Modifier.padding(
                        top = dimensionResource(
                            id = R.dimen.installments_checkout_payment_methods_vertical_padding
                        )
                    )
                )
                // A full-width warning banner using the default config, with its text taken from a
                // string resource.
                SaltAlertBanner(
                    Modifier.fillMaxWidth(),
                    stringResource(
                        id = R.string.installments_checkout_unsaved_card_payment_method_title
                    ),
                    SaltAlertBannerType.Warning,
                    SaltAlertBannerConfig.defaultConfig
                )
            }
        }
    }
}
