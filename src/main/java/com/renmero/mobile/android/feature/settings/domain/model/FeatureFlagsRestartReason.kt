/*
 * Closed set of reasons for a restart tied to feature flags.
 */
package com.renmero.mobile.android.feature.settings.domain.model

import com.renmero.mobile.android.core.featureflags.FeatureFlag

internal sealed class FeatureFlagsRestartReason {

    /**
     * Carries the single flag whose toggle caused the restart.
     */
    data class FeatureFlagToggled(val featureFlag: FeatureFlag) : FeatureFlagsRestartReason()

    /**
     * Stateless case, so one shared instance serves every reset.
     */
    object FeatureFlagsReset : FeatureFlagsRestartReason()
}
