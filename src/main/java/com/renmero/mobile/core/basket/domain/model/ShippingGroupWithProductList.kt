/*
 * Holds two private nullable fields with hand-written equality, hash and string form.
 */
package com.renmero.mobile.core.basket.domain.model

class ShippingGroupWithProductList {

    // Both values are never set and always stay null.
    private val shippingGroupDisplayName: String? = null
    private val productList: List<Any>? = null

    /**
     * The hash depends only on the class, so any two equal instances share it as equals requires.
     */
    override fun hashCode() = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingGroupWithProductList) return false

        // Since both fields stay null, any two instances compare equal here.
        return shippingGroupDisplayName == other.shippingGroupDisplayName && productList == other.productList
    }

    override fun toString() =
        "ShippingGroupWithProductList(shippingGroupDisplayName=$shippingGroupDisplayName, productList=$productList)"

}
