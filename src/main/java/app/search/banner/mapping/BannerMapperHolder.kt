/*
 * Wraps one BannerMapper and exposes it as a public read-only property.
 */
package app.search.banner.mapping

import app.domain.mapper.BannerMapper

class BannerMapperHolder(val productsBannerDtoMapper: BannerMapper)
