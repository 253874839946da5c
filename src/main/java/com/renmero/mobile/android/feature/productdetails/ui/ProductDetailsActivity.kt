/*
 * Shows one retail product's details screen and connects it to the view model, basket counter,
 * shopping lists, offers and analytics. onCreate picks the product reference from a deep link or
 * from the extras written by createIntent, then builds the view model. A state observer switches
 * between the error, loading and content views and fills the counter and the Epoxy list. A
 * command-event observer opens login, the shopping-list sheet or offer details. onStart records
 * promotion impressions, and onStop sends the collected impressions as one event and clears them.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.analytics.events2.ProductDetailViewEvent
import app.activity.web.ProductListMarker as ActivityComponent
import app.di.AppComponent
import app.activity.web.BaseActivity
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.di.ViewModelFactory
import app.auth.ui.SsoLoginLauncher
import app.productdetails.epoxy.ProductCounterListener
import app.product.image.ProductImageRequest
import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImageDetailActivity
import app.productdetails.epoxy.ProductDetailsCallbacks
import app.productdetails.epoxy.ProductDetailsEvent
import app.productdetails.epoxy.ProductDetailsPromotionEpoxyModel
import app.productdetails.epoxy.ProductDetailsViewModel
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import com.renmero.mobile.android.util.boundModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import java.io.Serializable
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyVisibilityTracker

class ProductDetailsActivity : BaseActivity() {

    /**
     * Lazy, so each view is looked up on first use, which happens only after setContentView in
     * onCreate.
     */
    private val counter by lazy { findViewById<Counter>(R.id.product_details_counter) }
    private val maxQuantityWarning by lazy { findViewById<PersistentBanner>(R.id.max_quantity_warning) }

    /**
     * Set in onCreate before any observer runs; getPageViewEvent reads it and would throw if it
     * were still unset.
     */
    private lateinit var retailerProductId: RetailerProductReference
    private var reachedFromFeaturedProduct = false
    private var groupContribution = 0.0

    lateinit var viewModel: ProductDetailsViewModel
    @Inject
    lateinit var viewModelFactory: ProductDetailsViewModel.ViewModelFactory
    @Inject
    lateinit var controller: ProductDetailsEpoxyController
    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_details)

        setupToolbar(this, getString(R.string.backofpack_title), true)

        // Tracks which list items are visible, so visibility callbacks on the bound Epoxy models
        // can fire.
        EpoxyVisibilityTracker().attach(findViewById<EpoxyRecyclerView>(R.id.product_details_recycler_view))

        findViewById<EpoxyRecyclerView>(R.id.product_details_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<EpoxyRecyclerView>(R.id.product_details_recycler_view).setController(controller)

        // A deep link carries the product as an "id" or "sku" query parameter; otherwise it comes from the extras
        val deeplinkSkuOrId = intent.data?.run { getQueryParameter("id") ?: getQueryParameter("sku") }
        // If the deep link gives an empty value, the extra is used instead. For example,
        // "?id=&sku=9" makes id an empty string rather than null, so sku is never read and the
        // RETAILER_PRODUCT_ID extra is used. The !! throws when that extra is also absent.
        retailerProductId = deeplinkSkuOrId?.takeIf { it.isNotEmpty() }?.let { RetailerProductReference(it) }
            ?: intent.getParcelableExtra<RetailerProductReference>("RETAILER_PRODUCT_ID")!!
        groupContribution = intent.getDoubleExtra("GROUP_CONTRIBUTION", 0.0)
        reachedFromFeaturedProduct = intent.getBooleanExtra("REACHED_FROM_FEATURED_PRODUCT", false)
        // The lambda runs only when the provider holds no existing instance. A view model kept
        // across a configuration change keeps its original arguments.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            viewModelFactory.create(
                currentGroupContribution = groupContribution,
                retailerProductReference = retailerProductId,
                reachedFromFeaturedProduct = reachedFromFeaturedProduct
            )
        })[ProductDetailsViewModel::class.java]

        // Exactly one of the error, loading and content views is shown, and each follows the state
        // subclass.
        viewModel.productState.observe(this, Observer { state ->
            findViewById<TextView>(R.id.product_details_error).visibility =
                if (state is State.Error) View.VISIBLE else View.GONE
            findViewById<LoadingStateView>(R.id.product_details_loading).visibility =
                if (state is State.Loading) View.VISIBLE else View.GONE
            findViewById<View>(R.id.product_details_content).visibility =
                if (state is State.Success) View.VISIBLE else View.GONE

            if (state is State.Success) {
                val productDetails = state.data.productDetails
                val product = productDetails.item
                counter.callbacks = ProductCounterListener(this, product)
                // A product counts as time restricted only when the flag is set and a restriction
                // object is present; a flag with a null restriction leaves the buttons enabled.
                val isTimeRestricted = product.timeRestricted && product.timeRestriction != null
                counter.setQuantity(product.basketInfo.itemQuantity)
                // Add and increase are disabled together when the basket limit is reached or a
                // time restriction applies.
                counter.findViewById<Button>(R.id.addButton).isEnabled =
                    !product.basketInfo.maxQuantityReached && !isTimeRestricted
                counter.findViewById<Button>(R.id.increaseButton).isEnabled =
                    !product.basketInfo.maxQuantityReached && !isTimeRestricted
                // Unavailability wins over the enabling above: it replaces the add label, disables
                // the button and hides it from accessibility services.
                if (!product.available) {
                    counter.findViewById<Button>(R.id.addButton).apply {
                        setText(R.string.groceryitem_fop_corner_flag_unavailable)
                        isEnabled = false
                        importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                } else {
                    // The label and accessibility are restored here because the same counter view
                    // is reused on every Success state.
                    counter.findViewById<Button>(R.id.addButton).apply {
                        setText(R.string.groceryitem_fop_add_button_text2)
                        importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
                // The banner follows the same maxQuantityReached flag that disables the add and
                // increase buttons.
                maxQuantityWarning.visibility =
                    if (product.basketInfo.maxQuantityReached) View.VISIBLE else View.GONE
                // Callbacks are assigned before setData, so the models built from this data can
                // reach the activity.
                controller.callbacks = ProductDetailsCallbacks(activity = this)
                controller.setData(productDetails)
            }
        })

        // Each command is turned into a navigation step: login with request code 60, the
        // shopping-list bottom sheet, or offer details.
        viewModel.commandEvents.observe(this, EventObserver { event ->
            when (event) {
                is ProductDetailsEvent.DefaultEvent -> loginLauncher.startLoginForResult(this, 60)
                is ProductDetailsEvent.ListClickedEvent ->
                    ShoppingListsProductBottomSheetFragment().apply {
                        // The sheet gets the product id, retailer product id and favourite flag
                        // carried by the event, along with the page's eventId.
                        arguments = ShoppingListsProductBottomSheetFragmentArgs.Builder(
                            eventId,
                            ProductReferences(event.productId, event.retailerProductId),
                            event.isFavourite
                        ).build().toBundle()
                    }.show(supportFragmentManager, "SLAPBSF")
                is ProductDetailsEvent.PromotionClickedEvent -> Intent(this, OfferDetailsActivity::class.java)
                    .putExtra("promoId", event.promotionReference as Serializable)
                    .run(::startActivity)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarController.attach(this)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Releases the subscriptions held by the login launcher when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginLauncher.disposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // The toolbar's up button closes the screen with its exit transition instead of going
            // to a parent activity.
            android.R.id.home -> { finishAfterTransition(); true }
            else -> super.onOptionsItemSelected(item)
        }

    /** Opens the larger images at the tapped one; ImageDetailActivity reads these extras. */
    fun onImageClick(request: ProductImageRequest) = startActivity(Intent(this, ImageDetailActivity::class.java)
        .putExtra("startingPosition", request.imagePosition)
        .putExtra("retailerProductId", request.retailerProductId.value)
        .putStringArrayListExtra("imageIds", ArrayList(request.imageIds.map { it.value })))

    /**
     * Registered in onStart because onStop removes these observers; the next start adds them
     * again.
     */
    override fun onStart() {
        super.onStart()

        // The observer removes itself after the first value, so a product screen view is tracked
        // at most once per start.
        viewModel.analyticsProduct.observe(this, Observer {
            viewModel.analyticsManager.trackScreenView(ProductDetailViewEvent(it))
            viewModel.analyticsProduct.removeObservers(this)
        })

        // Record an impression for every promotion model currently bound in the list
        findViewById<EpoxyRecyclerView>(R.id.product_details_recycler_view)
            .boundModels()
            .filterIsInstance<ProductDetailsPromotionEpoxyModel>()
            .forEach { model ->
                model.promotionReference.let { promotionReference ->
                    val state = viewModel.productState.value
                    // Impressions are recorded only after the product has loaded. A bound
                    // promotion model whose reference matches no loaded promotion is skipped.
                    if (state is State.Success) {
                        state.data.productDetails.promotions.firstOrNull { it.promotionReference == promotionReference }
                            ?.let { viewModel.recordPromotionImpression(state.data.productDetails.item.productId, it) }
                    }
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // Sends nothing when there is no eventId or no impressions. Clearing after sending keeps
        // the same impressions from being sent again after the next start.
        eventId?.takeIf { viewModel.promotionImpressions.isNotEmpty() }?.let { pageViewId ->
            viewModel.analyticsManager.trackCheckoutStep(PageComponentEvent(pageViewId, viewModel.promotionImpressions.toList()))
            viewModel.promotionImpressions.clear()
        }
        // Removes the analytics observer in case no value arrived while the screen was started.
        viewModel.analyticsProduct.removeObservers(this)
    }

    /**
     * The page view carries the product reference value chosen in onCreate.
     */
    override fun getPageViewEvent() = PageViewEvent(PageId.PRODUCT_DETAILS, retailerProductId.value)

    /**
     * The cast requires the component to be the home subcomponent; any other component throws a
     * ClassCastException.
     */
    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    /**
     * The extra keys written here are the ones onCreate reads. When no deep link supplies an id,
     * the RETAILER_PRODUCT_ID extra is required.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            retailerProductId: RetailerProductReference,
            groupContribution: Double,
            isFeatured: Boolean = false
        ): Intent = Intent(context, ProductDetailsActivity::class.java)
            .putExtra("RETAILER_PRODUCT_ID", retailerProductId as Parcelable)
            .putExtra("GROUP_CONTRIBUTION", groupContribution)
            .putExtra("REACHED_FROM_FEATURED_PRODUCT", isFeatured)
    }

}
