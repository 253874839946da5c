/*
 * Builds and starts the intent for the product-detail screen. launch marks the product as
 * available, passes everything to createIntent, then starts the activity from the given Activity.
 * createIntent packs the values into ProductDetailsArgs and picks the target screen by a feature
 * flag. The Compose screen receives the whole args object. The older screen receives only the
 * product id, quantity and search flag.
 */
package com.renmero.mobile.android.feature.productdetails.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsArgs
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher
import javax.inject.Inject

class ProductDetailActivityLauncherImpl @Inject constructor(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ProductDetailActivityLauncher {

    /**
     * Injected as the concrete implementation but used only through the IsFeatureEnabledUseCase
     * interface.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun launch(
        activity: Activity,
        retailerProductId: RetailerProductReference,
        quantity: Double,
        isFeatured: Boolean,
        promotedCampaign: PromotedCampaign?,
        analyticsData: AnalyticsProductListData,
        listPosition: Int?,
    ) {
        // launch is not told whether the product is available, so it opens it as available.
        val intent = createIntent(
            context = activity,
            retailerProductId = retailerProductId,
            quantity = quantity,
            isFromSearch = isFeatured,
            isAvailable = true,
            promotedCampaign = promotedCampaign,
            analyticsData = analyticsData,
            listPosition = listPosition,
        )
        activity.startActivity(intent)
    }

    override fun createIntent(
        context: Context,
        retailerProductId: RetailerProductReference,
        quantity: Double,
        isFromSearch: Boolean,
        isAvailable: Boolean,
        promotedCampaign: PromotedCampaign?,
        analyticsData: AnalyticsProductListData,
        listPosition: Int?,
    ): Intent {
        // listPosition becomes index and quantity becomes groupContribution. For a launch,
        // isFeatured arrives here as isFromSearch and goes back into the args as isFeatured.
        val args = ProductDetailsArgs(
            retailerProductId = retailerProductId,
            groupContribution = quantity,
            isFeatured = isFromSearch,
            isAvailable = isAvailable,
            promotedCampaign = promotedCampaign,
            analyticsData = analyticsData,
            index = listPosition,
        )

        // The flag is read on every call, so a change applies from the next launch. The Compose
        // screen reads the args under the "ARGS" key, the older one its own extras.
        return if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.COMPOSE_BOP)) {
            // The target class is named by a string, so this code needs no compile-time reference
            // to it. ProductDetailsArgs must be storable as an Intent extra for putExtra to accept
            // it.
            Intent().setClassName(context, "com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsComposeActivity").putExtra("ARGS", args)
        } else {
            // The id is rewrapped from its value into the RetailerProductReference type of the
            // older common package, which this screen takes.
            ProductDetailsActivity.createIntent(context, com.renmero.mobile.android.common.reference.RetailerProductReference(retailerProductId.value), quantity, isFromSearch)
        }
    }
}
