/*
 * Carries the failed-payments dialog's navigation arguments: an optional page view UUID and a
 * required array of OrderReference values. fromBundle reads both from an Android Bundle into the
 * shared arguments map and rejects a missing or null reference array. The typed getters cast
 * entries back out of that map. equals and hashCode work on the same two values and treat the
 * reference array element by element.
 */
package app.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class FailedPaymentsDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Both getters, and through them equals, hashCode and
     * toString, read from it, and fromBundle puts both keys into it.
     */
    public final HashMap arguments = new HashMap();

    public static @NonNull FailedPaymentsDialogArgs fromBundle(@NonNull Bundle bundle) {
        FailedPaymentsDialogArgs failedPaymentsDialogArgs = new FailedPaymentsDialogArgs();
        // Pointing the bundle at this class's loader lets it instantiate the app's parcelled
        // OrderReference values when it unparcels them.
        bundle.setClassLoader(FailedPaymentsDialogArgs.class.getClassLoader());
        if (bundle.containsKey("pageViewId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns Object. A value of any other type under this key throws
            // ClassCastException here, while a stored null passes through.
            UUID pageViewId = (UUID) bundle.get("pageViewId");
            failedPaymentsDialogArgs.arguments.put("pageViewId", pageViewId);
        } else {
            // An absent page view id is stored as an explicit null, so the key is present and
            // getPageViewId returns null.
            failedPaymentsDialogArgs.arguments.put("pageViewId", null);
        }
        // Missing and null are reported separately. This branch covers an absent key, and the
        // check after the copy covers a key mapped to null.
        if (!bundle.containsKey("failedPaymentRefs")) {
            throw new IllegalArgumentException("Required argument \"failedPaymentRefs\" is missing and does not have an android:defaultValue");
        }
        OrderReference[] failedPaymentRefs = null;
        Parcelable[] parcelableArray = bundle.getParcelableArray("failedPaymentRefs");
        if (parcelableArray != null) {
            // The bundle only yields a Parcelable[], so copy it into a typed array
            failedPaymentRefs = new OrderReference[parcelableArray.length];
            // An element that is not an OrderReference makes arraycopy throw ArrayStoreException.
            // Three parcelled references give a length-3 OrderReference array.
            System.arraycopy(parcelableArray, 0, failedPaymentRefs, 0, parcelableArray.length);
        }
        if (failedPaymentRefs == null) {
            throw new IllegalArgumentException("Argument \"failedPaymentRefs\" is marked as non-null but was passed a null value.");
        }
        failedPaymentsDialogArgs.arguments.put("failedPaymentRefs", failedPaymentRefs);
        return failedPaymentsDialogArgs;
    }

    public @NonNull OrderReference[] getFailedPaymentRefs() {
        return (OrderReference[]) this.arguments.get("failedPaymentRefs");
    }

    public @Nullable UUID getPageViewId() {
        return (UUID) this.arguments.get("pageViewId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FailedPaymentsDialogArgs.class == obj.getClass()) {
            FailedPaymentsDialogArgs failedPaymentsDialogArgs = (FailedPaymentsDialogArgs) obj;
            // Key presence is compared before values, because an absent key and a key mapped to
            // null both read back as null from the getter.
            if (this.arguments.containsKey("pageViewId") != failedPaymentsDialogArgs.arguments.containsKey("pageViewId")) {
                return false;
            }
            if (getPageViewId() != null ? !getPageViewId().equals(failedPaymentsDialogArgs.getPageViewId()) : failedPaymentsDialogArgs.getPageViewId() != null) {
                return false;
            }
            if (this.arguments.containsKey("failedPaymentRefs") != failedPaymentsDialogArgs.arguments.containsKey("failedPaymentRefs")) {
                return false;
            }
            // References are compared element by element through Arrays.equals, so separate arrays
            // holding equal entries still match. If this side is null, equality holds only when
            // the other side is null too.
            if (getFailedPaymentRefs() != null) {
                return Arrays.equals(getFailedPaymentRefs(), failedPaymentsDialogArgs.getFailedPaymentRefs());
            }
            if (failedPaymentsDialogArgs.getFailedPaymentRefs() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int failedPaymentRefsHash = 0;
        // The hash is (31 + pageViewId hash) * 31 + Arrays.hashCode(refs), with null counting as
        // 0. For a null id and an empty array that gives 31 * 31 + 1 = 962.
        int hashCode = (31 + (getPageViewId() != null ? getPageViewId().hashCode() : 0)) * 31;
        if (getFailedPaymentRefs() != null) {
            failedPaymentRefsHash = Arrays.hashCode(getFailedPaymentRefs());
        }
        return hashCode + failedPaymentRefsHash;
    }

    public String toString() {
        // The array is concatenated directly, so it prints as its type and identity hash rather
        // than its elements.
        return "FailedPaymentsDialogFragmentArgs{pageViewId=" + getPageViewId() + ", failedPaymentRefs=" + getFailedPaymentRefs() + "}";
    }
}
