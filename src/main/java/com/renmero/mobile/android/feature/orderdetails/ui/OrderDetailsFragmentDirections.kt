/*
 * Builds the navigation action that takes the order screen to the quick-add flow. The companion
 * factory wraps a QuickAddProductItem and a QuickAddAnalyticsData in an ActionOrderToQuickAdd, and
 * its arguments getter packs both into a fresh Bundle under the keys "product" and "data". The
 * private constructor keeps the outer class from being instantiated, so callers go through the
 * factory.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import java.io.Serializable

class OrderDetailsFragmentDirections private constructor() {
  public data class ActionOrderToQuickAdd(
    public val product: QuickAddProductItem,
    public val `data`: QuickAddAnalyticsData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_Order_to_QuickAdd

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument is checked for Parcelable first, then Serializable. A type that implements
        // both is stored as Parcelable, and a type that implements neither makes the getter throw
        // when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(QuickAddProductItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(QuickAddAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, so callers can pass the result straight to
     * navigation without depending on the concrete class.
     */
    public fun actionOrderToQuickAdd(product: QuickAddProductItem, `data`: QuickAddAnalyticsData):
        NavDirections = ActionOrderToQuickAdd(product, `data`)
  }
}
