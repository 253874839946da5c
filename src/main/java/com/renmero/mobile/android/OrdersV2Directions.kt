/*
 * Declares the same two orders actions as the other orders directions, but neither takes
 * constructor arguments here, and both write fixed values into their bundles. Every instance of
 * each class equals every other, with a constant hash and fixed text.
 */
package com.renmero.mobile.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import java.io.Serializable
import java.util.UUID

class OrdersV2Directions private constructor() {
  /**
   * Like the other authentication action, it carries a single onCancelPopTo of 0.
   */
  class ActionOrdersToAuthentication : NavDirections {
    override val actionId: Int
      get() = 0

    override val arguments: Bundle
      get() = Bundle().apply {
        putInt("onCancelPopTo", 0)
      }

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

  class ActionOrdersToOrderDetails : NavDirections {
    override val actionId: Int
      get() = 0

    override val arguments: Bundle
      get() = Bundle().apply {
        // The bundle gets orderRef as null, isExternal as false, and null sourcePageViewId and
        // source; only the orderRef type check can throw.
        if (Parcelable::class.java.isAssignableFrom(OrderReference::class.java)) {
          putParcelable("orderRef", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderReference::class.java)) {
          putSerializable("orderRef", null as Serializable?)
        } else {
          throw UnsupportedOperationException(OrderReference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        putBoolean("isExternal", false)
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          putParcelable("sourcePageViewId", null)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          putSerializable("sourcePageViewId", null)
        }
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          putParcelable("source", null)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          putSerializable("source", null)
        }
      }

    /**
     * There are no fields to compare, so any two instances are equal, and hashCode is the constant
     * 0.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionOrdersToOrderDetails) return false
      return true
    }

    override fun hashCode(): Int {
      return 0
    }

    override fun toString(): String {
      // The text lists the fixed values the bundle carries.
      return "ActionOrdersToOrderDetails(orderRef=null, isExternal=false, sourcePageViewId=null, source=null)"
    }
  }

  companion object
}
