/*
 * Turns home-screen domain models into view models. Recent orders and an order being edited pass
 * straight through to an orders view-state mapper, while a product ad banner is copied field by
 * field into the model the banner list renders. The Context is used only at construction, to read
 * one pixel size from resources. The banner mapping lives in the companion, so it needs no
 * instance or Context.
 */
package com.renmero.mobile.android.feature.home.ui

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.ui.model.Resolution
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.home.R
import com.renmero.mobile.android.feature.order.ui.mapper.OrdersViewStateMapperImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import com.renmero.mobile.android.lib.order.ui.mapper.OrdersViewStateMapper
import com.renmero.mobile.android.lib.order.ui.model.OrdersViewState
import com.renmero.mobile.android.lib.product.ui.epoxy.BannerImageItem
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductsAdBannerEpoxy
import com.renmero.mobile.android.network.ImageUrlProvider
import org.joda.time.DateTime

@OpenForTesting
@StabilityInferred(parameters = 0)
open class HomePresentationMapper internal constructor(
    private val context: Context,
    private val imageUrlProvider: ImageUrlProvider,
    ordersViewStateMapper: OrdersViewStateMapperImpl
) {

    /**
     * Typed to the interface, so the rest of the class calls only methods declared on
     * OrdersViewStateMapper, even though the constructor takes the concrete implementation.
     */
    private val ordersViewStateMapper: OrdersViewStateMapper = ordersViewStateMapper

    /**
     * Read once at construction and then kept as a fixed value for the mapper's lifetime.
     */
    val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.item_orders_small_image_size)

    /**
     * The result is nullable; whether it is null is decided entirely by mapRecent.
     */
    fun mapRecentOrders(recentOrders: Resource<Throwable, RecentOrders>, isTaxNotesEnabled: Boolean): OrdersViewState.Recent? =
        ordersViewStateMapper.mapRecent(recentOrders, isTaxNotesEnabled)

    fun mapOrderBeingEdited(orderId: OrderReference, latestUpdateTime: DateTime): OrdersViewState.BeingEdited =
        ordersViewStateMapper.mapBeingEdited(orderId, latestUpdateTime)

    companion object {
        // placement, contentSource and format are passed on as their toString text. The nullable
        // alignment and target stay null when absent instead of becoming text.
        fun mapProductsAdBanner(product: ProductsAdBanner) =
            ProductsAdBannerEpoxy(
                id = product.id,
                altText = product.altText,
                targetUri = product.targetUri,
                name = product.name,
                images = product.images.map {
                    // Each image's resolution is copied into a new Resolution with the same width
                    // and height.
                    BannerImageItem(
                        url = it.url,
                        safeArea = it.safeArea,
                        resolution = Resolution(
                            width = it.resolution.width,
                            height = it.resolution.height
                        )
                    )
                },
                placement = product.placement.toString(),
                contentSource = product.contentSource.toString(),
                segments = ArrayList(product.segments.map { it.segmentId }),
                format = product.format.toString(),
                alignment = product.alignment?.toString(),
                position = product.position,
                target = product.target?.let { ProductsAdBannerEpoxy.Target(it.uri, it.productIds, it.type) }
            )
    }
}
