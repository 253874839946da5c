/*
 * Models a full shopping list as a Parcelable: counts, Joda Money prices, a Joda DateTime for the
 * last update, image references and product items.
 */
package com.renmero.mobile.android.core.common.domain.model.shoppinglists

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.ListReference
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * finalPrice is required, while finalPriceWithTaxes, totalPrice and totalSavings may be null.
 */
@Parcelize
data class ShoppingList(
    val id: ListReference,
    val name: String,
    val productCount: Int,
    val offersCount: Int,
    val finalPrice: Money,
    val finalPriceWithTaxes: Money?,
    val lastUpdated: DateTime,
    val imageIds: List<ImageReference>,
    val products: List<ProductItem>,
    val totalPrice: Money?,
    val totalSavings: Money?,
) : Parcelable
