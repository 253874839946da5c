/*
 * Used as a function by the dialog's view model factory, so the bundle is read when the view model
 * is created, not when this object is constructed.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.reference.OrderReference

// Reads the required edited order argument, failing when it is missing or of another type.
internal class OrderReferenceArgument(private val fragment: Fragment) : () -> OrderReference {

    /**
     * Must match the key the caller used to put the order reference into the arguments.
     */
    private val key: String = "edited_order_id"

    override fun invoke(): OrderReference {
        // A missing bundle and a missing key both give null and throw as not found.
        return when (val arg = fragment.arguments?.get(key)) {
            is OrderReference -> {
                arg
            }
            null -> {
                throw IllegalArgumentException("Key \"$key\" was not found")
            }
            else -> {
                throw IllegalArgumentException("Key \"$key\" was found with a value of a different type: \"$key\" = $arg")
            }
        }
    }
}
