/*
 * Renders a coupons list screen in Jetpack Compose, driven by a view model. CouponsScreen collects
 * the view state and page view id and passes the view model's methods down as callbacks.
 * CouponsScreenContent then picks a loading, error, empty or success layout. The success layout is
 * a LazyColumn with a header item followed by coupons laid out as a grid. Each coupon cell gets a
 * single spoken description and impression tracking, keyed by its test tag plus the current page
 * view id. Alongside the content, CouponsNavigator turns one-shot view model events into
 * navigation, and PageViewReporter reports a page view on every resume.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.browse.SyntheticCategoriesProvider
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.calculateColumnsCount
import com.renmero.mobile.android.core.ui.utils.itemsAsGrid
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType
import com.renmero.mobile.android.feature.promotion.ui.coupons.CouponsViewModel.Event
import com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingLearnMoreButton
import com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingBottomSheetFragment
import com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingCallbacks
import com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingData
import com.renmero.mobile.android.feature.promotion.ui.onboarding.OnboardingScreen
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerParams
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.lib.promotion.navigation.CouponsToHomeParams
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams
import kotlinx.coroutines.flow.SharedFlow
import java.util.UUID
import tv.abema.compose.impression.ImpressionState
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState

/**
 * Layout for Coupons screen.
 */
@Composable
internal fun CouponsScreenContent(
    state: CouponsViewState,
    lazyListState: LazyListState,
    pageViewIdState: State<UUID?>,
    onClick: (Coupon, Int) -> Unit,
    onRetry: () -> Unit,
    onPromotionsClick: () -> Unit,
    onCouponImpression: (Coupon, Int) -> Unit,
    onboardingCallbacks: OnboardingCallbacks,
) {
    // Branch order sets priority: loading wins over an error, and an error wins over an empty
    // list. A state with both loading set and an error present therefore shows only the spinner.
    when {
        state.loading -> AnnouncingLoadingScreen(
            modifier = Modifier
                .fillMaxSize()
                .testTag(tag = "Coupons-loading"),
        )
        state.error != null -> DefaultEmptyOrErrorScreen(
            onAction = onRetry,
            modifier = Modifier.testTag(tag = "Coupons-error"),
        )
        // Reached only when not loading and there is no error, so an empty list here means a
        // genuinely empty result. Its action button forwards to onPromotionsClick rather than
        // retrying.
        state.coupons.isEmpty() -> EmptyOrErrorScreen(
            title = stringResource(id = R.string.coupons_empty_message),
            description = stringResource(R.string.coupons_empty_information),
            icon = R.drawable.ic_scan_soft,
            color = colorResource(id = R.color.colorPrimary),
            actionLabel = stringResource(id = R.string.button_text_default),
            onAction = onPromotionsClick,
            modifier = Modifier.testTag(tag = "Coupons-empty"),
        )
        else -> CouponsSuccess(
            coupons = state.coupons,
            lazyListState = lazyListState,
            pageViewIdState = pageViewIdState,
            showOnboarding = state.showOnboarding,
            onClick = onClick,
            onImpression = onCouponImpression,
            onboardingCallbacks = onboardingCallbacks,
        )
    }
}

/**
 * Shows the heading with the plural coupon count plus the onboarding entry point. The layout
 * depends on the window width class and on whether onboarding is shown.
 */
