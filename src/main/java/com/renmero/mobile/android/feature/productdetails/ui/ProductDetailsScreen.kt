/*
 * Shows the product details page in a scaffold with a search app bar, picking a loading screen, an
 * error screen or the success content from the details view model's view state. The details view
 * model defaults to one built from the passed creation extras, while the reviews view model always
 * comes from the caller. LifecycleEvents ties reporting to the lifecycle: on stop or disposal it
 * flushes impressions and sends collected promotions, and on pause or disposal it pauses
 * impressions. The notification graphic is composed after the chosen screen in every state.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.SearchAppBar
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.feature.productdetails.R as AndroidR
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel

/**
 * The default viewModel call runs only when the caller leaves out detailsViewModel, so
 * detailsViewModelExtras only has an effect in that case.
 */
@Composable
internal fun ProductDetailsScreen(
    activity: AppCompatActivity,
    args: ProductDetailsArgs,
    detailsViewModelExtras: CreationExtras,
    toolbarBinder: ToolbarWithActionBinder,
    showSortDialog: (Any?) -> Unit,
    detailsViewModel: ProductDetailsViewModel = viewModel(extras = detailsViewModelExtras),
    reviewsVM: ProductReviewsViewModel,
) {
    // This is collected outside the content lambda, so notifications are read whatever branch is
    // shown. collectAsStateWithLifecycle stops collecting while the lifecycle is below started.
    val notificationGraphicData by detailsViewModel.notificationController.notifications.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { SearchAppBar(activity, toolbarBinder, title = stringResource(AndroidR.string.app_item_details)) },
    ) { contentPadding ->
        LifecycleEvents(detailsViewModel, reviewsVM)

        val viewState by detailsViewModel.viewState.collectAsStateWithLifecycle()

        // Branch order matters. Loading wins over everything, so if loading is true and an error
        // is also set, the loading screen is still shown.
        when {
            viewState.loading -> {
                AnnouncingLoadingScreen(
                    modifier = Modifier
                        .padding(contentPadding)
                        .testTag(ProductDetailsScreenTags.LOADING_SCREEN),
                )
            }

            // A null productDetails with no error also lands here, which is what keeps the
            // non-null assertion in the else branch from failing.
            viewState.error != null || viewState.productDetails == null -> {
                EmptyOrErrorScreen(
                    modifier = Modifier
                        .padding(contentPadding)
                        .testTag(ProductDetailsScreenTags.ERROR_SCREEN),
                    title = stringResource(AndroidR.string.details_error_message),
                )
            }

            else -> {
                ProductDetailSuccessScreen(
                    activity,
                    detailsViewModel,
                    reviewsVM,
                    viewState,
                    showSortDialog,
                    viewState.productDetails!!.item,
                    args.analyticsData,
                    Modifier.padding(contentPadding),
                )
            }
        }

        // Placed last in the content lambda so it composes after whichever screen was chosen.
        AnimatedNotificationGraphic(notificationGraphicData)
    }
}

@Composable
internal fun LifecycleEvents(
    detailsViewModel: ProductDetailsViewModel,
    reviewsVM: ProductReviewsViewModel,
) {
    // Because the key is a constant, recomposition never restarts this effect. It restarts only
    // when the lifecycle starts again.
    LifecycleStartEffect("ProductDetailsScreen") {
        onStopOrDispose {
            reviewsVM.flushReviewImpressions()
            reviewsVM.flushDashboardImpressions()
            detailsViewModel.bannerAnalyticsReporter.flush()

            // Promotions are reported only when some were collected. toList copies them into a new
            // list before clear empties the collection.
            if (detailsViewModel.reportedPromotions.isNotEmpty()) {
                detailsViewModel.pageViewEventReporterHelper(
                    ReportPromotionsAction(
                        detailsViewModel.reportedPromotions.toList(),
                    ),
                )
                detailsViewModel.reportedPromotions.clear()
            }
        }
    }

    // This is kept apart from the start effect because pausing impressions follows pause and
    // resume, not stop and start.
    LifecycleResumeEffect("ProductDetailsScreen") {
        onPauseOrDispose {
            detailsViewModel.pauseImpressions()
        }
    }
}
