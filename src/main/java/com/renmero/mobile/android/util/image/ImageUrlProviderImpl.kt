/*
 * Builds image request URLs whose format depends on two feature flags, using size for both width
 * and height. urlFor unwraps an ImageReference and passes it to urlForPath, which asks pathBuilder
 * for the full path.
 */
package com.renmero.mobile.android.util.image

import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.network.RequestPathBuilder

class ImageUrlProviderImpl(
    private val pathBuilder: RequestPathBuilder,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ImageUrlProvider {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun urlFor(imageIdReference: ImageReference, size: Int) =
        urlForPath(size, imageIdReference.value)

    override fun urlForPath(size: Int, imageId: String): String {
        val dynamicImages = isFeatureEnabled(*arrayOf(FeatureFlag.DYNAMIC_IMAGES))
        val avifSupport = isFeatureEnabled(FeatureFlag.AVIF_SUPPORT)
        // Both flags give avif, DYNAMIC_IMAGES alone gives webp, and anything else gives jpg. For
        // example, imageId abc at size 200 with only dynamic images gives
        // v2/images/abc?format=webp&width=200&height=200. A null from buildPath throws
        // IllegalStateException.
        return pathBuilder.buildPath(
            "v2/images/$imageId?format=${when {
                dynamicImages && avifSupport -> "avif"
                dynamicImages && !avifSupport -> "webp"
                else -> "jpg"
            }}" + "&width=$size&height=$size"
        ) ?: error("Server not set!")
    }
}