@Composable
private fun CouponsHeader(
    windowType: WindowType,
    count: Int,
    showOnboarding: Boolean,
    pageViewId: UUID?,
    onboardingCallbacks: OnboardingCallbacks,
    impressionState: ImpressionState,
) {
    val onboardingData = createOnboardingData()
    // Flag remembered across recompositions; the wrapped callbacks below set it when a card is
    // clicked or toggled.
    val isDismissed = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Returns focus to the onboarding entry once a card was clicked or toggled.
    if (isDismissed.value) {
        // SideEffect runs after the composition is applied, so the focus request happens once the
        // node carrying focusRequester is in place. Resetting the flag afterwards triggers one
        // more recomposition in which this branch is skipped, so focus is requested once per
        // dismissal.
        SideEffect {
            focusRequester.requestFocus()
            isDismissed.value = false
        }
    }

    // Rebuilt on every recomposition; it forwards all four calls to the outer callbacks. Only
    // toggle and click also set isDismissed, so showing a card or pressing learn more leaves focus
    // alone.
    val callbacks = object : OnboardingCallbacks {
        override fun onCardLearnMore(onboardingCardType: OnboardingCardType) {
            onboardingCallbacks.onCardLearnMore(onboardingCardType)
        }

        override fun onCardToggled(isChecked: Boolean, onboardingCardType: OnboardingCardType) {
            isDismissed.value = true
            onboardingCallbacks.onCardToggled(isChecked, onboardingCardType)
        }

        override fun onCardShown(onboardingCardType: OnboardingCardType) {
            onboardingCallbacks.onCardShown(onboardingCardType)
        }

        override fun onCardClicked(onboardingCardType: OnboardingCardType) {
            isDismissed.value = true
            onboardingCallbacks.onCardClicked(onboardingCardType)
        }
    }

    // Compact windows, or any window with onboarding hidden, get a stacked column where
    // OnboardingScreen decides what to show from showOnboarding. Wider windows with onboarding
    // shown get a row instead, with the heading on the left and a learn-more button on the right.
    if (windowType == WindowType.COMPACT || !showOnboarding) {
        Column {
            // count is used twice: once to pick the plural form and once as the format argument.
            // For example, count 1 selects the "one" form and substitutes 1 into it.
            Text(
                text = pluralStringResource(id = R.plurals.coupons_list_header, count = count, count),
                style = SaltTypography.headline,
                modifier = Modifier.semantics(mergeDescendants = false) { heading() },
            )
            OnboardingScreen(
                showOnboarding = showOnboarding,
                onboardingData = onboardingData,
                windowType = windowType,
                pageViewId = pageViewId,
                onboardingCallbacks = callbacks,
                impressionState = impressionState,
                focusRequester = focusRequester,
            )
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = pluralStringResource(id = R.plurals.coupons_list_header, count = count, count),
                style = SaltTypography.headline,
                modifier = Modifier.semantics(mergeDescendants = false) { heading() },
            )

            // The impression key contains pageViewId, so a new page view id yields a new key for
            // the same button. While the id is null, Kotlin string templating makes the key end in
            // "null".
            val button = Modifier
                .impression("Coupons-learn-more$pageViewId", impressionState) {
                    callbacks.onCardShown(OnboardingCardType.COUPONS)
                }
                .focusRequester(focusRequester)
                .focusable(true)

            // The button shows the onboarding call to action and body text. Pressing it reports
            // learn more for the COUPONS card type.
            OnboardingLearnMoreButton(button, title = onboardingData.cta, subtitle = onboardingData.body) {
                callbacks.onCardLearnMore(OnboardingCardType.COUPONS)
            }
        }
    }
}

/**
 * Handles the navigation events of the screen.
 */
@Composable
private fun CouponsNavigator(
    eventsFlow: SharedFlow<Event>,
    navigator: Navigator,
    currentFragmentProvider: () -> Fragment,
) = LaunchedEffect(key1 = "CouponsNavigator") {
    // The constant key means collection starts once when this enters composition and runs until it
    // leaves. Passing a different eventsFlow or navigator later does not restart it.
    eventsFlow.collect {
        // The fragment is resolved per event instead of being captured once, so each navigation
        // uses whatever fragment the provider returns at that moment.
        val fragment = currentFragmentProvider()
        when (it) {
            is Event.NavigateToPromotionDetails -> navigator.navigate(
                PromotionFragmentParams(
                    fragment = fragment,
                    promotionId = it.promotionReference,
                    promotionType = PromotionType.COUPON,
                ),
            )
            // The promotions category is built from the current fragment's resources at navigation
            // time.
            Event.NavigateToPromotions -> navigator.navigate(
                BrowsePromotionsContainerParams(
                    fromFragment = fragment,
                    category = SyntheticCategoriesProvider(fragment.resources).promotionCategory(),
                ),
            )
            // The bottom sheet is shown on the parent fragment manager under a fixed tag string.
            Event.NavigateToOnboardingDialog -> OnboardingBottomSheetFragment().show(
                fragment.parentFragmentManager,
                "OnboardingBottomSheetFragment",
            )
            Event.NavigateToHome -> navigator.navigate(
                CouponsToHomeParams(
                    fragment = fragment,
                ),
            )
        }
    }
}

