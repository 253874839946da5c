package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * This object defines a single informative line in order summary
 *
 * @property title Label of the line
 *
 * @property amount Value of the line
 *
 * @property type Type of amount
 *
 * @property note Additional information
 */
data class SummaryLineDtoV2 (
    @SerializedName("title")
    val title: String,
    
    @SerializedName("amount")
    val amount: Money,
    
    @SerializedName("type")
    val type: String,
    
    @SerializedName("subType")
    val subType: SummaryLineSubType,
    
    @SerializedName("note")
    val note: String?
) {
    /**
     * Gson does not map the type property onto these constants, since it is a plain String. Any
     * server value is accepted as is.
     */
    enum class Type {
        SAVING,
        CHARGE,
        UNKNOWN;
        
        /**
         * The empty companion lets extension functions be declared on Type.Companion.
         */
        companion object
    }
    
}
