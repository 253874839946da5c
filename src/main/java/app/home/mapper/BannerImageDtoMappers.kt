/*
 * Bundles the width-range and safe-area DTO mappers as one reusable Dagger-injected dependency.
 */
package app.home.mapper

import app.banner.mapper.WidthRangeDtoMapper
import dagger.Reusable
import javax.inject.Inject

@Reusable
open class BannerImageDtoMappers @Inject constructor(
    val widthRangeDtoMapper: WidthRangeDtoMapper,
    val safeAreaDtoMapper: SafeAreaDtoMapper
)
