/*
 * Holds a WorkManager plus factories for building a one-time work request and its constraints, all
 * supplied through the constructor, with an empty companion object.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import androidx.work.ConstraintsBuilderFactory
import androidx.work.OneTimeWorkRequestBuilderFactory
import androidx.work.WorkManager

class EnqueueUpdateTopTabsWorkerUseCase(
    private val workManager: WorkManager,
    private val oneTimeWorkRequestBuilderFactory: OneTimeWorkRequestBuilderFactory,
    private val constraintsBuilderFactory: ConstraintsBuilderFactory
) {

    companion object
}
