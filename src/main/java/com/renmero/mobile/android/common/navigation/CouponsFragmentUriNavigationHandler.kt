/*
 * Opens the coupons listing in the browse graph when the SHOW_COUPONS flag is on and the link
 * matches the coupons path. Instead of a catalogue category it builds a synthetic coupons category
 * from SyntheticCategoriesProvider. It pairs that category with the coupon title string and passes
 * both as BrowseContainerFragmentArgs to MainActivity.startNavigationWithArgs.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.browse.SyntheticCategoriesProvider
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.main.R as mainR

class CouponsFragmentUriNavigationHandler(
    private val uriMatcherFactory: (Int) -> UriMatcher,
    private val featureEnabled: IsFeatureEnabledUseCaseImpl
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        if (!featureEnabled.invoke(FeatureFlag.SHOW_COUPONS)) {
            return false
        }

        // The matcher is rebuilt on each call from the injected factory with NO_MATCH as the
        // default, so unregistered paths give -1 and fail the check.
        val matcher = uriMatcherFactory.invoke(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.coupons_uri_part), 1)

        if (matcher.match(uri) != 1) {
            return false
        }

        // The provider is built from the activity's resources on each call, and the title also
        // comes from those resources.
        val couponCategory = SyntheticCategoriesProvider(activity.resources).couponsCategory()
        MainActivity.startNavigationWithArgs(
            context = activity,
            navResId = mainR.id.browse_nav_graph,
            navArgs = BrowseContainerFragmentArgs(category = couponCategory, title = activity.getString(
                R.string.coupon_title)).toBundle(),
        )
        return true
    }
}
