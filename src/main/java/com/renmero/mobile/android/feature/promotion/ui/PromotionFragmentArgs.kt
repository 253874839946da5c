/*
 * Carries the promotion screen's navigation arguments and converts them to and from a Bundle under
 * the keys promotionId, sourceEventId, source and promotionType. toBundle and fromBundle use the
 * same keys, so a Bundle written by one reads back through the other. Each value is stored as
 * Parcelable or Serializable according to what its declared type implements. On read, promotionId
 * and promotionType are required, while the other two fall back to null.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source

import java.io.Serializable
import java.util.UUID

data class PromotionFragmentArgs(
    val promotionId: PromotionReference,
    val promotionType: PromotionType,
    val sourceEventId: UUID? = null,
    val source: PageViewEvent.Source? = null,
) : NavArgs {

    /**
     * Builds a new Bundle on each call; a null optional value is still written under its key, as
     * null.
     */
    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These checks test the declared class, not the runtime value, so the same branch is taken
        // on every call; Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(PromotionReference::class.java)) {
            result.putParcelable("promotionId", promotionId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionReference::class.java)) {
            result.putSerializable("promotionId", promotionId as Serializable)
        } else {
            // A required value whose type is neither Parcelable nor Serializable cannot be stored,
            // so the call fails instead of leaving the key out.
            throw UnsupportedOperationException(PromotionReference::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // java.util.UUID implements Serializable but not Parcelable, so sourceEventId always goes
        // through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("sourceEventId", sourceEventId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("sourceEventId", sourceEventId as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", source as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(PromotionType::class.java)) {
            result.putParcelable("promotionType", promotionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionType::class.java)) {
            result.putSerializable("promotionType", promotionType as Serializable)
        } else {
            throw UnsupportedOperationException(PromotionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @SuppressWarnings("ComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal Parcelable
            // classes loaded by this class's loader.
            bundle.classLoader = PromotionFragmentArgs::class.java.classLoader
            val __promotionId: PromotionReference?
            if (bundle.containsKey("promotionId")) {
                if (!Parcelable::class.java.isAssignableFrom(PromotionReference::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        PromotionReference::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PromotionReference::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The stored value is cast to the declared type. A present key holding null is
                // rejected for this required argument, and a missing key is rejected in the else
                // branch.
                __promotionId = bundle.get("promotionId") as PromotionReference?
                if (__promotionId == null) {
                    throw IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
            }

            val sourceEventId: UUID?
            if (bundle.containsKey("sourceEventId")) {
                if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        UUID::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Optional arguments accept a stored null and also become null when their key is
                // absent.
                sourceEventId = bundle.get("sourceEventId") as UUID?
            } else {
                sourceEventId = null
            }
            val source: Source?
            if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(Source::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                source = bundle.get("source") as Source?
            } else {
                source = null
            }

            val promotionType: PromotionType?
            if (bundle.containsKey("promotionType")) {
                if (!Parcelable::class.java.isAssignableFrom(PromotionType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        PromotionType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PromotionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                promotionType = bundle.get("promotionType") as PromotionType?
                if (promotionType == null) {
                    throw IllegalArgumentException("Argument \"promotionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promotionType\" is missing and does not have an android:defaultValue")
            }
            // Constructor order differs from read order: promotionId, then promotionType, then the
            // two optional values.
            return PromotionFragmentArgs(__promotionId, promotionType, sourceEventId, source)
        }
    }
}
