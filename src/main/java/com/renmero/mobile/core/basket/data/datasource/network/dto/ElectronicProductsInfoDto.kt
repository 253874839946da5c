/*
 * Holds a product's short and extended description texts from the network, parsed by Gson.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class ElectronicProductsInfoDto(

    @SerializedName("shortDescription")
    val shortDescription: String,

    @SerializedName("extendedDescription")
    val extendedDescription: String
)
