/*
 * Composables that draw the coupons onboarding card and its learn-more button, plus a scrollable
 * full version for a bottom sheet. OnboardingScreen flips showOnboarding into learnMoreOnly and
 * passes everything to OnboardingLayout. OnboardingLayout picks OnboardingCompact or
 * OnboardingRegular by window width. Both render either the button alone or the full card: title
 * row, body and, in the regular layout, bullet-point sections. Impression modifiers report views
 * through OnboardingCallbacks, keyed by the page-view UUID in the shared ImpressionState. The one
 * FocusRequester goes on the button in learn-more-only mode and on the card title otherwise.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.common.ui.WindowTypeProvider
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.ui.coupons.createOnboardingData
import java.util.UUID
import kotlin.math.roundToInt
import tv.abema.compose.impression.ImpressionState
import tv.abema.compose.impression.impression

/**
 * Compact layout. Either the learn-more button alone or a card of title row, body text and the
 * same button, with no bullet-point sections in either case.
 */
@Composable
fun OnboardingCompact(
    learnMoreOnly: Boolean,
    onboardingData: OnboardingData,
    uuid: UUID?,
    onboardingCallbacks: OnboardingCallbacks,
    impressionState: ImpressionState,
    focusRequester: FocusRequester,
) {
    // The FocusRequester is attached to exactly one element per branch. Here it is the button; in
    // the card branch it is the title inside OnboardingTitleRow.
    if (learnMoreOnly) {
        OnboardingLearnMoreButton(
            modifier = Modifier
                .fillMaxWidth()
                .impression("Coupons-learn-more$uuid", impressionState) {
                    onboardingCallbacks.onCardShown(OnboardingCardType.COUPONS)
                }
                .focusRequester(focusRequester)
                .focusable(enabled = true),
            title = onboardingData.cta,
            subtitle = onboardingData.heading,
            onClick = { onboardingCallbacks.onCardToggled(true, OnboardingCardType.COUPONS) },
        )
    } else {
        SaltBox {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing2)) {
                OnboardingTitleRow(
                    text = onboardingData.header,
                    onClose = { onboardingCallbacks.onCardClicked(OnboardingCardType.COUPONS) },
                    focusRequester = focusRequester,
                )
                // The body text carries the card's impression, which reports onCardLearnMore.
                // OnboardingRegular puts that same key and callback on its whole SaltBox instead.
                Text(
                    text = onboardingData.body,
                    modifier = Modifier.impression("Coupons-onboarding$uuid", impressionState) {
                        onboardingCallbacks.onCardLearnMore(OnboardingCardType.COUPONS)
                    },
                    style = SaltTypography.caption,
                )
                // Unlike the learn-more-only button, this one gets no focusRequester, because the
                // title row already holds it.
                OnboardingLearnMoreButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .impression("Coupons-learn-more$uuid", impressionState) {
                            onboardingCallbacks.onCardShown(OnboardingCardType.COUPONS)
                        },
                    title = onboardingData.cta,
                    subtitle = onboardingData.heading,
                    onClick = { onboardingCallbacks.onCardToggled(true, OnboardingCardType.COUPONS) },
                )
            }
        }
    }
}

/**
 * Bottom-sheet version of the card, always showing the bullet-point sections. It builds its own
 * content with createOnboardingData instead of taking OnboardingData from the caller, and closing
 * only invokes onDismiss.
 */