/**
 * Entrypoint for a screen.
 */
@Composable
internal fun CouponsScreen(
    viewModel: CouponsViewModel = hiltViewModel(),
    lazyListState: LazyListState,
    resolveFragment: () -> Fragment,
) {
    // The page view reporter and the event collector are set up before the content, inside the
    // same theme. Both live as long as this composable stays in composition.
    SaltTheme {
        PageViewReporter(viewModel::reportPageViewEvent)
        CouponsNavigator(viewModel.events, viewModel.navigator, resolveFragment)
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
        // default. The state is unwrapped here with a delegate, while pageViewIdState stays a
        // State object and is read further down in CouponsSuccess.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        val pageViewIdState = viewModel.pageViewId.collectAsStateWithLifecycle()
        CouponsScreenContent(
            state = state,
            lazyListState = lazyListState,
            pageViewIdState = pageViewIdState,
            onClick = viewModel::onCouponClick,
            onRetry = viewModel::onRetry,
            onPromotionsClick = viewModel::onPromotionsClick,
            onCouponImpression = viewModel::onCouponImpression,
            onboardingCallbacks = viewModel,
        )
    }
}

@Composable
private fun CouponsSuccess(
    coupons: List<Coupon>,
    lazyListState: LazyListState,
    pageViewIdState: State<UUID?>?,
    showOnboarding: Boolean,
    onClick: (Coupon, Int) -> Unit,
    onImpression: (Coupon, Int) -> Unit,
    onboardingCallbacks: OnboardingCallbacks,
) {
    // RootContentScreen supplies the modifier, the available width and the window width class used
    // for both the grid and the header layout.
    RootContentScreen { modifier, maxWidth, widthType ->
        val gridContentPadding = PaddingValues(vertical = Spacing.spacing6())
        val columnArrangement = Arrangement.spacedBy(Spacing.spacing5())
        val verticalArrangement = Arrangement.spacedBy(Spacing.spacing5())
        // The column count comes from the minimum coupon width, the available width, the content
        // padding and the horizontal spacing.
        val columns = LocalDensity.current.calculateColumnsCount(
            CouponBoxMinWidth,
            maxWidth,
            gridContentPadding,
            columnArrangement,
        )
        // A single impression state is shared by the header button and every coupon cell. They are
        // told apart only by their impression keys.
        val impressionState = rememberImpressionState()
        // pageViewIdState may be null, as in the preview, which leaves pageViewId null and puts
        // "null" into the impression keys.
        val pageViewId = pageViewIdState?.value
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = gridContentPadding,
            verticalArrangement = verticalArrangement,
        ) {
            // The test tag depends only on the position; the coupon argument is ignored.
            val couponTestTag = { position: Int, _: Coupon -> "Coupons-coupon-$position" }

            // The header is the first lazy item, so it scrolls away together with the coupons.
            item {
                CouponsHeader(
                    windowType = widthType,
                    count = coupons.size,
                    showOnboarding = showOnboarding,
                    pageViewId = pageViewId,
                    onboardingCallbacks = onboardingCallbacks,
                    impressionState = impressionState.value,
                )
            }

            itemsAsGrid(coupons, columns, columnArrangement) { position, item ->
                val testTag = remember { couponTestTag(position, item) }
                // Builds one spoken sentence per coupon, with parts joined by ". ". The order is
                // the discount label, the formatted amount, an optional expiry clause, the
                // description, then the product names separated by ", ".
                val accessibilityDescription = buildString {
                    append(stringResource(R.string.discount))
                    append(". ")
                    append(stringResource(R.string.coupon_amount, item.value))
                    append(". ")
                    // A null dueDate drops the expiry clause and its separator entirely.
                    item.dueDate?.let {
                        append(stringResource(R.string.expires, it))
                        append(". ")
                    }
                    append(item.description).append(". ")
                    // With no imageIds the join gives an empty string, so the description ends
                    // right after the coupon description's ". ".
                    append(item.imageIds.joinToString(", ") { it.productName })
                }
                CouponBox(
                    modifier = Modifier
                        .clickable(onClick = { onClick(item, position) })
                        .testTag(testTag)
                        .clearAndSetSemantics {
                            contentDescription = accessibilityDescription
                            this.onClick {
                                onClick(item, position)
                                true
                            }
                        }
                        .padding(vertical = Spacing.spacing5())
                        .fillMaxHeight()
                        .impression("$testTag$pageViewId", impressionState.value) { onImpression(item, position) },
                    coupon = item,
                )
            }
        }
    }
}

