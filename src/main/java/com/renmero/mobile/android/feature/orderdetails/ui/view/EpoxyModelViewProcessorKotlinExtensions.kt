package com.renmero.mobile.android.feature.orderdetails.ui.view

import com.airbnb.epoxy.ModelCollector

/**
 * Each builds one model, applies the initializer, and only then adds it to this collector (Epoxy's Kotlin model DSL).
 */
inline fun ModelCollector.orderDetailsTitleView(modelInitializer: OrderDetailsTitleViewModel_.() -> Unit) {
    add(OrderDetailsTitleViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.refundCardView(modelInitializer: RefundCardViewModel_.() -> Unit) {
    add(RefundCardViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.orderDetailsHomeDeliveryCardView(modelInitializer: OrderDetailsHomeDeliveryCardViewModel_.() -> Unit) {
    add(OrderDetailsHomeDeliveryCardViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.orderDetailsClickAndCollectCardView(modelInitializer: OrderDetailsClickAndCollectCardViewModel_.() -> Unit) {
    add(OrderDetailsClickAndCollectCardViewModel_().apply { modelInitializer() })
}
