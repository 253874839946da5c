/*
 * Supplies an IsFeatureEnabledUseCase for the success-content lambda that reports every flag as
 * enabled.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase

internal class ComposableSingletonsProductDetailsSuccessContentFeatureFlag : IsFeatureEnabledUseCase {
    /**
     * Returns true for any arguments, including an empty vararg.
     */
    override fun isEnabled(vararg featureFlagList: FeatureFlag) = true
}
