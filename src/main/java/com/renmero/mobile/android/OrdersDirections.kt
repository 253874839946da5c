/*
 * Defines the actions that leave the orders screen: one to order details carrying the order
 * reference and page-view data, and one to authentication with a fixed argument. Callers build
 * them through the companion factory or the classes directly, and the Navigation library reads
 * actionId and arguments from each.
 */
package com.renmero.mobile.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import java.io.Serializable
import java.util.UUID

class OrdersDirections private constructor() {
  data class ActionOrdersToOrderDetails(
    val orderRef: OrderReference,
    val isExternal: Boolean,
    val sourcePageViewId: UUID?,
    val source: Source?,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_orders_to_orderDetails

    override val arguments: Bundle
      get() = Bundle().apply {
        // orderRef is stored as Parcelable if its class implements that interface, else as
        // Serializable; a class implementing neither throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(OrderReference::class.java)) {
          putParcelable("orderRef", this@ActionOrdersToOrderDetails.orderRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderReference::class.java)) {
          putSerializable("orderRef", this@ActionOrdersToOrderDetails.orderRef as Serializable)
        } else {
          throw UnsupportedOperationException(OrderReference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("isExternal", this@ActionOrdersToOrderDetails.isExternal)
        // java.util.UUID is Serializable and not Parcelable, so the second branch runs; a null id
        // is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          putParcelable("sourcePageViewId", this@ActionOrdersToOrderDetails.sourcePageViewId as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          putSerializable("sourcePageViewId", this@ActionOrdersToOrderDetails.sourcePageViewId)
        }
        // Unlike orderRef, if Source implements neither interface, the key is left out instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          putParcelable("source", this@ActionOrdersToOrderDetails.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          putSerializable("source", this@ActionOrdersToOrderDetails.source as Serializable?)
        }
      }
  }

  class ActionOrdersToAuthentication : NavDirections {
    override val actionId: Int
      get() = 0

    override val arguments: Bundle
      get() = Bundle().apply {
        putInt("onCancelPopTo", 0)
      }

    /**
     * The class holds no state, so every instance equals every other, and hashCode returns a
     * constant to match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOrdersToAuthentication) return false
      return true
    }

    override fun hashCode(): Int {
      return 0
    }

    override fun toString(): String {
      return "ActionOrdersToAuthentication(onCancelPopTo=0)"
    }
  }

  companion object {
    fun actionOrdersToOrderDetails(
      orderRef: OrderReference,
      isExternal: Boolean,
      sourcePageViewId: UUID?,
      source: Source?,
    ): NavDirections = ActionOrdersToOrderDetails(orderRef, isExternal, sourcePageViewId, source)
  }
}
