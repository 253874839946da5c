/*
 * Reports that a shop-in-shop page was viewed, to Firebase only, as a view_shop_in_shop event.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class ShopInShopPageViewEvent(
    val shopInShopName: String,
    val shopInShopId: String,
    val categoryType: CategoryType,
) : Event(),
    FirebaseReportable {

    override fun buildEvent(firebaseReporterServices: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // The Bundle carries the shop's name and id as given, plus the category type converted by
        // toAnalyticsType, the same conversion the click events use for their type attribute.
        val attributes = bundleOf(
            "name" to shopInShopName,
            "id" to shopInShopId,
            "type" to toAnalyticsType(categoryType),
        )
        return FirebaseAnalyticsEvent(attributes, eventName = "view_shop_in_shop")
    }
}
