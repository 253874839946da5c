/*
 * Groups the banner REST client with the banner image mappers used by HomeBannerMapper.
 */
package app.home.remote

import app.home.mapper.BannerImageDtoMappers

class HomeBannerDependencies(
    val restClient: HomeBannerRestClient,
    val homeBannerImagesDtoMapper: BannerImageDtoMappers
)
