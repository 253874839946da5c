/*
 * Builds the success view of a product details screen: a two-page horizontal pager (product
 * details, then reviews) above a bottom bar for quantity and quick add, plus an age verification
 * dialog when the product's verify mode is a URL. Two effects collect one-shot events from the
 * details and reviews view models and hand them to the details view model's navigation helper,
 * cast to ProductDetailsNavHelperImpl in both. The pager state and coroutine scope are shared, so
 * both a details event and the back handler on the reviews page can scroll the pager. The order of
 * the Page entries fixes each page's index.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.product.VerifyMode
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsEvent
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsScreen
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel
import kotlinx.coroutines.launch

/**
 * Shows the loaded details state; product and analyticsData go to the bottom bar callbacks, and
 * product also supplies the age shown in the verification dialog.
 */
@Composable
internal fun ProductDetailSuccessScreen(
    activity: AppCompatActivity,
    detailsVM: ProductDetailsViewModel,
    reviewsVM: ProductReviewsViewModel,
    state: ProductDetailsViewState,
    showSortDialog: (String) -> Unit,
    product: ProductItem,
    analyticsData: AnalyticsProductListData,
    modifier: Modifier,
) {
    // The page count comes from Page.entries, so the pager has one page per enum entry, here two.
    val pagerState = rememberPagerState { Page.entries.size }
    // Scrolls launched from callbacks run in this composition-bound scope and are cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // A Page is turned into its ordinal for scrolling, so Page.Reviews animates to index 1.
    ProductDetailsEventEffect(
        model = detailsVM,
        activity = activity,
        onPageSelected = { page -> coroutineScope.launch { pagerState.animateScrollToPage(page.ordinal) } },
    )
    // Reuses the details view model's helper, so both effects navigate through one object; the
    // cast throws ClassCastException if the helper is of another type.
    ProductReviewsEventEffect(
        model = reviewsVM,
        activity = activity,
        navHelper = detailsVM.navHelper as ProductDetailsNavHelperImpl,
    )
    Column(verticalArrangement = Arrangement.Top, modifier = modifier) {
        // weight(1f) gives the pager all the height the bottom bar leaves, keeping the bar pinned
        // below it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->
            when (val currentPage = Page.entries[page]) {
                Page.ProductDetails -> {
                    ProductDetailsSuccessContent(
                        detailsVM,
                        reviewsVM,
                        state,
                        showSortDialog,
                        Modifier,
                    )
                }
                Page.Reviews -> {
                    // Keyed on the reviews view model and the page, so a new page view id for
                    // PRODUCT_REVIEWS is made each time this page's content enters composition or
                    // the view model changes.
                    LaunchedEffect(key1 = reviewsVM, key2 = currentPage) {
                        reviewsVM.pageViewEventReporterHelper.createPageViewId(
                            object : PageViewEventProvider {
                                override fun providePageViewEvent() = PageViewEvent(PageId.PRODUCT_REVIEWS)
                            },
                        )
                    }
                    // The last argument formats a value with toString.
                    ProductReviewsScreen(
                        reviewsVM,
                        showSortDialog,
                        Modifier,
                        { it.toString() },
                    )
                    // Back from the reviews returns to the first page
                    BackHandler { coroutineScope.launch { pagerState.animateScrollToPage(0) } }
                }
            }
        }
        // Every bottom bar action goes to the details view model, and the quantity and quick add
        // actions carry the product and analytics data; the last argument is null.
        ProductDetailsBottomBar(
            Modifier,
            state.showQuickAdd,
            state.counterState,
            { delta -> detailsVM.onQuantityChanged(product, analyticsData, delta) },
            { detailsVM.onQuickAddClicked(product, analyticsData) },
            detailsVM::onMaxQuantity,
            { detailsVM.onTimeRestricted(product) },
            null,
        )
    }
    // Only a URL verify mode shows a dialog here; login, tickbox, underage and missing details
    // compose nothing extra.
    when (val verificationMethod = state.productDetails?.verifyMode) {
        VerifyMode.Login, VerifyMode.Tickbox, VerifyMode.Underage, null -> {
            // no-op
        }
        is VerifyMode.Url -> {
            // The launcher is registered only while the URL mode is active, and any activity
            // result, whatever its code, dismisses the age restriction dialog.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
            ) { detailsVM.dismissAgeRestrictedDialog() }
            // The dialog's back action is forwarded to the activity's back dispatcher; with no
            // dispatcher owner in composition it does nothing.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            AgeRestrictionUrlDialog(
                onVerifyAgeClicked = { detailsVM.launchAgeRestrictedWebView(verificationMethod, launcher) },
                onBackPressed = { dispatcher?.onBackPressed() },
                age = product.ageRestriction,
            )
        }
    }
}

