/*
 * Wraps the favorites REST calls in Result values and relays locally recorded favorite status
 * changes. Each request goes through executeRequest: the request block calls the client, and the
 * transform block receives the response DTO as its receiver. Both list reads map that DTO to
 * CategoryData with the same paginationState and onlyPromotions that built the request. Network
 * writes and local status changes are separate paths: addFavorite and removeFavorite record
 * nothing in memory storage, and setFavorite makes no request.
 */
package com.renmero.mobile.android.feature.favorites.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.favorites.data.network.FavoritesCategoryResultDtoMapper
import com.renmero.mobile.android.feature.favorites.data.network.FavoritesListDto
import com.renmero.mobile.android.feature.favorites.data.network.FavoritesRestClient
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.favorites.data.FavoriteStatusChangeMemoryStorage

class FavoritesRepositoryImpl internal constructor(
    private val favoritesRestClient: FavoritesRestClient,
    private val favoriteStatusChangeMemoryStorage: FavoriteStatusChangeMemoryStorage,
    private val filterGroupMapper: FilterGroupMapper,
    private val favoritesCategoryResultDtoMapper: FavoritesCategoryResultDtoMapper,
    coroutinesDispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(coroutinesDispatchers) {

    /**
     * Taken once at construction, so every observeFavorites call returns this same stream object
     * rather than calling observeStatusChanges again.
     */
    private val favoriteStatusChanges = favoriteStatusChangeMemoryStorage.observeStatusChanges()

    /**
     * Only records the new status in memory storage, which makes it visible through
     * observeFavorites; the server is not contacted here.
     */
    suspend fun setFavorite(favorite: RetailerProductReference, status: Boolean) {
        favoriteStatusChangeMemoryStorage.saveStatusChange(favorite, status)
    }

    /**
     * Offset-based paging. onlyPromotions both sets displayOnOfferOnly and is passed to the
     * mapper.
     */
    suspend fun getFavorites(
        paginationState: PaginationState,
        sortByOptionId: String?,
        filters: List<FilterGroup>?,
        onlyPromotions: Boolean,
    ): Result<CategoryData> = executeRequest(
        request = {
            favoritesRestClient.getFavoritesV2(
                pageSize = paginationState.pageSize,
                sortOptionId = sortByOptionId,
                filters = filterGroupMapper.encodeFilters(filters),
                screenSize = null,
                offset = paginationState.getOffset(),
                displayOnOfferOnly = onlyPromotions,
            )
        },
        transform = {
            favoritesCategoryResultDtoMapper.toCategoryData(
                dto = this,
                paginationState = paginationState,
                onlyPromotions = onlyPromotions,
            )
        },
    )

    /**
     * Exposes the status changes that setFavorite saves, not the results of getFavorites or
     * getFavoritesV3.
     */
    fun observeFavorites() = favoriteStatusChanges

    /**
     * Wraps the single reference in a one-item list because the client's add call takes a
     * FavoritesListDto. The empty transform ignores the response body, so callers only learn
     * success or failure.
     */
    suspend fun addFavorite(
        favorite: RetailerProductReference,
    ) = executeRequest(
        request = {
            favoritesRestClient.addFavorites(FavoritesListDto(listOf(favorite)))
        },
        transform = { },
    )

    /**
     * Mirrors addFavorite: sends a one-item FavoritesListDto, and the empty transform keeps only
     * success or failure from the outcome.
     */
    suspend fun removeFavorite(
        favorite: RetailerProductReference,
    ) = executeRequest(
        request = {
            favoritesRestClient.removeFavorites(FavoritesListDto(listOf(favorite)))
        },
        transform = { },
    )

    /**
     * Token-based paging: nextPageToken replaces the offset used by getFavorites, and pageSize is
     * sent as both maxProductsToDecorate and maxPageSize.
     */
    suspend fun getFavoritesV3(
        paginationState: PaginationState,
        sortByOptionId: String?,
        filters: List<FilterGroup>?,
        onlyPromotions: Boolean,
    ): Result<CategoryData> = executeRequest(
        request = {
            favoritesRestClient.getFavoritesV3(
                sortOptionId = sortByOptionId,
                filters = filterGroupMapper.encodeFilters(filters),
                screenSize = null,
                displayOnOfferOnly = onlyPromotions,
                paginationToken = paginationState.nextPageToken,
                maxProductsToDecorate = paginationState.pageSize,
                maxPageSize = paginationState.pageSize,
            )
        },
        transform = {
            favoritesCategoryResultDtoMapper.toCategoryData(
                dto = this,
                paginationState = paginationState,
                onlyPromotions = onlyPromotions,
            )
        },
    )
}
