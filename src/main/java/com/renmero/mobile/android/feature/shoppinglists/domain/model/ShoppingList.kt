/*
 * Parcelable shopping list model holding counts, Joda Money prices, a Joda DateTime update time
 * and its products.
 */
package com.renmero.mobile.android.feature.shoppinglists.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.ListReference
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.money.Money

/**
 * finalPrice is always set, while totalPrice and totalSavings may be null; productCount is stored
 * apart from products, so this class does not keep them equal.
 */
@Parcelize
data class ShoppingList(
    val id: ListReference,
    val name: String,
    val productCount: Int,
    val offersCount: Int,
    val finalPrice: Money,
    val lastUpdated: DateTime,
    val representativeProductImages: List<RepresentativeProductImage>,
    val products: List<ProductItem>,
    val totalPrice: Money?,
    val totalSavings: Money?,
) : Parcelable
