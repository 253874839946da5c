/*
 * Parcels a single AvailabilityOverviewDay as an identity int, its LocalDate through Java
 * serialization, and its flag as an int, and reads them back in the same order. It can be used on
 * its own through CREATOR and writeToParcel, each with a fresh IdentityCollection. The overview's
 * parcel code also calls the static read and write with its own collection, so a day instance that
 * appears twice in one overview is written once and read back as one shared instance.
 */
package com.renmero.mobile.android.feature.booking.slots.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDate;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AvailabilityOverviewDay$$Parcelable implements Parcelable, ParcelWrapper<AvailabilityOverviewDay> {
    private AvailabilityOverviewDay availabilityOverviewDay;

    public static final Creator<AvailabilityOverviewDay$$Parcelable> CREATOR = new Creator<AvailabilityOverviewDay$$Parcelable>() {
        @Override
        public AvailabilityOverviewDay$$Parcelable createFromParcel(Parcel parcel) {
            return new AvailabilityOverviewDay$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AvailabilityOverviewDay$$Parcelable[] newArray(int size) {
            return new AvailabilityOverviewDay$$Parcelable[size];
        }
    };

    public AvailabilityOverviewDay$$Parcelable(AvailabilityOverviewDay availabilityOverviewDay) {
        this.availabilityOverviewDay = availabilityOverviewDay;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(availabilityOverviewDay, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AvailabilityOverviewDay getParcel() {
        return availabilityOverviewDay;
    }

    /**
     * A known identity returns the cached day. An identity that is still reserved means this day
     * is being built further up the chain, which cannot be resolved, so reading throws.
     */
    public static AvailabilityOverviewDay read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AvailabilityOverviewDay) identityCollection.get(identity);
        }
        int reservedIdentity = identityCollection.reserve();
        // Java evaluates arguments left to right, so the date is read before the flag, matching
        // write's order. Only the value 1 means available.
        AvailabilityOverviewDay availabilityOverviewDay = new AvailabilityOverviewDay((LocalDate) parcel.readSerializable(), parcel.readInt() == 1);
        // The day is stored under both the reserved slot and the parcel identity, so a later
        // reference to either number resolves to this instance.
        identityCollection.put(reservedIdentity, availabilityOverviewDay);
        identityCollection.put(identity, availabilityOverviewDay);
        return availabilityOverviewDay;
    }

    public static void write(AvailabilityOverviewDay availabilityOverviewDay, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this collection has not seen the day yet; a day that was already written goes
        // out as its identity alone.
        int identity = identityCollection.getKey(availabilityOverviewDay);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(availabilityOverviewDay));
        parcel.writeSerializable(availabilityOverviewDay.getDate());
        // The flag is stored as 1 or 0 because read turns it back into a boolean by comparing with
        // 1.
        parcel.writeInt(availabilityOverviewDay.isAvailable() ? 1 : 0);
    }
}
