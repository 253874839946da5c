/*
 * Tags each outgoing OkHttp request with the selected store id as a RetailerRegionId header,
 * reading StoreRepository on every call so a changed selection applies to the next request.
 */
package com.renmero.mobile.android.feature.storeselector.data

import com.renmero.mobile.android.core.common.datamodel.storeselector.StoreRepository
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class StoreIdInterceptor(private val storeRepository: StoreRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val isStoreIdSelected = storeRepository.getStoreId()

        // With no selection the original request passes through unchanged, without the header.
        return when (isStoreIdSelected) {

            null -> chain.proceed(chain.request()) // no selected store
            else -> chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader("RetailerRegionId", isStoreIdSelected)
                    .build()
            )
        }
    }
}
