/*
 * OkHttp interceptor that adds a ContentExperienceUserId header to requests whose Retrofit method
 * carries the header annotation, but only when the feature flag is on and the preference store
 * holds an id. Otherwise the request passes through unchanged.
 */
package com.renmero.mobile.android.feature.contentexperience.data.network.interceptor

import com.renmero.mobile.android.core.common.data.datasource.network.interceptor.ContentExperienceUserIdHeader
import com.renmero.mobile.android.core.common.datamodel.preference.ContentExperiencePreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class ContentExperienceUserIdInterceptor(
    private val contentExperiencePreferenceStore: ContentExperiencePreferenceStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : Interceptor {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Retrofit tags each request it builds with an Invocation, while requests made outside
        // Retrofit have none, so the annotation lookup yields null for them.
        val invocation = request.tag(Invocation::class.java)
        val methodContentExperienceIdHeaderAnnotation =
            invocation?.method()?.annotations?.filterIsInstance<ContentExperienceUserIdHeader>()?.firstOrNull()

        val isFeatureFlagEnabled = isFeatureEnabledUseCase(FeatureFlag.CONTENT_EXPERIENCE_ID)
        if (methodContentExperienceIdHeaderAnnotation != null && isFeatureFlagEnabled) {
            // With no stored id the header is left out, and addHeader appends to any existing
            // value rather than replacing it.
            contentExperiencePreferenceStore.getContentExperience()?.let {
                request = chain.request().newBuilder().addHeader("ContentExperienceUserId", it).build()
            }
        }

        return chain.proceed(request)
    }
}
