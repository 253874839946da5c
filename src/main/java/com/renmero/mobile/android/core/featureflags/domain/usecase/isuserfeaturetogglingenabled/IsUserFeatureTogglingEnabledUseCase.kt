/*
 * Contract for a no-argument check of whether user feature toggling is enabled.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled

interface IsUserFeatureTogglingEnabledUseCase {
    operator fun invoke(): Boolean
}
