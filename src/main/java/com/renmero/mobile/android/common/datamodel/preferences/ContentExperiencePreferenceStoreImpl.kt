/*
 * Persists the content experience id in device preferences under a single key. Both the setter and
 * the getter check the CONTENT_EXPERIENCE_ID feature flag on every call.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import com.renmero.mobile.android.core.common.datamodel.preference.ContentExperiencePreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.service.userconsent.api.UserConsent

class ContentExperiencePreferenceStoreImpl(
    private val devicePreferences: Preferences,
    private val userConsent: UserConsent,
    featureEnabled: IsFeatureEnabledUseCaseImpl,
) : ContentExperiencePreferenceStore {

    private val featureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabled

    /**
     * With the flag off this is a no-op, so any stored value is left untouched rather than
     * cleared.
     */
    override fun setContentExperience(contentExperience: String?) {
        if (featureEnabledUseCase.isEnabled(FeatureFlag.CONTENT_EXPERIENCE_ID)) {
            devicePreferences.setString("content_experience_id", contentExperience)
        }
    }

    /**
     * With the flag off this returns null even when a value is stored; turning the flag back on
     * exposes that earlier value again.
     */
    override fun getContentExperience() =
        if (featureEnabledUseCase.isEnabled(FeatureFlag.CONTENT_EXPERIENCE_ID)) {
            devicePreferences.getString("content_experience_id")
        } else {
            null
        }
}
