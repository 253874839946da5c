package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class TotalsDto(
    /* Total price saved due to all promotions. */
    @SerializedName("savingsPrice")
    val savingsPrice: Money,

    /* Total items prices after promotions have been applied. */
    @SerializedName("itemPriceAfterPromos")
    val itemPriceAfterPromos: Money,

    /* Total items retail price. */
    @SerializedName("itemsRetailPrice")
    val itemsRetailPrice: Money,

    /* Total final price. */
    @SerializedName("finalPrice")
    val finalPrice: Money,

    /* The total price. */
    @SerializedName("totalPrice")
    val totalPrice: Money,

    /* Charges price. */
    @SerializedName("chargesPrice")
    val chargesPrice: Money? = null,

    /* Charges price after promotions. */
    @SerializedName("chargesPriceAfterPromos")
    val chargesPriceAfterPromos: Money? = null,

    /* Tax totals. */
    @SerializedName("taxesTotals")
    val taxesTotals: TaxesTotalsDto? = null,
)
