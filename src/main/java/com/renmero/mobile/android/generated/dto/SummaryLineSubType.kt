/*
 * Lists the sub-categories a summary line can carry. For every constant, the Gson serialized name
 * and the value string are the same text as the constant's name, so JSON reads, JSON writes and
 * toString all use one spelling.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class SummaryLineSubType (val value: String) {
    @SerializedName("ITEMS")
    ITEMS("ITEMS"),
    
    @SerializedName("SAVINGS")
    SAVINGS("SAVINGS"),
    
    @SerializedName("PROMOTIONS")
    PROMOTIONS("PROMOTIONS"),
    
    @SerializedName("VOUCHERS")
    VOUCHERS("VOUCHERS"),
    
    @SerializedName("DELIVERY")
    DELIVERY("DELIVERY"),
    
    @SerializedName("BAGS")
    BAGS("BAGS"),
    
    @SerializedName("PREPARATION_COST")
    PREPARATION_COST("PREPARATION_COST"),
    
    @SerializedName("LOYALTY")
    LOYALTY("LOYALTY"),
    
    @SerializedName("DEPOSIT")
    DEPOSIT("DEPOSIT"),
    
    @SerializedName("ADDITIONAL_PRODUCT")
    ADDITIONAL_PRODUCT("ADDITIONAL_PRODUCT"),
    
    @SerializedName("INVOICE")
    INVOICE("INVOICE"),
    
    @SerializedName("SPLITS_SUMMARY")
    SPLITS_SUMMARY("SPLITS_SUMMARY");
    
    /**
     * Returns the wire text rather than relying on the default enum name; for example,
     * PREPARATION_COST gives "PREPARATION_COST", matching what Gson writes.
     */
    override fun toString(): String = value
}
