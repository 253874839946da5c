/*
 * Hosts the Compose product details screen for a product described by intent arguments. Hilt
 * injects the toolbar binder, the reviews view model factory and the sort dialog. onCreate then
 * switches to edge-to-edge drawing and sets ProductDetailsScreen as content. The screen gets a
 * ProductDetailsViewModel built by assisted creation from the arguments, plus a reviews view model
 * whose sort option it can change. The toolbar is bound when the options menu is created, and the
 * home action closes the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel
import com.renmero.mobile.android.lib.filters.ui.ShowSortDialog
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailsComposeActivity : Hilt_ProductDetailsComposeActivity(), PageViewEventProvider {

    /**
     * Parsed once, on first use, from the launching intent; both view models and the screen read
     * this same instance.
     */
    private val args by lazy { ProductDetailsArgs.fromIntent(intent) }
    /**
     * Lazy so that viewModelFactory is read only after Hilt has injected it during super.onCreate.
     * ViewModelProvider keeps the instance in the activity's ViewModelStore, so every later read
     * returns the same reviews model.
     */
    private val reviewsViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // modelClass is ignored: this factory only builds the reviews view model for
                // this product.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(args.retailerProductId) as T
            },
        )[ProductReviewsViewModel::class.java]
    }

    @Inject
    lateinit var toolbarBinder: ToolbarWithActionBinder

    @Inject
    internal lateinit var viewModelFactory: ProductReviewsViewModel.Factory

    @Inject
    lateinit var showSortDialog: ShowSortDialog

    /**
     * Supplies the page view event reported for this screen, tagged only with the product details
     * page id.
     */
    override fun providePageViewEvent(): PageViewEvent =
        PageViewEvent(
            pageId = PageId.PRODUCT_DETAILS,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the composed screen is responsible for any
        // inset padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            SaltTheme {
                val args = args

                // The sort callback receives an untyped option id and casts it to String before
                // handing it to the reviews view model.
                ProductDetailsScreen(
                    this@ProductDetailsComposeActivity,
                    args,
                    defaultViewModelCreationExtras.withCreationCallback<ProductDetailsViewModel.Factory> { factory ->
                        with(this@ProductDetailsComposeActivity.args) {
                            // Hilt calls this creation callback with the ProductDetailsViewModel
                            // factory. The view model then receives the product id, group
                            // contribution, featured flag, analytics data, index and promoted
                            // campaign from the intent arguments.
                            factory.create(
                                retailerProductId,
                                groupContribution,
                                isFeatured,
                                analyticsData,
                                index,
                                promotedCampaign,
                            )
                        }
                    },
                    toolbarBinder,
                    { sortOptionId -> reviewsViewModel.changeSortOption(sortOptionId as String) },
                    reviewsVM = reviewsViewModel,
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The toolbar is bound with the activity's current title each time the menu is created,
        // and the default menu handling result is still returned.
        toolbarBinder.bind(this, title.toString(), true, null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The home (up) action is consumed here and finishes the activity, running any exit
        // transition first.
        android.R.id.home -> {
            finishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
