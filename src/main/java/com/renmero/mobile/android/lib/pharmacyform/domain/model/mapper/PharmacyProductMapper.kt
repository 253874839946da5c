package com.renmero.mobile.android.lib.pharmacyform.domain.model.mapper

import com.renmero.mobile.android.lib.pharmacyform.data.PharmacyProduct
import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyProductItem

class PharmacyProductMapper {

    /** The product of the form as the pharmacy's page takes it: the order, the customer and the shipment date. */
    fun map(item: PharmacyProductItem): PharmacyProduct = PharmacyProduct(
        retailerProductId = item.retailerProductId,
        retailerOrderId = item.orderReference.value,
        retailerCustomerId = item.customerId,
        retailerProductName = item.description,
        retailerProductCnt = item.quantity,
        sku = item.sku,
        shipmentDate = item.shipmentDate,
    )
}
