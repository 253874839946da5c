/*
 * Renders a delivery details card from a DeliveryDetailsUiModel plus an optional age restriction
 * text and an optional age confirmation model. DeliveryDetailsScreen stacks the sections in a
 * fixed order inside a SaltBox and skips any section whose value is null. It hands the title row
 * to addressTitle, the address and instruction text to textWithBoldSegments, and the checkbox to
 * AgeConfirmationView. No state is held here: the checked value and error flag come from the
 * caller, and taps go back through onAgeConfirmationChecked and onChangeDeliveryClicked, so the
 * caller must recompose with new values for anything to change on screen.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.ui.deliverydetails.AgeConfirmationUiModel
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType
import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Fixed height for the optional title image; only the height is set, so its width follows from the
 * loaded image.
 */
private val imageHeight = 24.dp

/**
 * The order is title row, subtitle, full address, delivery instructions, collection banner, age
 * restriction banner, age confirmation, then action button. Each optional section brings its own
 * leading spacer, so a null value leaves no empty gap.
 */
@Composable
fun DeliveryDetailsScreen(
    modifier: Modifier = Modifier,
    deliveryDetails: DeliveryDetailsUiModel,
    ageRestriction: CharSequence?,
    ageConfirmation: AgeConfirmationUiModel?,
    onChangeDeliveryClicked: () -> Unit,
    onAgeConfirmationChecked: (Boolean) -> Unit,
) {
    SaltBox(modifier = modifier) {
        Column{
            // apply lets the block read the model's properties (title, image, subtitle, address
            // and so on) without qualifying them.
            deliveryDetails.apply {
                addressTitle(title, image)
                Spacer(Modifier.height(Spacing.spacing6))
                subtitle?.let {
                    Text(
                        text = it.toString(),
                        style = SaltTypography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = false) {
                                // The subtitle's spoken description joins the title, the
                                // collection instructions if present, and the subtitle with ", ".
                                // For example, title "Home", no instructions and subtitle "Mon
                                // 9-5" give "Home, Mon 9-5".
                                contentDescription = buildString {
                                    append(deliveryDetails.title)
                                    append(", ")
                                    deliveryDetails.collectionInstructions?.let { instructions ->
                                        append(instructions)
                                        append(", ")
                                    }
                                    append(deliveryDetails.subtitle ?: "")
                                }
                            }
                            .testTag("address_subtitle"),
                    )
                    Spacer(Modifier.height(Spacing.spacing5))
                }
                // The address is formatted into a string resource and then split on bold tags, so
                // the resource text may carry <b>…</b> markers around the parts to emphasise.
                textWithBoldSegments(
                    modifier = Modifier
                        .testTag("address_full"),
                    text = stringResource(R.string.generic_deliveryDetails_full_address, address),
                )
                deliveryInstructions?.let {
                    Spacer(Modifier.height(Spacing.spacing5))
                    textWithBoldSegments(
                        modifier = Modifier.testTag("address_info"),
                        text = stringResource(R.string.deliveryDetails_fullAddressInfo, it),
                    )
                }
                // Collection instructions are shown as a warning banner with the larger spacing6
                // gap above them.
                collectionInstructions?.let {
                    Spacer(Modifier.height(Spacing.spacing6))
                    SaltAlertBanner(
                        modifier = Modifier.testTag("collection_instructions_banner"),
                        text = it,
                        type = SaltAlertBannerType.Warning,
                        config = SaltAlertBannerConfig.M(),
                    )
                }
                ageRestriction?.let { restriction ->
                    Spacer(Modifier.height(Spacing.spacing5))
                    SaltAlertBanner(
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                // The content description repeats the restriction text; toString
                                // drops any styling carried by the CharSequence.
                                contentDescription = restriction.toString()
                            }
                            .testTag("age_restriction_banner"),
                        text = restriction.toString(),
                        type = SaltAlertBannerType.Warning,
                        config = SaltAlertBannerConfig.M(),
                    )
                }
                // Only the label, checked value and error flag come from the model; the change
                // handler is the screen's own parameter.
                ageConfirmation?.let { confirmation ->
                    Spacer(Modifier.height(Spacing.spacing5))
                    AgeConfirmationView(
                        checkboxLabel = confirmation.ageConfirmationLabel,
                        checked = confirmation.ageConfirmationChecked,
                        showError = confirmation.showError,
                        onCheckedChange = onAgeConfirmationChecked,
                    )
                }
                // The button appears only when the model supplies a label, and tapping it calls
                // onChangeDeliveryClicked.
                actionButtonText?.let {
                    Spacer(Modifier.height(Spacing.spacing6))
                    SaltButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        type = SaltButtonType.PrimaryLight,
                        onClick = onChangeDeliveryClicked,
                    )
                }
            }
        }
    }
}

