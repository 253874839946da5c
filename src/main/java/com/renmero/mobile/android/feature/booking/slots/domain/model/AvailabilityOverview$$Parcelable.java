/*
 * Writes an AvailabilityOverview and its list of days into an Android Parcel and rebuilds them,
 * through a Parcelable wrapper that holds one overview. writeToParcel and CREATOR each start a
 * fresh IdentityCollection, and the static write and read pass that same collection down into
 * AvailabilityOverviewDay$$Parcelable. An object already seen in one pass is therefore written as
 * just its identity number and read back as the same instance. read must take ints in exactly the
 * order write emits them: identity, then the list size or -1, then each day.
 */
package com.renmero.mobile.android.feature.booking.slots.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AvailabilityOverview$$Parcelable implements Parcelable, ParcelWrapper<AvailabilityOverview> {
    private AvailabilityOverview availabilityOverview;

    /**
     * Android calls this to unparcel, and each call uses a new collection, so identities are
     * shared only within one parcel.
     */
    public static final Creator<AvailabilityOverview$$Parcelable> CREATOR = new Creator<AvailabilityOverview$$Parcelable>() {
        @Override
        public AvailabilityOverview$$Parcelable createFromParcel(Parcel parcel) {
            return new AvailabilityOverview$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AvailabilityOverview$$Parcelable[] newArray(int size) {
            return new AvailabilityOverview$$Parcelable[size];
        }
    };

    public AvailabilityOverview$$Parcelable(AvailabilityOverview availabilityOverview) {
        this.availabilityOverview = availabilityOverview;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(availabilityOverview, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AvailabilityOverview getParcel() {
        return availabilityOverview;
    }

    /**
     * A known identity returns the cached instance. A key that is still only reserved means this
     * object is being built further up the same call chain, which cannot be resolved, so reading
     * throws.
     */
    public static AvailabilityOverview read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<AvailabilityOverviewDay> days;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AvailabilityOverview) identityCollection.get(identity);
        }
        // The slot is reserved before the days are read, so nested day reads get later identities.
        // Once built, the overview is stored under both the reserved slot and the identity read
        // from the parcel.
        int reservedIdentity = identityCollection.reserve();
        int size = parcel.readInt();
        // Size -1 is how write marks a null list, so a null list comes back as null rather than as
        // an empty list.
        if (size < 0) {
            days = null;
        } else {
            days = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                days.add(AvailabilityOverviewDay$$Parcelable.read(parcel, identityCollection));
            }
        }
        AvailabilityOverview availabilityOverview = new AvailabilityOverview(days);
        identityCollection.put(reservedIdentity, availabilityOverview);
        identityCollection.put(identity, availabilityOverview);
        return availabilityOverview;
    }

    public static void write(AvailabilityOverview availabilityOverview, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when this pass has not written the overview yet. If the same overview
        // is written twice with one collection, its full data goes out the first time and a single
        // int the second time.
        int identity = identityCollection.getKey(availabilityOverview);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the new identity number, which goes first so read can register the instance
        // under it.
        parcel.writeInt(identityCollection.put(availabilityOverview));
        if (availabilityOverview.getDays() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(availabilityOverview.getDays().size());
        for (AvailabilityOverviewDay availabilityOverviewDay : availabilityOverview.getDays()) {
            AvailabilityOverviewDay$$Parcelable.write(availabilityOverviewDay, parcel, flags, identityCollection);
        }
    }
}
