package com.renmero.mobile.android.feature.orderdetails.ui.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper
import com.renmero.mobile.android.core.ui.deliverydetails.CollectionInstructionsPresentationMapper
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsHomeDeliveryCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.RefundCardView
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import javax.inject.Inject

/**
 * Turns an order's details into the texts and card models of the details screen.
 */
class OrderDetailsPresentationMapper @Inject constructor(
    @ApplicationContext val context: Context,
    val dateFormatter: DateAndTimePresentationFormatter,
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    val slotTimesFormatter: CarriersTimeSlotMapper,
    val collectionInstructionsMapper: CollectionInstructionsPresentationMapper,
    val refundMapper: RefundCardView.Model.Factory,
    val homeDeliveryMapper: OrderDetailsHomeDeliveryCardView.Model.Factory,
    val clickAndCollectMapper: OrderDetailsClickAndCollectCardView.Model.Factory,
    val mapAddressMapper: OrderDetailsClickAndCollectCardView.Model.MapAddress.Factory,
) {
    /** The alert banner the header shows under the order's status. */
    enum class OrderDetailsAlertBannerType { EDITABLE, CANNOT_EDIT, NO_MISSING_ITEM, MISSING_ITEM, CANCELED, EXTERNAL_ORDER, NO_BANNER }

    /** An order's lines can go into the trolley again when one of them is available. */
    fun isAddAllToTrolleyAvailable(orderDetails: OrderDetails): Boolean = orderDetails.items.any { it.productInfo.available }

    /** The order's slot, its date and times (empty without a slot). */
    fun deliveryTimeText(orderDetails: OrderDetails): String =
        orderDetails.placedOrder.deliverySlot?.timeWindow?.let { dateFormatter.formatRange(it.startTime, it.endTime) }.orEmpty()

    /** The address the order goes to or is collected from, by its name. */
    fun orderReferenceText(orderDetails: OrderDetails): String? = orderDetails.placedOrder.deliveryAddress?.addressName
}
