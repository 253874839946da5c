/*
 * Carries a fragment manager and a charge-time flag as navigation params routed to
 * EditOrderDialogRoute, with value equality written by hand over those fields and a constant tag.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.navigation.Navigator

class EditOrderDialogParams(val fragmentManager: FragmentManager, val chargeTimeAtCheckout: Boolean) : Navigator.Params {

    override val route: Navigator.Route
        get() = EditOrderDialogRoute
    val tag: String = FRAGMENT_TAG_EDIT_ORDER_DIALOG

    /**
     * The tag is the same constant for every instance, so in practice equality depends only on the
     * fragment manager and the flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditOrderDialogParams) return false

        if (fragmentManager != other.fragmentManager) return false
        if (tag != other.tag) return false
        if (chargeTimeAtCheckout != other.chargeTimeAtCheckout) return false

        return true
    }

    /**
     * Mixes the same three fields as equals using the 31 multiplier, so equal params always give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = fragmentManager.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + chargeTimeAtCheckout.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditOrderDialogParams(fragmentManager=$fragmentManager, tag=$tag, " +
            "chargeTimeAtCheckout=$chargeTimeAtCheckout)"
    }

    companion object {
        private const val FRAGMENT_TAG_EDIT_ORDER_DIALOG = "FRAGMENT_TAG_EDIT_ORDER_DIALOG"
    }
}
