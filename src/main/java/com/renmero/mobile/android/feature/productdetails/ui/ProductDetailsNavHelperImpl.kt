/*
 * Turns product-details screen events into navigation. Each method either shows a bottom sheet on
 * the given FragmentManager, starts an activity from the given Activity, or hands off to an
 * injected collaborator: the navigator, quick-add dialog, regulars helper, external URI service,
 * pharmacy badge action or login launcher. No state is kept between calls, since everything needed
 * comes from the event or the arguments. The injected Resources is read only to compare a
 * deep-link path. Callers must pass a live Activity or FragmentManager, because sheets are shown
 * and intents started at once.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.feature.authentication.sso.AuthenticationLauncherImpl
import com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetFragment
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImageDetailActivity
import com.renmero.mobile.android.feature.productdetails.navigation.ProductDetailActivityLauncherImpl
import com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewBottomSheetFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragmentArgs
import com.renmero.mobile.android.lib.browse.navigation.PromotionActivityParams
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import com.renmero.mobile.android.service.ExternalUriService
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class ProductDetailsNavHelperImpl(
    private val navigator: Navigator,
    private val loginLauncher: AuthenticationLauncherImpl,
    private val showAddToRegulars: ShowAddToRegulars,
    private val externalUriService: ExternalUriService,
    private val resources: Resources,
    private val showQuickAddDialog: ShowQuickAddDialog,
    private val productDetailsActivityLauncher: ProductDetailActivityLauncherImpl,
    private val pharmacyBadgeAction: PharmacyBadgeAction
) : ProductDetailsNavHelper {
    /**
     * The generated Args class packs the product, analytics data and page-view id into the sheet's
     * bundle. The SLAPBSF tag lets the sheet be found again by tag in the same FragmentManager.
     */
    override fun handleListClicked(
        fragmentManager: FragmentManager,
        event: ProductDetailsEvent.ListClickedEvent
    ) {
        ShoppingListsProductBottomSheetFragment()
            .apply {
                val pageViewId = event.pageViewId
                arguments = ShoppingListsProductBottomSheetFragmentArgs(
                    productItem = event.productItem,
                    analyticsProductListData = event.analyticsData,
                    pageViewId = pageViewId
                ).toBundle()
            }.show(fragmentManager, SLAPBSF_FRAGMENT_TAG)
    }

    /**
     * Whatever the clicked product, the launcher always gets isAvailable = true and no promoted
     * campaign. The event's index becomes the list position.
     */
    override fun handleProductClicked(
        activity: Activity,
        event: ProductDetailsEvent.ProductClickedEvent
    ) {
        activity.startActivity(
            productDetailsActivityLauncher.createIntent(
                activity,
                event.retailerProductId,
                event.groupContribution,
                event.isFeatured,
                isAvailable = true,
                promotedCampaign = null,
                analyticsData = event.analyticsData,
                listPosition = event.index
            )
        )
    }

    override fun navigateToQuickAdd(
        fragmentManager: FragmentManager,
        event: ProductDetailsEvent.NavigateToQuickAdd
    ) {
        showQuickAddDialog.show(fragmentManager, event.product, event.data)
    }

    /**
     * The plans go under the key "data", and the sheet's class name serves as its tag. bundleOf
     * throws IllegalArgumentException if FinancingPlans is not a type a Bundle can hold.
     */
    override fun openFinancingPlans(fragmentManager: FragmentManager, financingPlans: FinancingPlans) {
        ProductDetailsPaymentInstalmentsBottomSheetFragment()
            .apply {
                arguments = bundleOf("data" to financingPlans)
            }.show(fragmentManager, "ProductDetailsPaymentInstalmentsBottomSheetFragment")
    }

    /**
     * Shows the write-review sheet for the given product, with the reference stored under
     * "ARG_RETAILER_PRODUCT_ID" and the sheet shown with the PRBSF tag.
     */
    override fun openRetailerProduct(fragmentManager: FragmentManager, retailerProductId: RetailerProductReference) {
        WriteProductReviewBottomSheetFragment()
            .apply {
                arguments = bundleOf("ARG_RETAILER_PRODUCT_ID" to retailerProductId)
            }.show(fragmentManager, PRBSF_FRAGMENT_TAG)
    }

    /**
     * Forwards the URI with the event's source id and marks the page-view source as a
     * communication block.
     */
    override fun handleCommunicationsBlockClicked(
        activity: Activity,
        event: ProductDetailsEvent.CommunicationsBlockClickedEvent
    ) {
        externalUriService.handleUriWithId(
            activity,
            event.uri,
            event.sourceEventId,
            PageViewEvent.Source.COMMUNICATION_BLOCK
        )
    }

    /**
     * Builds metadata for the URI handler. sourceEventId is added only when it is present, and
     * title only when the URI path differs from the product-details path resource. For example, a
     * banner whose URI path equals that resource gets no title, while one pointing elsewhere
     * carries the banner title. A null sourceEventId with a matching path gives an empty map.
     */
    override fun handleAdBannerDeepLink(activity: Activity, event: ProductDetailsEvent.LaunchAdBannerDeepLink) {
        val metadata = hashMapOf<String, Any>()

        event.sourceEventId?.let { metadata["sourceEventId"] = it }
        if (externalUriService.getUriPath(event.uri) != resources.getString(R.string.product_details_uri_pdp)) {
            metadata["title"] = event.title
        }
        externalUriService.handleUriWithParams(
            activity,
            event.uri,
            metadata
        )
    }

    /**
     * Delegates to the pharmacy badge action with the product id and activity.
     */
    override fun openProductById(productId: UUID, activity: Activity) =
        pharmacyBadgeAction.launchPharmacyBadge(productId, activity)

    override fun closeScreen(activity: Activity) {
        loginLauncher.launchForResult(activity, 60)
    }

    /**
     * Shares the link as plain text through a system chooser, so the user picks the receiving app.
     */
    override fun openWebLink(activity: Activity, shareLink: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareLink)
        }
        activity.startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * onRegularUpdated is passed to the regulars helper unchanged, and this class never calls it
     * itself.
     */
    override fun handleAddToRegularsClicked(
        activity: AppCompatActivity,
        productId: UUID,
        event: ProductDetailsEvent.AddToRegularsClickedEvent,
        onRegularUpdated: (Any?) -> Unit
    ) {
        showAddToRegulars.showFromActivity(
            activity,
            productId,
            event.analyticsData,
            event.productItem,
            onRegularUpdated
        )
    }

    /**
     * Wraps the activity and the promotion's reference and type in params and leaves the routing
     * to the navigator.
     */
    override fun handlePromotionClicked(activity: Activity, event: ProductDetailsEvent.PromotionClickedEvent) {
        navigator.navigate(
            PromotionActivityParams(
                activity,
                event.promotionReference,
                event.promotionType
            )
        )
    }

    /**
     * Opens the image view at the requested position for the product's images.
     * putStringArrayListExtra accepts only an ArrayList, so the image ids are copied into one.
     */
    override fun openLargerImage(activity: Activity, productImageRequest: ProductImageRequest) =
        activity.startActivity(
            Intent(activity, ImageDetailActivity::class.java)
                .putExtra("startingPosition", productImageRequest.imagePosition)
                .putExtra("retailerProductId", productImageRequest.retailerProductId.value)
                .putStringArrayListExtra("imageIds", ArrayList(productImageRequest.imageIds))
        )

    /**
     * These are the tags under which the shopping-lists and write-review sheets are shown.
     */
    companion object {
        const val SLAPBSF_FRAGMENT_TAG = "SLAPBSF"
        const val PRBSF_FRAGMENT_TAG = "PRBSF"
    }
}
