package com.renmero.mobile.android.core.webservices.rest.legacy

import com.renmero.mobile.android.core.testing.OpenForTesting
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Simple wrapper class encapsulating the Gson converter factory.
 */
@OpenForTesting
open class JsonConverterFactory(
    val gsonFactory: GsonConverterFactory
) {
    companion object {
        /**
         * Shared empty array for converter lookups that need no annotations.
         */
        val NO_ANNOTATIONS: Array<Annotation> = arrayOf()
    }
}
