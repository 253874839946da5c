/*
 * Renders one product review card in Jetpack Compose. ProductReviewItem stacks a rating summary, a
 * helpfulness and retailer-response area, an optional translation button, and error reporting
 * through a callback. Every piece reads the same ProductReviewUiModel, and its showOriginal flag
 * decides whether the original or the translated title and text are shown. Clicks are not applied
 * here: they leave through onTranslation, onHelpfulness and onRetailerResponseToggle, and loading,
 * voted and error states change only when a new model arrives. Screen readers get groups of texts
 * merged into single content descriptions, plus a polite live region for the vote count.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.rating.defaultTheme
import com.renmero.mobile.android.core.ui.rating.RatingBar
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.badge.Badge
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

/**
 * Shows the stars, the numeric rating, an optional verified badge, the title, the review text and
 * the author line. It also builds one spoken summary that replaces the semantics of all these
 * children.
 */
@Composable
internal fun ReviewSummary(model: ProductReviewUiModel) {
    val verifiedPurchase = if (model.showVerifiedBadge) {
        stringResource(id = R.string.reviews_verified_purchase_label)
    } else {
        ""
    }
    val rating = model.rating
    val isOrigin = model.showOriginal
    val date = model.createdDate
    val userName = model.nickname

    // Title and content follow showOriginal, so the spoken summary matches the language on screen.
    val title: String = if (isOrigin) {
        model.title
    } else {
        model.translatedTitle.orEmpty()
    }

    val content: String = if (isOrigin) {
        model.review.orEmpty()
    } else {
        model.translatedReview.orEmpty()
    }

    val summary = stringResource(
        id = R.string.reviews_summary,
        userName,
        rating,
        verifiedPurchase,
        title,
        content,
        date,
    )
    // The helpfulness label from getReviewCountLabel is appended to the summary, so a screen
    // reader hears it as part of this review's single node.
    val description = "$summary. ${getReviewCountLabel(model).orEmpty()}"
    // clearAndSetSemantics drops the child Texts' own semantics; without it, each line would be
    // read a second time after the summary.
    val reviewCount = Modifier.clearAndSetSemantics {
        contentDescription = description
    }

    Column(modifier = reviewCount) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            RatingBar(
                rating = rating.toFloat(),
                theme = defaultTheme.copy(starSpacing = 6.dp),
            )
            Text(
                text = stringResource(id = R.string.reviews_rating, rating),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = Spacing.spacing3),
                color = colorResource(id = R.color.text_secondary),
                style = SaltTypography.label,
            )

            if (model.showVerifiedBadge) {
                Badge(
                    text = stringResource(id = R.string.reviews_verified_purchase_label),
                    badgeVariant = BadgeVariant.SecondaryFilled.instance,
                    modifier = Modifier.padding(start = Spacing.spacing3),
                )
            }
        }

        Text(
            text = title,
            style = SaltTypography.overline,
        )

        // The body row appears only when an original review exists; when it does, the translated
        // text is shown if showOriginal is false.
        if (model.review != null) {
            Text(
                text = (if (isOrigin) model.review else model.translatedReview).orEmpty(),
                style = SaltTypography.subtitle,
            )
        }

        Text(
            text = stringResource(id = R.string.reviews_user_info, date, userName),
            style = SaltTypography.label,
        )
    }
}

/**
 * Lays out the vote count, the helpfulness button and the expander for the retailer response. The
 * expanded flag is held here and drives both the chevron and the animated footer below.
 */
@Composable
internal fun HelpfulnessAndRetailerResponse(
    model: ProductReviewUiModel,
    onHelpfulness: (ProductReviewUiModel) -> Unit,
    onRetailerResponseToggle: (Boolean) -> Unit,
) {
    // rememberSaveable keeps the open or closed state across configuration changes such as
    // rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }

    if (model.showHelpfulnessButton) {
        ReviewCountText(model)
    }

    val density = LocalDensity.current
    // Measured pixel widths of the two controls start at 0, so the first pass always picks a Row.
    // After onGloballyPositioned reports real sizes, AdaptiveRow may switch to a Column on the
    // next recomposition.
    var helpfulnessWidth by rememberSaveable { mutableIntStateOf(0) }
    var translationWidth by rememberSaveable { mutableIntStateOf(0) }

    BoxWithConstraints {
        val maxSize = maxWidth
        val helpfulnessWidthDp: Dp = with(density) { helpfulnessWidth.toDp() }
        val translationWidthDp: Dp = with(density) { translationWidth.toDp() }

        AdaptiveRow(
            translationWidthDp = translationWidthDp,
            helpfulnessWidthDp = helpfulnessWidthDp,
            maxSize = maxSize,
        ) {
            if (model.showHelpfulnessButton) {
                HelpfulnessButton(
                    modifier = Modifier
                        .onGloballyPositioned { helpfulnessWidth = it.size.width },
                    model = model,
                    onHelpfulness = onHelpfulness,
                )
            }

            if (model.retailerResponse != null) {
                Row {
                    Spacer(Modifier.weight(1f))
                    ExpandIcon(
                        modifier = Modifier
                            .clickable { expanded = !expanded; onRetailerResponseToggle(expanded) }
                            .onGloballyPositioned { translationWidth = it.size.width },
                        expanded = expanded,
                    )
                }
            }
        }
    }

    // The footer exists only when there is a retailer response; AnimatedVisibility animates it in
    // and out as expanded changes.
    model.retailerResponse?.let {
        AnimatedVisibility(visible = expanded) {
            ReviewFooter(model)
        }
    }
}

