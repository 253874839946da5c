/*
 * Provides one navigation action, from the slot confirmation screen to the promotion screen,
 * pairing a destination action id with an argument Bundle. The companion factory builds the action
 * object, letting callers omit sourceEventId and source, which default to null. Each read of
 * arguments builds a new Bundle from the four stored values, under keys the promotion screen must
 * read back. For the required promotionId and promotionType, a type that is neither Parcelable nor
 * Serializable raises UnsupportedOperationException. For the two optional values, such a type
 * leaves them out of the bundle.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.feature.slotconfirmation.R
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import java.io.Serializable
import java.util.UUID

/**
 * The private constructor means the outer class is never instantiated and only groups the action
 * type and its factory.
 */
class SlotConfirmationFragmentDirections private constructor() {
    data class ActionSlotConfirmationFragmentToPromotionFragment(
        private val promotionId: PromotionReference,
        private val promotionType: PromotionType,
        private val sourceEventId: UUID?,
        private val source: Source?
    ) : NavDirections {
        /**
         * Because this is a getter, every access allocates and fills a new Bundle rather than
         * returning a cached one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PromotionReference::class.java)) {
                result.putParcelable("promotionId", this.promotionId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PromotionReference::class.java)) {
                result.putSerializable("promotionId", this.promotionId as Serializable)
            } else {
                throw UnsupportedOperationException(PromotionReference::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // UUID implements Serializable and not Parcelable, so sourceEventId goes through
            // putSerializable, and a null id is stored as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                result.putParcelable("source", this.source as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                result.putSerializable("source", this.source as Serializable?)
            }
            // promotionType is written last, but key lookup in a Bundle does not depend on
            // insertion order.
            if (Parcelable::class.java.isAssignableFrom(PromotionType::class.java)) {
                result.putParcelable("promotionType", this.promotionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PromotionType::class.java)) {
                result.putSerializable("promotionType", this.promotionType as Serializable)
            } else {
                throw UnsupportedOperationException(PromotionType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * This resource id must match the action defined in the navigation graph for the slot
         * confirmation screen.
         */
        override val actionId: Int get() = R.id.action_slotConfirmationFragment_to_promotionFragment
    }

    companion object {
        /**
         * Returned as the NavDirections interface so callers hand it straight to navigation, for
         * example with only promotionId and promotionType given and both optional values left
         * null.
         */
        fun actionSlotConfirmationFragmentToPromotionFragment(
            promotionId: PromotionReference,
            promotionType: PromotionType,
            sourceEventId: UUID? = null,
            source: Source? = null
        ): NavDirections =
                ActionSlotConfirmationFragmentToPromotionFragment(promotionId, promotionType,
                sourceEventId, source)
    }
}
