/*
 * Declares the navigation actions that the product details screen hands off. Each one takes the
 * host Activity or FragmentManager along with the event or identifiers that describe the target.
 * The interface fixes only the signatures, so which screens, dialogs or links actually open is
 * left to implementations.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import java.util.UUID

interface ProductDetailsNavHelper {

    fun handleListClicked(fragmentManager: FragmentManager, event: ProductDetailsEvent.ListClickedEvent)

    fun handleProductClicked(activity: Activity, event: ProductDetailsEvent.ProductClickedEvent)

    fun navigateToQuickAdd(
        fragmentManager: FragmentManager,
        event: ProductDetailsEvent.NavigateToQuickAdd,
    )

    fun openFinancingPlans(fragmentManager: FragmentManager, financingPlans: FinancingPlans)

    fun openRetailerProduct(fragmentManager: FragmentManager, retailerProductReference: RetailerProductReference)

    fun handleCommunicationsBlockClicked(
        activity: Activity,
        event: ProductDetailsEvent.CommunicationsBlockClickedEvent,
    )

    fun handleAdBannerDeepLink(activity: Activity, event: ProductDetailsEvent.LaunchAdBannerDeepLink)

    /**
     * Opens a product from its id alone, unlike handleProductClicked, which receives the whole
     * click event.
     */
    fun openProductById(productId: UUID, activity: Activity)

    fun closeScreen(activity: Activity)

    fun openWebLink(activity: Activity, url: String)

    /**
     * Unlike the other actions, this one requires an AppCompatActivity and reports its outcome
     * through callback instead of a return value; the value is typed Any?, so callers must check
     * what they receive.
     */
    fun handleAddToRegularsClicked(
        activity: AppCompatActivity,
        retailerId: UUID,
        event: ProductDetailsEvent.AddToRegularsClickedEvent,
        callback: (Any?) -> Unit,
    )

    fun handlePromotionClicked(
        activity: Activity,
        event: ProductDetailsEvent.PromotionClickedEvent,
    )

    fun openLargerImage(activity: Activity, imageRequest: ProductImageRequest)
}
