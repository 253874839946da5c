package com.renmero.mobile.android.core.util.image

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Both fields start null. A null field leaves that request option unset.
 */
@StabilityInferred(parameters = 0)
class ImageLoaderConfig {
    /**
     * A resource to load while the image is being loaded.
     */
    var placeholderResId: Int? = null
    /**
     * A resource to load while the image is unable to be loaded in case of error.
     */
    var errorResId: Int? = null
}
