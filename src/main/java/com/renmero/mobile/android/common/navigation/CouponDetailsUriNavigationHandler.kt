/*
 * Opens a coupon's promotion page from a deep link when the SHOW_COUPONS flag is on. handleUri
 * checks the flag and then matches the URI against the coupon details pattern through a freshly
 * built UriMatcher. It takes the last path segment as the PromotionReference and navigates
 * MainActivity to promotionFragment with a COUPON PromotionFragmentArgs bundle.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.feature.main.R as mainR

class CouponDetailsUriNavigationHandler(
    private val uriMatcherFactory: (Int) -> UriMatcher,
    private val featureEnabled: IsFeatureEnabledUseCaseImpl
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        if (!featureEnabled.invoke(FeatureFlag.SHOW_COUPONS)) {
            return false
        }

        val matcher = uriMatcherFactory.invoke(UriMatcher.NO_MATCH)
        // Any authority is accepted, and code 1 marks the one registered pattern that is compared
        // below.
        matcher.addURI("*", activity.getString(R.string.coupons_details_uri_part), 1)

        if (matcher.match(uri) != 1) {
            return false
        }

        // The last path segment is taken as the coupon's reference; a null lastPathSegment makes
        // the handler return false without navigating.
        val promotionReference = uri.lastPathSegment?.let { PromotionReference(it) } ?: return false

        MainActivity.startNavigationWithArgs(
            context = activity,
            navResId = mainR.id.promotionFragment,
            navArgs = PromotionFragmentArgs(promotionReference, PromotionType.COUPON).toBundle()
        )
        return true
    }
}