@Composable
private fun PageViewReporter(onActive: () -> Unit) {
    // Keying the effect on lifecycleOwner restarts it if a different owner is provided.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect("ReportPageView", lifecycleOwner) {
        // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it
        // when the lifecycle drops below that. Since onActive returns at once, the page view is
        // reported once per resume, for example again after returning from another screen.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { onActive() }
    }
}

/**
 * Reads all onboarding texts from resources during composition. Each bullet title receives its own
 * number, 1, 2 or 3, as a format argument.
 */
@Composable
internal fun createOnboardingData(): OnboardingData {
    return OnboardingData(
        heading = stringResource(id = R.string.home_onboarding_heading),
        header = stringResource(id = R.string.coupons_onboarding_header),
        body = stringResource(id = R.string.coupons_onboarding_body),
        cta = stringResource(id = R.string.coupons_onboarding_cta),
        bulletPoints = listOf(
            Pair(
                stringResource(id = R.string.coupons_onboarding_bullet_point_1_title, 1),
                stringResource(id = R.string.coupons_onboarding_bullet_point_1_text),
            ),
            Pair(
                stringResource(id = R.string.coupons_onboarding_bullet_point_2_title, 2),
                stringResource(id = R.string.coupons_onboarding_bullet_point_2_text),
            ),
            Pair(
                stringResource(id = R.string.coupons_onboarding_bullet_point_3_title, 3),
                stringResource(id = R.string.coupons_onboarding_bullet_point_3_text),
            ),
        ),
    )
}

/**
 * Preview of the success layout with two sample coupons, no page view id, onboarding hidden and
 * no-op callbacks.
 */
@Preview
@Composable
private fun CouponsScreenPreview() {
    SaltTheme {
        Box(Modifier.padding(Spacing.spacing6()), contentAlignment = Alignment.TopStart) {
            // Both sample coupons share the EMPTY reference.
            val reference = PromotionReference.EMPTY
            CouponsSuccess(
                listOf(
                    Coupon(reference, "£0.50", "Muffins", emptyList(), "11/11/2023"),
                    Coupon(reference, "£1.50", "Jam & Berries", emptyList(), "11/11/2023"),
                ),
                rememberLazyListState(0, 0),
                null,
                showOnboarding = false,
                { _, _ -> },
                { _, _ -> },
                object : OnboardingCallbacks {
                    override fun onCardToggled(isChecked: Boolean, onboardingCardType: OnboardingCardType) {}

                    override fun onCardClicked(onboardingCardType: OnboardingCardType) {}

                    override fun onCardLearnMore(onboardingCardType: OnboardingCardType) {}

                    override fun onCardShown(onboardingCardType: OnboardingCardType) {}
                },
            )
        }
    }
}