// Places the content in a row when both widths fit, otherwise stacks it in a column.
@Composable
internal fun AdaptiveRow(
    translationWidthDp: Dp,
    helpfulnessWidthDp: Dp,
    maxSize: Dp,
    content: @Composable () -> Unit,
) {
    // The comparison is strict, so equal widths also stack. For example, with maxWidth 360dp, a
    // 200dp button and a 180dp expander, the total of 380dp is not below 360dp, so a Column is
    // used.
    if ((translationWidthDp + helpfulnessWidthDp) < maxSize) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    } else {
        Column {
            content()
        }
    }
}

/**
 * The text under the helpfulness button. If the customer marked the review helpful, the retailer
 * label wins over any vote count. Otherwise a plural vote count is returned when helpfulVotes is
 * above zero. It returns null for zero or negative votes.
 */
@Composable
fun getReviewCountLabel(model: ProductReviewUiModel): String? = if (model.customerFoundReviewHelpful) {
    stringResource(id = R.string.reviews_from_retailer_label)
} else if (model.helpfulVotes > 0) {
    // helpfulVotes is passed twice: first to pick the plural form, then as the format argument.
    pluralStringResource(
        id = R.plurals.reviews_label,
        model.helpfulVotes,
        model.helpfulVotes,
    )
} else {
    null
}

@Composable
fun ExpandIcon(
    modifier: Modifier,
    expanded: Boolean,
) {
    // Rotates the chevron to -180 degrees when expanded and back to 0 when collapsed, animating
    // between the two.
    val iconState by animateFloatAsState(
        targetValue = if (expanded) {
            -180f
        } else {
            0f
        },
        label = "",
    )
    // The same string is both the visible label and the only content description, because the Row
    // clears its children's semantics.
    val contentDescriptionExpandIcon = stringResource(
        if (expanded) {
            R.string.reviews_show_less_label
        } else {
            R.string.reviews_translation_label
        },
    )

    val iconToNextPage: ImageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right_snippet)
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.clearAndSetSemantics {
        contentDescription = contentDescriptionExpandIcon
    }) {
        Text(
            text = contentDescriptionExpandIcon,
            style = SaltTypography.label,
        )
        Icon(
            imageVector = iconToNextPage,
            contentDescription = null,
            modifier = Modifier
                .padding(start = Spacing.spacing3)
                .rotate(iconState),
        )
    }
}

/**
 * Button that asks the caller to switch languages for this review. Its label offers the
 * translation while the original is shown, and offers the original otherwise.
 */
@Composable
internal fun TranslationButton(
    isLoading: Boolean,
    onTranslation: (String) -> Unit,
    reviewId: String,
    text: String,
    isOrigin: Boolean,
) {
    val translationLabel = stringResource(
        if (isOrigin) {
            R.string.reviews_show_translation_btn_label
        } else {
            R.string.reviews_show_original_btn_label
        },
    )
    SaltButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing3, bottom = Spacing.spacing1)
            .testTag("product_review_ui_translation_button"),
        text = translationLabel,
        contentDescription = "$translationLabel: $text",
        type = if (isOrigin) {
            SaltButtonType.SecondaryLight
        } else {
            SaltButtonType.Secondary
        },
        isLoading = isLoading,
        isDisabled = isLoading,
        onClick = {
            onTranslation(reviewId)
        },
    )
}

/**
 * Entry point for one review. It composes the summary, the helpfulness and response area, the
 * optional translation button, and the error reporting in that order.
 */
