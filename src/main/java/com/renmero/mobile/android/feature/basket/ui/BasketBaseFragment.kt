package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BaseBasketViewModel
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.lib.cow.navigation.CheckoutWalkParams
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryView
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.feature.basket.R
import org.joda.time.DateTime
import java.util.UUID
import javax.inject.Inject

/**
 * Base of the basket screens: each subclass names the view model it shows, and the page view id
 * of the current visit is kept here for the events the screen reports. A screen drawn with views
 * (the edit order screen) hands over its list, root and summary in [bindViews] and gets the
 * summary, checkout, product and dialog helpers below.
 */
abstract class BasketBaseFragment<VM : BaseBasketViewModel> : Fragment() {

    abstract val viewModel: VM

    @Inject lateinit var navigator: ShoppingNavigator

    /** The checkout walk flag (CHECKOUT_WALK) picks the walk over the order summary for a checkout, as the split basket does. */
    @Inject lateinit var isFeatureEnabled: IsFeatureEnabledUseCaseImpl

    @Inject lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    @Inject lateinit var uriLauncher: UriLauncher

    /**
     * Null until the screen has been given a page view; events that need one are then skipped.
     */
    var pageViewId: UUID? = null

    /** The list and the root layout of a screen drawn with views, set in [bindViews]. */
    var recyclerView: EpoxyRecyclerView? = null
    var rootLayout: ViewGroup? = null

    var snackbar: Snackbar? = null

    /** The summary of a screen drawn with views: the View widget, or its Compose form with COMPOSE_SUMMARY_WIDGET. */
    open val summaryWidget: SummaryWidget? get() = null
    open val summaryComposeView: ComposeView? get() = null

    open fun bindViews() = Unit

    open fun setupComposeSummary() = Unit

    /** Reports what the list shows, after each page view. */
    open fun updateItemsDisplay() = Unit

