/*
 * Fetches static page content through the REST client and turns the transport objects into domain
 * models with the injected mappers. The list and single-page lookups return RxJava Singles. The
 * componentized-page and legal-footer calls are suspend functions instead. The class keeps no
 * mutable state of its own beyond its injected collaborators, so the methods can be called in any
 * order.
 */
package com.renmero.mobile.android.feature.staticcontent.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.staticcontent.data.network.StaticContentRestClient
import com.renmero.mobile.android.feature.staticcontent.data.network.mapper.LegalFooterTextContentMapper
import com.renmero.mobile.android.feature.staticcontent.data.network.mapper.StaticContentDtoMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.ShopInShopPageMapper
import com.renmero.mobile.android.lib.staticcontent.domain.model.LegalFooterTextContent
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticPageType
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import javax.inject.Singleton

@Singleton
@OpenForTesting
internal class StaticContentRepository(
    private val restClient: StaticContentRestClient,
    private val mapper: StaticContentDtoMapper,
    private val shopInShopPageMapper: ShopInShopPageMapper,
    private val legalFooterTextContentMapper: LegalFooterTextContentMapper,
) {

    /**
     * Maps every DTO in the fetched list with the same mapper. A failure in the request or in any
     * single mapping ends the Single with that error, and no partial list is returned.
     */
    fun getStaticContents(): Single<List<StaticContent>> =
        restClient.getStaticContents()
            .map { list -> list.map { dto -> with(mapper) { dto.toStaticContent() } } }

    /** One page's content by its id; errors from the client pass through unchanged. */
    fun getStaticContent(pageId: String): SingleMap<*, StaticContent> =
        SingleMap(restClient.getStaticContent(pageId)) { dto -> with(mapper) { dto.toStaticContent() } }

    /**
     * Type matching is exact and case-sensitive. "componentized" and "html" map to page types, and
     * any other value, such as "HTML", gives a null type and does not cause an error.
     */
    suspend fun getStaticComponentizedContents(): List<StaticContent> =
        restClient.getStaticPages()
            .map { dto ->
                val type = when (dto.type) {
                    "componentized" -> StaticPageType.Componentized
                    "html" -> StaticPageType.Html
                    else -> null
                }
                StaticContent(dto.name, "", type, dto.id)
            }

    /**
     * The mapping is delegated to the shop-in-shop page mapper. Any exception thrown by the
     * suspend call propagates to the caller.
     */
    suspend fun getStaticComponentizedContent(pageId: String) =
        shopInShopPageMapper.mapStaticPage(restClient.getStaticPage(pageId))

    /**
     * A Failure is handed back unchanged, so only successful responses go through the mapper.
     */
    suspend fun getLegalTextFooter(): Result<LegalFooterTextContent, Throwable> {
        return when (val response = restClient.getLegalFooterText()) {
            is Result.Success -> response.data
                .run {
                    // Each item is mapped on its own. A null item stays null in the result and
                    // does not fail the whole footer.
                    val privacyPolicy = firstItem?.let { legalFooterTextContentMapper.toRichTextComponent(it) }
                    val termsConditions = secondItem?.let { legalFooterTextContentMapper.toRichTextComponent(it) }
                    LegalFooterTextContent(
                        firstItem = privacyPolicy,
                        secondItem = termsConditions,
                    )
                }.let { Result.Success(it) }
            is Result.Failure -> response
        }
    }
}
