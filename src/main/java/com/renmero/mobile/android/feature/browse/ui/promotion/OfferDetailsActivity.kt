/*
 * Shows the details of one promotion: it reads a PromotionReference from the launching intent,
 * builds an OfferDetailsViewModel for it and renders that view model's state. When the result has
 * items it shows a combo view with a tabbed pager; otherwise it shows an Epoxy product grid.
 * Events from the view model become navigation: product clicks open product details, a Dismissed
 * event starts login, and bottom-sheet requests open a fragment. Impression tracking spans onStart
 * and onStop: on start, items already on screen are recorded and the visibility tracker is
 * attached; on stop, the tracker is detached and impressions are reported. The injected fields
 * must be set before onCreate uses them.
 */
package com.renmero.mobile.android.feature.browse.ui.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.tabs.TabLayout
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.feature.browse.ui.promotion.combo.ComboPromotionView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.auth.ui.SsoLoginLauncher
import app.browse.promotion.ComboPagerCallback as ComboPromotionEventListener
import app.browse.promotion.OfferDetailsViewModel
import app.browse.promotion.PromotionActions as ProductActionHandler
import app.browse.promotion.ProductClicked
import app.browse.promotion.ShowProductBottomSheet
import app.browse.promotion.SortOptionListener
import app.browse.promotion.Dismissed
import app.browse.promotion.combo.ComboPromotionPagerAdapter
import app.browse.promotion.combo.ComboPromotionPresentationMapper
import app.decoration.GridSpacingItemDecoration
import app.carousel.CounterCleaner as ProgressListener
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import com.renmero.mobile.android.util.getVisibleModels as extractImpressions
import app.products.fop.ProductItemFormatter
import app.fop.viewmodel.FopViewModel as ProductItemView
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

class OfferDetailsActivity : BaseActivity() {

    /**
     * Used only inside the Provider below, which hands it promoId to create the view model.
     */
    @Inject
    internal lateinit var offerDetailsViewModelFactory: OfferDetailsViewModel.OfferDetailsViewModelFactory

    /**
     * Builds the flat product grid. Its spanSizeLookup is also given to the spacing decoration, so
     * the gaps follow each item's column span.
     */
    @Inject
    internal lateinit var controller: OfferDetailsEpoxyController

    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    @Inject
    lateinit var comboPromotionPresentationMapper: ComboPromotionPresentationMapper

    @Inject
    lateinit var productItemPresentationMapper: ProductItemFormatter

    /**
     * Must be assigned before the view model is requested, because the Provider reads it.
     */
    internal lateinit var promoId: PromotionReference
    internal lateinit var openEnterAnimation: Animation
    internal lateinit var openExitAnimation: Animation
    /**
     * The close-direction pair is played by showComboPromoView when the combo container is
     * currently visible.
     */
    private lateinit var previousPageEnterAnimation: Animation
    private lateinit var previousPageExitAnimation: Animation

    internal lateinit var viewModel: OfferDetailsViewModel

