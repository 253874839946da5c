/*
 * Records which browse category was selected and where, for the Firebase and experiment reporters;
 * the Firebase form is a "select_category" event carrying the category's name, retailer category
 * id and location value.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.experiment.ExperimentReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * As a data class, two selections of the same category at the same location compare equal.
 */
data class SelectCategoryEvent(
    val selectedCategory: Category,
    val location: EventLocation,
) : Event(), FirebaseReportable, ExperimentReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        bundleOf(
            "name" to selectedCategory.name,
            "id" to selectedCategory.retailerCategoryId,
            "location" to location.value,
        ),
        "select_category",
    )
}
