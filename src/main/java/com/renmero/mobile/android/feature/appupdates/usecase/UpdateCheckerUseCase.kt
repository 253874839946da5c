/*
 * Holds a mutable list of VersionChecker instances and declares no behaviour of its own.
 */
package com.renmero.mobile.android.feature.appupdates.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.appupdates.checker.VersionChecker

@OpenForTesting
class UpdateCheckerUseCase(val versionCheckers: MutableList<VersionChecker>)
