/*
 * Contract for checking that all given flags are enabled; isEnabled forwards the same varargs to
 * invoke.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled

import com.renmero.mobile.android.core.featureflags.FeatureFlag

interface IsFeatureEnabledUseCase {
    operator fun invoke(vararg featureFlagList: FeatureFlag): Boolean

    fun isEnabled(vararg featureFlagList: FeatureFlag): Boolean = invoke(*featureFlagList)
}
