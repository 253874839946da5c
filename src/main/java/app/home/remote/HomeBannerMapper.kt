/*
 * Converts a homepage banner response into the HomeBanner model, replacing a missing id, name, alt
 * text or image URL with an empty string while passing targetUri through as possibly null.
 */
package app.home.remote

import app.home.model.BannerImage
import app.home.model.HomeBanner
import app.home.model.SafeArea
import app.home.model.WidthRange
import app.home.remote.dto.HomeBannerDto
import io.reactivex.functions.Function

class HomeBannerMapper(
    private val dependencies: HomeBannerDependencies,
) : Function<HomeBannerDto, HomeBanner> {

    override fun apply(dto: HomeBannerDto): HomeBanner {
        return HomeBanner(
            id = dto.id.orEmpty(),
            name = dto.name.orEmpty(),
            targetUri = dto.targetUri,
            altText = dto.altText.orEmpty(),
            images = dto.images?.map { imagesDto ->
                BannerImage(
                    url = imagesDto.url.orEmpty(),
                    widthRange = dependencies.homeBannerImagesDtoMapper.widthRangeDtoMapper.let { mapper ->
                        WidthRange(
                            imagesDto.widthRange!!.min,
                            imagesDto.widthRange.max
                        )
                    },
                    safeArea = dependencies.homeBannerImagesDtoMapper.safeAreaDtoMapper.let { mapper ->
                        SafeArea(width = imagesDto.safeArea!!.width, height = imagesDto.safeArea.height)
                    }
                )
            }
        )
    }
}