@Composable
fun ProductReviewItem(
    modifier: Modifier = Modifier
        .padding(Spacing.spacing4)
        .fillMaxWidth(),
    model: ProductReviewUiModel,
    onTranslation: (String) -> Unit,
    onHelpfulness: (ProductReviewUiModel) -> Unit,
    onRetailerResponseToggle: (Boolean) -> Unit = {},
    onError: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReviewSummary(
            model = model,
        )
        HelpfulnessAndRetailerResponse(
            model = model,
            onHelpfulness = onHelpfulness,
            onRetailerResponseToggle = onRetailerResponseToggle,
        )
        if (model.showTranslationButton) {
            TranslationButton(
                isLoading = model.translationLoading,
                onTranslation = onTranslation,
                reviewId = model.id,
                text = if (model.showOriginal) model.title else model.translatedTitle.orEmpty(),
                isOrigin = model.showOriginal,
            )
        }
        // showError is checked before showHelpfulnessError, so only the general message is
        // reported when both are set.
        val error = when {
            model.showError -> stringResource(R.string.common_error_msg)
            model.showHelpfulnessError -> stringResource(R.string.product_details_reviews_rating_error_msg)
            else -> null
        }
        // onError fires once each time the error message changes, not on every recomposition.
        LaunchedEffect(error) {
            // A null error does nothing. If the key goes back to null and the same message later
            // returns, the effect restarts and reports it again.
            error?.let { onError(it) }
        }
    }
}

/**
 * Bordered box with the retailer's reply and its date. Its Column is focusable and has one merged
 * description, so a screen reader stops on it once and reads the heading together with the reply.
 */
@Composable
internal fun ReviewFooter(
    model: ProductReviewUiModel,
) {
    val retailerResponseTitle = stringResource(id = R.string.reviews_retailer_respond_label)
    val responseLabel = "$retailerResponseTitle. ${model.retailerResponse}"
    Box(
        modifier = Modifier.border(
            border = BorderStroke(dimensionResource(id = R.dimen.sdp_1dp), SaltTheme.colors.saltColor10),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.app_corner_radius)),
        ),
    ) {
        Column(
            modifier = Modifier
                .focusable()
                .clearAndSetSemantics {
                    contentDescription = responseLabel
                }
                .fillMaxWidth()
                .padding(Spacing.spacing4),
        ) {
            Text(text = retailerResponseTitle, style = SaltTypography.overline)
            // This is reached only through the non-null retailerResponse check in
            // HelpfulnessAndRetailerResponse.
            Text(text = model.retailerResponse.toString(), style = SaltTypography.subtitle)
            // A missing retailerCreatedDate is formatted as an empty string rather than failing.
            Text(text = stringResource(id = R.string.reviews_retailer_label, model.retailerCreatedDate.orEmpty()), style = SaltTypography.label)
        }
    }
}

@Composable
internal fun ReviewCountText(model: ProductReviewUiModel) {
    getReviewCountLabel(model)?.let {
        Text(
            text = it,
            modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
            style = SaltTypography.label,
        )
    }
}

/**
 * The helpfulness toggle. Its style and icon follow customerFoundReviewHelpful, and a click hands
 * the whole model back to the caller, which decides the new vote.
 */
@Composable
internal fun HelpfulnessButton(
    modifier: Modifier,
    model: ProductReviewUiModel,
    onHelpfulness: (ProductReviewUiModel) -> Unit,
) {
    // While loading, the spoken label is replaced. Otherwise it names the action that a click
    // would take on this review's title.
    val contentDescriptionHelpfulButton = if (model.helpfulnessLoading) {
        ""
    } else {
        if (model.customerFoundReviewHelpful) {
            stringResource(R.string.reviews_not_helpful_btn_styling_content_description, model.title)
        } else {
            stringResource(R.string.reviews_helpful_btn_styling_content_description, model.title)
        }
    }
    SaltButton(
        modifier = modifier
            .padding(top = Spacing.spacing3, bottom = Spacing.spacing1)
            .testTag("product_review_ui_helpfulness_button")
            .semantics {
                contentDescription = contentDescriptionHelpfulButton
            },
        text = stringResource(R.string.reviews_helpful_btn_label),
        type = if (model.customerFoundReviewHelpful) {
            SaltButtonType.Secondary
        } else {
            SaltButtonType.SecondaryLight
        },
        isLoading = model.helpfulnessLoading,
        iconRes = if (model.customerFoundReviewHelpful) {
            R.drawable.ic_thumbs_up
        } else {
            R.drawable.ic_thumbs_down
        },
        onClick = {
            onHelpfulness(model)
        },
    )
}
