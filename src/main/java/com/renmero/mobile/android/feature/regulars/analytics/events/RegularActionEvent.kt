/*
 * Turns one regulars action into a Firebase event named regular_action. The bundle always holds
 * the action name, and every other field is added only when it is non-null, so missing data is
 * left out rather than sent empty. For example, an UPDATE with quantity 2 and frequency "weekly"
 * gives action "update", quantity 2 and frequency "weekly", and nothing else.
 */
package com.renmero.mobile.android.feature.regulars.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * Reports one regulars action (add, update, remove, remove all) to Firebase.
 */
data class RegularActionEvent(
    val action: Action,
    val retailerProductId: String? = null,
    val productName: String? = null,
    val quantity: Int? = null,
    val frequency: String? = null,
    val productListData: AnalyticsProductListData? = null,
    val regularsCount: Int? = null,
) : Event(), FirebaseReportable {

    /**
     * analyticsName is the text sent as the action parameter, for example "remove_all" for
     * REMOVE_ALL.
     */
    enum class Action(val analyticsName: String) {
        ADD("add"),
        UPDATE("update"),
        REMOVE("remove"),
        REMOVE_ALL("remove_all"),
    }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val parameters = bundleOf("action" to action.analyticsName)
        retailerProductId?.let { parameters.putString("item_id", it) }
        productName?.let { parameters.putString("item_name", it) }
        quantity?.let { parameters.putInt("quantity", it) }
        frequency?.let { parameters.putString("frequency", it) }
        // The list name is added only when the list data, its product list and its name are all
        // present.
        productListData?.analyticsProductList?.listName?.let { parameters.putString("item_list_name", it) }
        regularsCount?.let { parameters.putInt("regulars_count", it) }
        return FirebaseAnalyticsEvent(payload = parameters, eventName = "regular_action")
    }
}
