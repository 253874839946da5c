package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Same fields and JSON keys as TotalsDto, but tax totals use TaxesTotalsDto2, so a field change
 * here may need mirroring there.
 */
data class TotalsDto2(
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
    val taxesTotals: TaxesTotalsDto2? = null,
)
