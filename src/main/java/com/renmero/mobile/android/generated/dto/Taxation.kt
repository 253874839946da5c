package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Define which part of excluded from total vilue sum are taxes
 */
enum class Taxation (val value: String) {
    
    
    /**
     * Describes that income/expenses have taxes included in total value
     */
    @SerializedName("TAX_INCLUDED")
    INCLUDED("TAX_INCLUDED"),
    
    /**
     * Describes that income/expenses have taxes excluded from total value of the taxes
     */
    @SerializedName("TAX_EXCLUDED")
    EXCLUDED("TAX_EXCLUDED");
    
    /**
     * Returns the wire name, not the constant name. For example, INCLUDED prints as
     * "TAX_INCLUDED".
     */
    override fun toString(): String = value
}