/**
 * Collects details events and routes each one, mostly to the navigation helper with the activity
 * or its fragment manager.
 */
@Composable
private fun ProductDetailsEventEffect(
    model: ProductDetailsViewModel,
    activity: AppCompatActivity,
    onPageSelected: (Page) -> Unit,
) {
    // The current view is kept for the accessibility announcement on favourite changes.
    val androidComposeView = LocalView.current
    val productDetailsNavHelperImpl = model.navHelper as ProductDetailsNavHelperImpl
    // Keyed on the model, so a new model instance cancels the old collector and starts a new one.
    LaunchedEffect(model) {
        // Login events close the screen, a pharmacy badge event with no page view id is dropped,
        // and a request for all reviews only scrolls the pager.
        model.events.collect { event ->
            when (event) {
                is ProductDetailsEvent.ProductClickedEvent -> productDetailsNavHelperImpl.handleProductClicked(
                    activity = activity,
                    event = event,
                )
                is ProductDetailsEvent.LaunchLoginEvent -> productDetailsNavHelperImpl.closeScreen(activity)
                is ProductDetailsEvent.ListClickedEvent ->
                    productDetailsNavHelperImpl.handleListClicked(activity.supportFragmentManager, event)
                is ProductDetailsEvent.PromotionClickedEvent ->
                    productDetailsNavHelperImpl.handlePromotionClicked(activity, event)
                is ProductDetailsEvent.CommunicationsBlockClickedEvent ->
                    productDetailsNavHelperImpl.handleCommunicationsBlockClicked(activity, event)
                is ProductDetailsEvent.ImageClickEvent -> productDetailsNavHelperImpl.openLargerImage(
                    activity,
                    event.imageRequest,
                )
                is ProductDetailsEvent.ShareItemClickedEvent -> productDetailsNavHelperImpl.openWebLink(
                    activity,
                    event.shareLink,
                )
                is ProductDetailsEvent.AddToRegularsClickedEvent -> productDetailsNavHelperImpl.handleAddToRegularsClicked(
                    activity,
                    model.pageViewId,
                    event,
                    model::onRegularUpdated,
                )
                is ProductDetailsEvent.LaunchAdBannerDeepLink -> productDetailsNavHelperImpl.handleAdBannerDeepLink(
                    activity,
                    event,
                )
                is ProductDetailsEvent.NavigateToQuickAdd -> productDetailsNavHelperImpl.navigateToQuickAdd(
                    activity.supportFragmentManager,
                    event,
                )
                is ProductDetailsEvent.PharmacyBadgeActionClickEvent -> event.pageViewId?.let { pageViewId ->
                    productDetailsNavHelperImpl.openProductById(pageViewId, activity)
                }
                is ProductDetailsEvent.NavigateToAllReviews -> onPageSelected(Page.Reviews)
                is ProductDetailsEvent.FavouriteClickedEvent -> {
                    // The spoken text is the added or removed message, formatted with the
                    // product_details string as its argument.
                    val productName = activity.getString(R.string.product_details)
                    val actionText = if (event.isFavourite) {
                        activity.getString(R.string.favourites_item_added, productName)
                    } else {
                        activity.getString(R.string.favourites_item_removed, productName)
                    }
                    checkNotNull(actionText)
                    // Announces the change to accessibility services through the captured view.
                    androidComposeView.announceForAccessibility(actionText)
                }
                is ProductDetailsEvent.ShowInstalmentsDialog -> {
                    // Opens the financing plans carried by the event through the fragment manager.
                    productDetailsNavHelperImpl.openFinancingPlans(activity.supportFragmentManager, event.financingPlans)
                }
                is ProductDetailsEvent.WriteReviewClickedEvent -> {
                    // Opens the write-review flow for the event's retailer product id through the
                    // fragment manager.
                    productDetailsNavHelperImpl.openRetailerProduct(activity.supportFragmentManager, event.retailerProductId)
                }
            }
        }
    }
}

/**
 * Handles the reviews view model's events with the shared details navigation helper.
 */
@Composable
private fun ProductReviewsEventEffect(
    model: ProductReviewsViewModel,
    activity: AppCompatActivity,
    navHelper: ProductDetailsNavHelperImpl,
) {
    // Keyed on the model, so the collector restarts only when the reviews view model instance
    // changes.
    LaunchedEffect(model) {
        model.eventsFlow.collect { event ->
            when (event) {
                // A login request from the reviews page closes the screen, the same as the details
                // LaunchLoginEvent.
                ProductReviewsEvent.GoToLogin -> navHelper.closeScreen(activity)
            }
        }
    }
}

/**
 * The pages of the details pager, in their order: the product, then its reviews.
 */
internal enum class Page { ProductDetails, Reviews }
