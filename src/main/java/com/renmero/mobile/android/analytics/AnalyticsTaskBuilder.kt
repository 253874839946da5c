package com.renmero.mobile.android.analytics

import androidx.work.ConstraintsBuilderFactory
import androidx.work.OneTimeWorkRequestBuilderFactory
import androidx.work.WorkManager
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.time.TimeProvider

/**
 * Holds only its dependencies here; the empty companion object gives extension functions a place
 * to be declared on the class.
 */
class AnalyticsTaskBuilder(
    private val workManager: WorkManager,
    private val preferenceStore: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val constraintsBuilderFactory: ConstraintsBuilderFactory,
    private val oneTimeWorkRequestBuilderFactory: OneTimeWorkRequestBuilderFactory
) {
    companion object
}
