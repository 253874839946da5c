/*
 * Holds one product as shown to shoppers, with its price, flags, promotions, restrictions and
 * images, and carries it across Android Parcel boundaries by hand. writeToParcel emits every field
 * in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so the
 * two methods together define one format. Adding, removing or reordering a field in one method
 * without the other shifts every later read. Nested types with their own writeToParcel are written
 * inline and rebuilt through their CREATOR directly, while the reference types go through
 * writeParcelable and readParcelable. Nullable nested objects are preceded by an int flag, and
 * lists by an int count.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import org.joda.money.Money

/**
 * The defaults on iconAttributes, promotions, ageRestriction and catchweightProductDetailsInfo
 * only spare callers some arguments; the parcel format writes and reads every field regardless.
 */
data class ProductItem(
    val productId: String,
    val retailerProductId: RetailerProductReference,
    val description: String,
    val productSize: String,
    val isFeatured: Boolean,
    val price: Price,
    val isFavorite: Boolean,
    val isInList: Boolean,
    val iconAttributes: List<IconAttribute> = listOf(),
    val quantityRestrictionGroup: QuantityRestrictionGroup?,
    val brand: String,
    val leadPromotion: ItemPromotion?,
    val timeRestricted: Boolean,
    val timeRestriction: TimeRestriction?,
    val inCurrentCatalog: Boolean,
    val imageIds: List<ImageReference>,
    val guaranteedProductLife: GuaranteedProductLife?,
    val available: Boolean,
    val promotedCampaign: PromotedCampaign?,
    val basketInfo: BasketInfo,
    val isCatchWeightItem: Boolean,
    val promotions: List<ItemPromotion> = emptyList(),
    val depositPrice: Money?,
    val ageRestriction: Int = 0,
    val catchweightProductDetailsInfo: CatchweightProductDetailsInfo? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        // writeParcelable also records the class name, so the reader must use readParcelable with
        // a class loader that can find RetailerProductReference.
        parcel.writeParcelable(retailerProductId, flags)
        parcel.writeString(description)
        parcel.writeString(productSize)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isFeatured) 1 else 0)
        // Written inline with no class marker, so createFromParcel must call Price.CREATOR at
        // exactly this position in the sequence.
        price.writeToParcel(parcel, 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isInList) 1 else 0)
        // The count goes first so the reader knows how many IconAttribute records follow; an empty
        // list writes just 0 and no records.
        parcel.writeInt(iconAttributes.size)
        iconAttributes.forEach { it.writeToParcel(parcel, 0) }
        // Presence flag: 1 followed by the object, or 0 with nothing after it, so the reader can
        // tell null from a value. Each later nullable nested field uses the same framing.
        if (quantityRestrictionGroup != null) {
            parcel.writeInt(1)
            quantityRestrictionGroup.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(brand)
        if (leadPromotion != null) {
            parcel.writeInt(1)
            leadPromotion.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (timeRestricted) 1 else 0)
        if (timeRestriction != null) {
            parcel.writeInt(1)
            timeRestriction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (inCurrentCatalog) 1 else 0)
        parcel.writeInt(imageIds.size)
        // Unlike the inline lists, each image reference is written with its class name through
        // writeParcelable.
        imageIds.forEach { parcel.writeParcelable(it, flags) }
        if (guaranteedProductLife != null) {
            parcel.writeInt(1)
            guaranteedProductLife.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (available) 1 else 0)
        if (promotedCampaign != null) {
            parcel.writeInt(1)
            promotedCampaign.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        basketInfo.writeToParcel(parcel, 0)
        parcel.writeInt(if (isCatchWeightItem) 1 else 0)
        parcel.writeInt(promotions.size)
        promotions.forEach { it.writeToParcel(parcel, 0) }
        // Money goes through Java serialization, and a null deposit price is written as a null
        // serializable, so this field needs no separate presence flag.
        parcel.writeSerializable(depositPrice)
        // Written even when it holds the default 0, so the number of values in the parcel stays
        // fixed.
        parcel.writeInt(ageRestriction)
        if (catchweightProductDetailsInfo != null) {
            parcel.writeInt(1)
            catchweightProductDetailsInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductItem> {
            // The named arguments are listed in write order, and Kotlin evaluates arguments in the
            // order they appear at the call site, which keeps each read aligned with its matching
            // write.
            override fun createFromParcel(parcel: Parcel) = ProductItem(
                productId = parcel.readString()!!,
                retailerProductId = parcel.readParcelable<RetailerProductReference>(ProductItem::class.java.classLoader)!!,
                description = parcel.readString()!!,
                productSize = parcel.readString()!!,
                isFeatured = parcel.readInt() != 0,
                price = Price.CREATOR.createFromParcel(parcel),
                isFavorite = parcel.readInt() != 0,
                isInList = parcel.readInt() != 0,
                iconAttributes = parcel.readInt().let { count ->
                    ArrayList<IconAttribute>(count).apply {
                        // For example, a count of 2 reads two IconAttribute records in a row
                        // before the quantity restriction flag is read.
                        repeat(count) {
                            add(IconAttribute.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                quantityRestrictionGroup = if (parcel.readInt() != 0) {
                    // Runs only when the flag just read was nonzero; otherwise nothing was written
                    // for this field and the next read is the brand string.
                    QuantityRestrictionGroup.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                brand = parcel.readString()!!,
                leadPromotion = if (parcel.readInt() != 0) {
                    ItemPromotion.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                timeRestricted = parcel.readInt() != 0,
                timeRestriction = if (parcel.readInt() != 0) {
                    TimeRestriction.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                inCurrentCatalog = parcel.readInt() != 0,
                imageIds = parcel.readInt().let { count ->
                    // Elements are taken as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    ArrayList<ImageReference?>(count).apply {
                        repeat(count) {
                            add(parcel.readParcelable(ProductItem::class.java.classLoader))
                        }
                    } as List<ImageReference>
                },
                guaranteedProductLife = if (parcel.readInt() != 0) {
                    GuaranteedProductLife.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                available = parcel.readInt() != 0,
                promotedCampaign = if (parcel.readInt() != 0) {
                    PromotedCampaign.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                basketInfo = BasketInfo.CREATOR.createFromParcel(parcel),
                isCatchWeightItem = parcel.readInt() != 0,
                promotions = parcel.readInt().let { count ->
                    ArrayList<ItemPromotion>(count).apply {
                        repeat(count) {
                            add(ItemPromotion.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                depositPrice = parcel.readSerializable() as Money?,
                ageRestriction = parcel.readInt(),
                catchweightProductDetailsInfo = if (parcel.readInt() != 0) {
                    CatchweightProductDetailsInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )

            // Called by the framework when it unparcels arrays of items; every slot starts as
            // null.
            override fun newArray(size: Int) = arrayOfNulls<ProductItem>(size)
        }
    }
}
