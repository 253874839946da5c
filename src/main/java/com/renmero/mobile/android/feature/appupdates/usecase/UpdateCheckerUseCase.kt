package com.renmero.mobile.android.feature.appupdates.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * The list is mutable, so checkers can be added or removed after construction.
 */
@OpenForTesting
class UpdateCheckerUseCase(val versionCheckers: MutableList<VersionChecker>)
