package com.renmero.mobile.android.feature.favorites.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.favorites.data.network.FavoritesCategoryResultDtoMapper
import com.renmero.mobile.android.feature.favorites.data.network.FavoritesListDto
import com.renmero.mobile.android.feature.favorites.data.network.FavoritesRestClient
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV1
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.favorites.data.FavoriteStatusChangeMemoryStorage
import com.renmero.mobile.android.lib.favorites.domain.FavoritesRepository

class FavoritesRepositoryImpl(
    private val favoritesRestClient: FavoritesRestClient,
    private val favoriteStatusChangeMemoryStorage: FavoriteStatusChangeMemoryStorage,
    private val filterGroupMapper: FilterGroupMapper,
    private val favoritesCategoryResultDtoMapper: FavoritesCategoryResultDtoMapper,
    coroutinesDispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(coroutinesDispatchers), FavoritesRepository {

    /**
     * Obtained once at construction, so every observeFavorites caller shares this same stream.
     */
    private val favoriteStatusChanges = favoriteStatusChangeMemoryStorage.observeStatusChanges()

    /**
     * Only records the change in the in-memory storage; no request is sent here, so syncing with
     * the server is left to addFavorite or removeFavorite.
     */
    override suspend fun setFavorite(favorite: RetailerProductReference, status: Boolean) {
        favoriteStatusChangeMemoryStorage.saveStatusChange(favorite, status)
    }

    /**
     * Offset-based paging. campaignIds is always null here, and onlyPromotions both sets
     * showPromotedProductsModule and is passed to the mapper.
     */
    override suspend fun getFavorites(
        paginationState: PaginationState,
        sortByOptionId: String,
        filters: List<FilterInputData>,
        onlyPromotions: Boolean,
    ): Result<CategoryData> = executeRequest(
        call = {
            favoritesRestClient.getFavoritesV2(
                pageSize = paginationState.pageSize,
                sortedBy = sortByOptionId,
                encodedFilters = filterGroupMapper.encodeFilters(filters),
                campaignIds = null,
                offset = paginationState.offset,
                showPromotedProductsModule = onlyPromotions,
            )
        },
        transform = { categoryResultDto: CatalogPageDtoV1 ->
            favoritesCategoryResultDtoMapper.toCategoryData(
                dto = categoryResultDto,
                paginationState = paginationState,
                onlyPromotions = onlyPromotions,
            )
        },
    )

    override fun observeFavorites() = favoriteStatusChanges

    /**
     * Sends a one-item list; the transform ignores the response body, so success carries no data.
     */
    override suspend fun addFavorite(
        favorite: RetailerProductReference,
    ) = executeRequest(
        call = {
            favoritesRestClient.addFavorites(FavoritesListDto(listOf(favorite)))
        },
        transform = { },
    )

    /**
     * Mirrors addFavorite: one-item list, response body ignored.
     */
    override suspend fun removeFavorite(
        favorite: RetailerProductReference,
    ) = executeRequest(
        call = {
            favoritesRestClient.removeFavorites(FavoritesListDto(listOf(favorite)))
        },
        transform = { },
    )

    /**
     * Token-based paging: nextPageToken replaces the offset used by getFavorites, and pageSize is
     * sent as both pageSize and results.
     */
    override suspend fun getFavoritesV3(
        paginationState: PaginationState,
        sortByOptionId: String,
        filters: List<FilterInputData>,
        onlyPromotions: Boolean,
    ): Result<CategoryData> = executeRequest(
        call = {
            favoritesRestClient.getFavoritesV3(
                sortedBy = sortByOptionId,
                encodedFilters = filterGroupMapper.encodeFilters(filters),
                campaignIds = null,
                showPromotedProductsModule = onlyPromotions,
                nextPageToken = paginationState.nextPageToken,
                pageSize = paginationState.pageSize,
                results = paginationState.pageSize,
            )
        },
        transform = { categoryResultDto: CatalogPageDtoV3 ->
            favoritesCategoryResultDtoMapper.toCategoryData(
                dto = categoryResultDto,
                paginationState = paginationState,
                onlyPromotions = onlyPromotions,
            )
        },
    )
}