@Composable
fun OnboardingCompactExpanded(
    onDismiss: () -> Unit,
) {
    SaltTheme {
        BoxWithConstraints {
            // The measured max width in dp is rounded before classification. For example, 599.6 dp
            // becomes 600.
            val windowType = WindowTypeProvider.fromWidthDp(maxWidth.value.roundToInt())
            val onboardingData = createOnboardingData()
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(SaltTheme.colors.saltColor04)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing6),
            ) {
                bottomSheetTitle(
                    text = onboardingData.header,
                    icon = BottomSheetTitleIcon(R.drawable.ic_orders, null),
                    onClose = onDismiss,
                )
                Text(
                    text = onboardingData.body,
                    modifier = Modifier.padding(horizontal = Spacing.spacing6),
                    style = SaltTypography.caption,
                )
                // Compact widths stack the sections vertically at full width. Wider windows place
                // them side by side.
                if (windowType == WindowType.COMPACT) {
                    Column(
                        modifier = Modifier.padding(Spacing.spacing6),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
                    ) {
                        onboardingData.bulletPoints.forEach { section ->
                            OnboardingSection(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clearAndSetSemantics {
                                        this.contentDescription = "${section.first}. ${section.second}"
                                    },
                                background = SaltTheme.colors.saltColor02,
                                title = section.first,
                                description = section.second,
                            )
                        }
                    }
                } else {
                    // Each section takes weight 1f, so three bullet points split the width into
                    // equal thirds after two spacing4 gaps.
                    Row(
                        modifier = Modifier
                            .padding(Spacing.spacing6)
                            .background(SaltTheme.colors.saltColor04)
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
                    ) {
                        onboardingData.bulletPoints.forEach { section ->
                            OnboardingSection(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .clearAndSetSemantics {
                                        this.contentDescription = "${section.first}. ${section.second}"
                                    },
                                background = SaltTheme.colors.saltColor02,
                                title = section.first,
                                description = section.second,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Width-based dispatcher that forwards every argument unchanged to the compact or regular layout.
 */
@Composable
fun OnboardingLayout(
    learnMoreOnly: Boolean,
    onboardingData: OnboardingData,
    widthType: WindowType,
    uuid: UUID?,
    onboardingCallbacks: OnboardingCallbacks,
    impressionState: ImpressionState,
    focusRequester: FocusRequester,
) {
    if (widthType == WindowType.COMPACT) {
        OnboardingCompact(learnMoreOnly, onboardingData, uuid, onboardingCallbacks, impressionState, focusRequester)
    } else {
        OnboardingRegular(learnMoreOnly, onboardingData, uuid, onboardingCallbacks, impressionState, focusRequester)
    }
}

/**
 * The coupons onboarding card, or only its learn-more entry once the card was closed.
 */
@Composable
fun OnboardingScreen(
    showOnboarding: Boolean,
    onboardingData: OnboardingData,
    windowType: WindowType,
    pageViewId: UUID?,
    onboardingCallbacks: OnboardingCallbacks,
    impressionState: ImpressionState,
    focusRequester: FocusRequester,
) = OnboardingLayout(!showOnboarding, onboardingData, windowType, pageViewId, onboardingCallbacks, impressionState, focusRequester)

/**
 * Header row: a decorative icon, the title text filling the remaining width, and a close button
 * wired to onClose.
 */
@Composable
fun OnboardingTitleRow(
    modifier: Modifier = Modifier,
    text: String,
    onClose: () -> Unit,
    focusRequester: FocusRequester,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null contentDescription marks the icon as decorative. Color.Unspecified draws the
        // drawable in its own colours without a tint.
        Icon(painter = painterResource(id = R.drawable.ic_orders), contentDescription = null, tint = Color.Unspecified)
        Text(
            text = text,
            style = SaltTypography.labelMedium,
            modifier = modifier
                .weight(1f)
                .semantics { heading() }
                .focusRequester(focusRequester)
                .focusable(enabled = true),
        )
        SaltButton(
            contentDescription = stringResource(id = R.string.common_close),
            type = SaltButtonType.Ghost,
            size = SaltButtonSize.M,
            iconRes = R.drawable.ic_close,
            onClick = onClose,
        )
    }
}

/**
 * Thin wrapper over SaltButton. The subtitle is never drawn and only serves as the button's
 * accessibility description.
 */
@Composable
fun OnboardingLearnMoreButton(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // The test tag is fixed, so every instance on screen carries the same tag whatever modifier is
    // passed in.
    SaltButton(
        modifier = modifier.testTag("Coupons-learn-more"),
        text = title,
        contentDescription = subtitle,
        type = SaltButtonType.SecondaryLight,
        onClick = onClick,
    )
}

/**
 * Regular-width layout, which adds the bullet-point sections in a single row beneath the body
 * text.
 */
@Composable
fun OnboardingRegular(
    learnMoreOnly: Boolean,
    onboardingData: OnboardingData,
    uuid: UUID?,
    onboardingCallbacks: OnboardingCallbacks,
    impressionState: ImpressionState,
    focusRequester: FocusRequester,
) {
    // The regular layout shows only the compact layout's learn-more button when that is all that
    // is wanted
    if (learnMoreOnly) {
        // Returning early stops the full card below from also being emitted next to the button.
        OnboardingCompact(true, onboardingData, uuid, onboardingCallbacks, impressionState, focusRequester)
        return
    }
    // Here the onCardLearnMore impression covers the whole card rather than only the body text.
    SaltBox(
        modifier = Modifier.impression("Coupons-onboarding$uuid", impressionState) {
            onboardingCallbacks.onCardLearnMore(OnboardingCardType.COUPONS)
        },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing2)) {
            OnboardingTitleRow(
                text = onboardingData.header,
                onClose = { onboardingCallbacks.onCardClicked(OnboardingCardType.COUPONS) },
                focusRequester = focusRequester,
            )
            Text(
                text = onboardingData.body,
                style = SaltTypography.caption,
            )
            // Same equal-height row technique as the wide branch of the expanded sheet, but drawn
            // inside the card's SaltBox.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
            ) {
                onboardingData.bulletPoints.forEach { section ->
                    OnboardingSection(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clearAndSetSemantics {
                                this.contentDescription = "${section.first}. ${section.second}"
                            },
                        background = SaltTheme.colors.saltColor04,
                        title = section.first,
                        description = section.second,
                    )
                }
            }
        }
    }
}

/**
 * One bullet point: a rounded, filled panel with the title above the description. The caller
 * supplies sizing and accessibility through the modifier.
 */
@Composable
fun OnboardingSection(
    modifier: Modifier,
    background: Color,
    title: String,
    description: String,
) {
    // Background is applied before padding, so the rounded fill spans the padded area and the text
    // sits spacing6 inside it.
    Column(
        modifier = modifier
            .background(background, RoundedCornerShape(dimensionResource(R.dimen.radius2)))
            .padding(Spacing.spacing6),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
    ) {
        Text(text = title, style = SaltTypography.bodyLarge, modifier = Modifier.fillMaxWidth())
        Text(text = description, style = SaltTypography.subtitle, modifier = Modifier.fillMaxWidth())
    }
}