/**
 * Splitting on both "<b>" and "</b>" and flipping a flag after each piece makes every odd-indexed
 * piece bold. For example, "Deliver to <b>12 Main St</b> today" splits into "Deliver to ", "12
 * Main St" and " today", and only the middle piece is bold. Any tag, opening or closing, flips the
 * flag, so nested tags are not treated specially.
 */
@Composable
private fun textWithBoldSegments(modifier: Modifier, text: String) {
    val annotatedText = buildAnnotatedString {
        var isBold = false
        text.split("<b>", "</b>").forEach {
            val segment: String = it

            if (isBold) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(segment)
                }
            } else {
                append(segment)
            }
            // The flag flips after every piece, empty ones included, so text that begins with
            // "<b>" yields an empty plain piece first and the next piece is bold.
            isBold = !isBold
        }
    }
    Text(
        modifier = modifier.fillMaxWidth(),
        text = annotatedText,
        style = SaltTypography.subtitle,
    )
}

/**
 * Lays out the optional image and then the title in one vertically centred row.
 */
@Composable
private fun addressTitle(title: String, image: Image?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        image?.let {
            // The fully qualified name calls this package's Image composable rather than the
            // imported model type Image. The same placeholder painter is used while loading and on
            // error.
            com.renmero.mobile.android.core.ui.Image(
                modifier = Modifier
                    .height(imageHeight)
                    .padding(end = Spacing.spacing5),
                model = it.url,
                contentDescription = it.contentDescription,
                placeholder = painterResource(R.drawable.placeholder),
                error = painterResource(R.drawable.placeholder),
                alignment = Alignment.CenterStart,
            )
        }

        // A weight with fill = false lets a long title shrink and leave room for the image,
        // without stretching a short one.
        Text(
            modifier = Modifier.testTag("address_title").weight(1f, fill = false),
            text = title,
            style = SaltTypography.labelMedium,
        )
    }
}

/**
 * The whole row is the touch target, and the component only reports the requested new value; the
 * caller decides the checked state.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun AgeConfirmationView(
    checkboxLabel: String,
    checked: Boolean,
    showError: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // selectable with Role.Checkbox makes the row, label included, act as one checkbox; a click
    // passes the negation of the current checked value to onCheckedChange.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = checked,
                onClick = { onCheckedChange(!checked) },
                role = Role.Checkbox,
            )
            .testTag("age_confirmation_checkbox"),
        verticalAlignment = Alignment.Top,
    ) {
        // Turning off minimum touch target enforcement stops the Checkbox from being enlarged to
        // the minimum interactive size, so the explicit padding and size set its footprint.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // A null onCheckedChange leaves the Checkbox without its own click handling, so taps
            // reach only the row's selectable handler.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier
                    .padding(Spacing.spacing5)
                    .size(dimensionResource(2131165472)),
            )
        }

        Column(
            modifier = Modifier.padding(vertical = Spacing.spacing5),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = checkboxLabel,
                style = SaltTypography.subtitle,
                color = if (showError) {
                    // The label switches to the error colour when showError is true, matching the
                    // message shown below it.
                    SaltTheme.colors.saltColor03
                } else {
                    SaltTheme.colors.saltColor01
                },
            )
            // The required-confirmation message is shown only while showError is true, in the same
            // error colour and in italics.
            if (showError) {
                Text(
                    text = stringResource(R.string.alcohol_checkbox_required),
                    modifier = Modifier.testTag("age_confirmation_error"),
                    style = SaltTypography.subtitle,
                    color = SaltTheme.colors.saltColor03,
                    fontStyle = FontStyle.Italic,
                )
            }
        }
    }
}
