/*
 * Holds one ordered pharmacy product for Gson, each constructor field tied to its JSON key through
 * @SerializedName. All fields are private and the class declares no getters, so other Kotlin code
 * cannot read them directly; their values move only through serialization.
 */
package com.renmero.mobile.android.lib.pharmacyform.data

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

import org.joda.time.DateTime

public class PharmacyProduct(

    @SerializedName("retailerProductId")
    private val retailerProductId: RetailerProductReference,

    @SerializedName("retailerOrderId")
    private val retailerOrderId: String,

    @SerializedName("retailerCustomerId")
    private val retailerCustomerId: String,

    @SerializedName("retailerProductName")
    private val retailerProductName: String,

    @SerializedName("retailerProductCnt")
    private val retailerProductCnt: Int,

    @SerializedName("sku")
    private val sku: String,

    @SerializedName("shipmentDate")
    private val shipmentDate: DateTime,
)