    /**
     * One tracker per activity. It is attached in onStart and detached in onStop, so it only
     * observes while the activity is started.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    companion object Launcher {
        // The reference is stored under "promoId" as a Serializable. onCreate reads that same key
        // back, so the key must match in both places.
        fun start(activity: Activity, promotionReference: PromotionReference) {
            val intent = Intent(activity, OfferDetailsActivity::class.java)
                .putExtra("promoId", promotionReference as Serializable)

            activity.startActivity(intent)
        }

        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is absent or of another type, so this activity must be
        // launched through start or with an equal extra.
        promoId = intent.getSerializableExtra("promoId") as PromotionReference

        setContentView(R.layout.activity_offer_details)

        setupToolbar(this, getString(R.string.catalogue_tags_browse_offers_activity_title), true)

        openExitAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_open_exit)
        openEnterAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_open_enter)
        previousPageExitAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_close_exit)
        previousPageEnterAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_close_enter)

        // The pager adapter below receives its own ProductActionHandler instance.
        controller.callbacks = ProductActionHandler(this)

        controller.addModelBuildListener(ProgressListener(findViewById(R.id.offer_details_recycler_view)))
        findViewById<EpoxyRecyclerView>(R.id.offer_details_recycler_view).setController(controller)

        val columnSpacing = resources.getDimensionPixelOffset(R.dimen.epoxy_fop_item_spacing)
        val columnCount = resources.getInteger(R.integer.items_view_columns_count)
        val spanLookup = controller.spanSizeLookup
        // The decoration gets the column count from resources and the controller's span lookup, so
        // spacing is computed per item span.
        findViewById<EpoxyRecyclerView>(R.id.offer_details_recycler_view).addItemDecoration(GridSpacingItemDecoration(columnSpacing, columnCount, spanLookup))
        findViewById<SortSpinner>(R.id.sort_spinner).onSortOptionSelected = SortOptionListener(this)
        // The pager has no adapter until a Success state with items supplies one.
        findViewById<ViewPager>(R.id.combo_promo_groups_pager).adapter = null

        // ViewModelProvider only asks the factory when no OfferDetailsViewModel is stored for this
        // activity, so an existing one is reused, for example after rotation.
        viewModel = ViewModelProvider(this, ViewModelFactory(Provider {
            offerDetailsViewModelFactory.provide(promoId)
        })).get(OfferDetailsViewModel::class.java)

        // Runs for every state. On Success both the loading spinner and the error text are hidden.
        viewModel.viewState.observe(this) {
            findViewById<View>(R.id.offer_details_loading_spinner).isVisible = it is State.Loading
            findViewById<View>(R.id.offer_details_error_text).isVisible = it is State.Error

            if (it is State.Success) {
                val model = it.data.result
                title = model.title
                // An itemCount above zero selects the combo layout and hides the plain root. Zero
                // selects the flat grid.
                if (model.itemCount > 0) {
                    findViewById<View>(R.id.offer_details_root).isVisible = false

                    val comboPromotionPagerAdapter = ComboPromotionPagerAdapter(
                        this, model, comboPromotionPresentationMapper, productItemPresentationMapper, ProductActionHandler(
                            this
                        )
                    )
                    // This keeps every page alive beside the current one. For example, 3 groups
                    // give a limit of 2; with 1 group the limit of 0 is raised by ViewPager to its
                    // minimum of 1.
                    findViewById<ViewPager>(R.id.combo_promo_groups_pager).offscreenPageLimit = model.itemCount - 1
                    findViewById<ViewPager>(R.id.combo_promo_groups_pager).adapter = comboPromotionPagerAdapter
                    // Runs after the adapter is set, so the tabs are built from the adapter's
                    // pages.
                    findViewById<TabLayout>(R.id.combo_promo_groups_tabs).setupWithViewPager(findViewById(R.id.combo_promo_groups_pager))

                    findViewById<ComboPromotionView>(R.id.combo_promo_view).setup(model, ComboPromotionEventListener(this))

                    showComboPromoView()
                } else {
                    findViewById<View>(R.id.offer_details_root).isVisible = true

                    // This branch records the PROMOTION page view. The combo branch records
                    // COMBO_OFFER_DETAILS through showComboPromoView instead.
                    trackPageView(PageViewEvent(PageId.PROMOTION))
                    controller.setData(model)
                }
                // Sort options are refreshed in both branches.
                findViewById<SortSpinner>(R.id.sort_spinner).setSortOptions(model.promotion.sortOptions)
            } else if (it is State.Error) {
                // An error page view is sent each time an Error state arrives.
                trackPageView(PageViewEvent(PageId.PROMOTION_ERROR))
            }
        }

        viewModel.uiEvents.observe(this, EventObserver {
            // Event types not listed here are ignored.
            when (it) {
                is ProductClicked -> {
                    val retailerProductId = it.retailerProductId
                    val contribution = it.contribution
                    val featured = it.featured

                    // The retailer product id is cast to Parcelable to select that putExtra
                    // overload.
                    val intent = Intent(this, ProductDetailsActivity::class.java)
                        .putExtra("RETAILER_PRODUCT_ID", retailerProductId as Parcelable)
                        .putExtra("GROUP_CONTRIBUTION", contribution)
                        .putExtra("REACHED_FROM_FEATURED_PRODUCT", featured)

                    startActivity(intent)
                }
                is Dismissed ->
                    loginLauncher.startLoginForResult(this, 60)
                is ShowProductBottomSheet -> {
                    val product = it.product
                    // The builder packs eventId, the product's two references and its favorite
                    // flag into the fragment's argument bundle.
                    val bundle = ShoppingListsProductBottomSheetFragmentArgs.Builder(
                        eventId,
                        ProductReferences(product.productId, product.retailerProductId),
                        product.isFavorite
                    ).build().toBundle()
                    val fragment = ShoppingListsProductBottomSheetFragment().apply { arguments = bundle }
                    // "SLAPBSF" is the tag under which the sheet is added to
                    // supportFragmentManager.
                    fragment.show(supportFragmentManager, "SLAPBSF")
                }
                else -> Unit
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The toolbar controller is attached each time the options menu is created.
        toolbarController.attach(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears the subscriptions held by the login launcher.
        loginLauncher.disposables.dispose()
    }

    override fun onStart() {
        super.onStart()

        // pageViewId is only overwritten when eventId is non-null; otherwise the earlier value
        // stays.
        eventId?.let {
            viewModel.pageViewId = it
        }

        // Track the impressions of the product items that are already laid out
        findViewById<EpoxyRecyclerView>(R.id.offer_details_recycler_view)
            .extractImpressions(findViewById(R.id.offer_details_content))
            .filterIsInstance<ProductItemView>()
            .mapNotNull { it.impressionProductInfo }
            .forEach { viewModel.trackImpression(it, true) }

        // The tracker is attached after the already laid-out items are recorded with the true
        // flag. After that, it reports later visibility changes.
        visibilityTracker.attach(findViewById(R.id.offer_details_recycler_view))
    }

    override fun onStop() {
        super.onStop()
        visibilityTracker.detach(findViewById(R.id.offer_details_recycler_view))
        // Impressions are reported only when an eventId exists. Without one, nothing is sent on
        // stop.
        eventId?.let(viewModel::reportImpressions)
    }

    override fun getPageViewEvent(): PageViewEvent? {
        // Returning null leaves page views to the explicit trackPageView calls in the state
        // observer and in showComboPromoView.
        return null
    }

    override fun inject(activityComponent: ProductListMarker) {
        // The cast throws if the component is not an ActivityComponentImpl.
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    /**
     * Called on each Success state with items. It records the combo page view, animates only if
     * the container is showing, then leaves the combo view visible and the container gone.
     */
    fun showComboPromoView() {
        trackPageView(PageViewEvent(PageId.COMBO_OFFER_DETAILS))

        // The close animations play only when the container is visible at that moment, so
        // switching back from it animates, while a first show does not.
        if (findViewById<View>(R.id.combo_promo_container).visibility == View.VISIBLE) {
            findViewById<View>(R.id.combo_promo_view).startAnimation(previousPageEnterAnimation)
            findViewById<View>(R.id.combo_promo_container).startAnimation(previousPageExitAnimation)
        }

        findViewById<View>(R.id.combo_promo_view).visibility = View.VISIBLE
        findViewById<View>(R.id.combo_promo_container).visibility = View.GONE
    }
}