    /** A screen with an empty state of its own hides it. */
    open fun hideEmptyState() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupComposeSummary()
    }

    override fun onResume() {
        super.onResume()
        if (recyclerView != null) {
            // Each visit of a screen drawn with views is a page view of its own, as the Basket tab's.
            startPageView()
            updateItemsDisplay()
        }
    }

    /** A new page view: its id is kept here and handed to the view model for the events it reports. */
    fun startPageView() {
        UUID.randomUUID().let {
            pageViewId = it
            viewModel.setPageViewId(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        rootLayout = null
    }

    /**
     * The summary of the basket: its totals on the summary button, whose label is
     * [buttonTextResId] and whose tap calls [onButtonClicked], over the screen's [body]. While the
     * basket has no summary (an empty basket, or before it has loaded), [noSummary] is shown.
     */
    @Composable
    fun SummaryContent(
        summaryState: LiveData<SummaryWidgetContent?>,
        @StringRes buttonTextResId: Int,
        onButtonClicked: () -> Unit,
        noSummary: @Composable () -> Unit,
        body: @Composable () -> Unit,
    ) {
        SaltTheme {
            val summary = summaryState.observeAsState().value
            if (summary == null) {
                noSummary()
            } else {
                SummaryView(
                    summary = summary,
                    buttonTextResId = buttonTextResId,
                    buttonType = SaltButtonType.Primary,
                    onButtonClicked = onButtonClicked,
                    body = body,
                )
            }
        }
    }

    /** The Compose summary in [summaryComposeView], over [body] (none: the summary alone); its button checks out. */
    fun setupSummaryView(body: (@Composable () -> Unit)?, @StringRes buttonTextResId: Int) {
        summaryComposeView?.setContent {
            SummaryContent(
                summaryState = viewModel.summaryState,
                buttonTextResId = buttonTextResId,
                onButtonClicked = { viewModel.onCheckoutClicked(pageViewId) },
                noSummary = {},
                body = body ?: {},
            )
        }
    }

    /** Shows the basket's summary: the Compose one with COMPOSE_SUMMARY_WIDGET, else the View widget with the basket's lines. */
    fun updateSummary(basket: BasketViewState.Basket.WithItemsOrEditing) {
        if (isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET)) {
            summaryWidget?.visibility = View.GONE
            summaryComposeView?.visibility = View.VISIBLE
        } else {
            summaryComposeView?.visibility = View.GONE
            summaryWidget?.apply {
                setContent(basket.summaryWidgetContent)
                setCheckoutButtonClickListener { viewModel.onCheckoutClicked(pageViewId) }
                visibility = View.VISIBLE
            }
        }
    }

    /** A message of the view model, shown as a toast. */
    fun updateBasketLoadingState(message: AnnotatedString) {
        Toast.makeText(requireContext(), message.text, Toast.LENGTH_SHORT).show()
    }

    /** The list's products, each reported as viewed at its place in the list. */
    fun reportProductListViewed(products: List<ProductItem>, listName: String) {
        products.forEachIndexed { index, product -> viewModel.onProductImpressionAt(index, product, true) }
    }

    fun startCheckout(sourceEventId: UUID?, source: PageViewEvent.Source = PageViewEvent.Source.BASKET) {
        if (isFeatureEnabled.isEnabled(FeatureFlag.CHECKOUT_WALK)) {
            navigator.navigate(CheckoutWalkParams(requireActivity(), source, sourceEventId, null))
        } else {
            CheckoutOrderSummaryActivity.start(requireActivity())
        }
    }

    /** Asks before the basket is emptied. */
    fun showRetryDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.basket_action_confirmation_dialog_title_clear_basket)
            .setPositiveButton(R.string.basket_action_confirmation_dialog_confirm) { _, _ -> viewModel.onEmptyBasket() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    /** A new display type of the list is a page view of its own. */
    fun reportBasketPageViewEvent(event: BasketEvent.ReportBasketPageViewEvent) = startPageView()

    fun openProductDetail(
        retailerProductId: RetailerProductReference,
        groupContribution: Double,
        analyticsData: AnalyticsProductListData,
        promotedCampaign: PromotedCampaign?,
        index: Int?,
    ) {
        navigator.navigate(
            ProductDetailParams(
                fromActivity = requireActivity(),
                productId = retailerProductId,
                quantity = groupContribution,
                promotedCampaign = promotedCampaign,
                analyticsData = analyticsData,
                listPosition = index,
            )
        )
    }

    fun handleAdBannerDeepLink(event: BasketEvent.LaunchAdBannerDeepLink) {
        uriLauncher.launch(event.uri.toString())
    }

    /** A product card's tap (the grid's card): the product's details. */
    fun showItemPopup(view: View, item: ProductItem, analyticsData: AnalyticsProductListData) {
        viewModel.onProductClicked(item, analyticsData, analyticsData.productIndex)
    }

    /** The instant shop items the basket holds, listed. */
    fun showNorvoLixDialog(items: List<NorvoLixItem>) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.basket_delete_products_text)
            .setMessage(items.joinToString("\n") { "${it.quantity} x ${it.id.value}" })
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }

    /** On a first start (no saved state), a booked slot's expiry the screen was opened with is announced. */
    fun updateBookedSlotExpiry(savedInstanceState: Bundle?, expiry: DateTime?) {
        if (savedInstanceState == null && expiry != null) {
            Toast.makeText(requireContext(), R.string.alert_expiry_slot_title, Toast.LENGTH_SHORT).show()
        }
    }

    /** The list's grid: 6 spans; a list row takes them all, a grid card a third. */
    fun EpoxyRecyclerView.calculateGridLayoutSpecs(): GridLayoutSpecs = GridLayoutSpecs(spanCount = 6, listAmount = 1, gridAmount = 3)

    data class GridLayoutSpecs(val spanCount: Int, val listAmount: Int, val gridAmount: Int)
}
