/*
 * Fetches the checkout walk through the REST client and converts the returned DTO into the domain
 * CheckoutWalk model. Failures pass through unchanged. Only successes are mapped, and product
 * lists are handed to the shared product item mapper.
 */
package com.renmero.mobile.android.feature.cow.data.datasource.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.cow.data.mapper.CheckoutWalkDtoMapper
import com.renmero.mobile.android.generated.dto.CheckoutWalkDtoV1
import com.renmero.mobile.android.lib.cow.domain.model.CheckoutWalk
import javax.inject.Inject

@OpenForTesting
class CheckoutWalkNetworkDataSource @Inject constructor(
    private val restClient: CheckoutWalkRestClient,
    private val mapper: CheckoutWalkDtoMapper,
) {

    /**
     * A Failure is returned as the same object. A Success is rebuilt around the mapped domain
     * walk.
     */
    suspend fun getCheckoutWalk(): Result<CheckoutWalk, Throwable> = restClient.getCheckoutWalk().let { result ->
        when (result) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                result.data.toDomain(),
            )
        }
    }

    /**
     * Null pages become an empty list and null section titles become empty strings. Each section's
     * products go through toProductItems with null as its second argument.
     */
    private fun CheckoutWalkDtoV1.toDomain() = CheckoutWalk(
        pages = pages.orEmpty().map { page ->
            CheckoutWalk.CheckoutWalkPage(
                key = page.key,
                title = page.title,
                screenTitle = page.screenTitle,
                sections = page.sections.map { section ->
                    CheckoutWalk.CheckoutWalkPage.CheckoutWalkSection(
                        title = section.sectionTitle.orEmpty(),
                        engine = section.engine,
                        products = mapper.productItemMapper.toProductItems(section.products, null),
                    )
                },
            )
        },
    )
}
