/*
 * Supplies the handler that turns an incoming deep link into the promotion screen. Each call to
 * deepLinkLauncher builds a new DeepLinkIntentProvider. Its launch reads the promotion id query
 * parameter and turns it into a PromotionReference through PromotionReference.CREATOR. It then
 * starts MainActivity navigation to the promotion fragment with that reference.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.service.ExternalUriService
import com.renmero.mobile.android.util.link.CataloguePromotionUriParser

class DeepLinkPromotionLauncher(
    private val cataloguePromotionUriParser: CataloguePromotionUriParser
) : PromotionLauncher {

    override fun deepLinkLauncher(): ExternalUriService.DeepLinkIntentProvider =
        object : ExternalUriService.DeepLinkIntentProvider {
            override fun launch(activity: Activity, uri: Uri) {
                // The query key is read from a string resource, so the resources fix the
                // parameter's name. getQueryParameter returns null when the link lacks that key.
                val queryParameter = uri.getQueryParameter(
                    activity.getString(R.string.deep_link_param_promotion_id)
                )
                val factory = PromotionReference.CREATOR
                // Links without a promotion id open the factory's blank reference
                val reference = if (queryParameter == null) {
                    factory.fromString(factory.blank)
                } else {
                    // The result of fromString is cast, so if the factory returns anything that is
                    // not a PromotionReference, the launch throws ClassCastException.
                    factory.fromString(queryParameter)
                } as PromotionReference
                // Deep links always open the screen with PromotionType.OFFER, whatever the link
                // holds. The remaining PromotionFragmentArgs keep their defaults.
                MainActivity.startNavigationWithArgs(
                    activity,
                    R.id.actionToPromotionFragment,
                    PromotionFragmentArgs(
                        reference,
                        PromotionType.OFFER,
                    ).toBundle()
                )
            }
        }
}
