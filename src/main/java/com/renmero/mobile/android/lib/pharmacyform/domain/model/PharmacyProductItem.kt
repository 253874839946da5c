package com.renmero.mobile.android.lib.pharmacyform.domain.model

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Represents a single product item required to display pharmacy form.
 */
public data class PharmacyProductItem(
    val retailerProductId: RetailerProductReference,
    val orderReference: OrderReference,
    val customerId: String,
    val description: String,
    val quantity: Int,
    val sku: String,
    val shipmentDate: DateTime,
    val productId: String,
    val indexInBasket: Int,
    val price: Money,
    val variant: String,
    val brand: String,
    val rating: Float?,
    val isOnPromotion: Boolean?,
    val isFavorite: Boolean?,
    val isFeatured: Boolean?,
    val featuredCampaignId: String?,
    val featuredCampaignName: String?,
)
