/*
 * Describes the navigation action from home to the failed-payments dialog. The constructor
 * requires a non-null OrderReference array and stores it under failedPaymentRefs. pageViewId is
 * optional and is set only by writing into the public arguments map. getArguments() converts both
 * values into a Bundle, and equals, hashCode and toString read them through the getters.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class HomeToFailedPaymentsDialogDirections implements NavDirections {
    public final HashMap arguments;

    /**
     * The HomeDirections argument is unused. A null array throws IllegalArgumentException, while
     * an empty array is accepted.
     */
    public HomeToFailedPaymentsDialogDirections(@NonNull OrderReference[] failedPaymentRefs, HomeDirections directions) {
        this.arguments = new HashMap();
        if (failedPaymentRefs != null) {
            this.arguments.put("failedPaymentRefs", failedPaymentRefs);
            return;
        }
        throw new IllegalArgumentException("Argument \"failedPaymentRefs\" is marked as non-null but was passed a null value.");
    }

    @Nullable
    public UUID getPageViewId() {
        return (UUID) this.arguments.get("pageViewId");
    }

    @NonNull
    public OrderReference[] getFailedPaymentRefs() {
        // Returns the stored array itself, not a copy, so element changes made through it show up
        // in getArguments(), equals and hashCode.
        return (OrderReference[]) this.arguments.get("failedPaymentRefs");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_home_to_failedPaymentsDialog;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("pageViewId")) {
            UUID uuid = (UUID) this.arguments.get("pageViewId");
            // java.util.UUID is Serializable and not Parcelable, so a non-null id is stored with
            // putSerializable.
            if (!Parcelable.class.isAssignableFrom(UUID.class)) {
                if (uuid != null) {
                    if (Serializable.class.isAssignableFrom(UUID.class)) {
                        __result.putSerializable("pageViewId", Serializable.class.cast(uuid));
                    } else {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // A null id under this type is written as an explicit null entry.
                    __result.putParcelable("pageViewId", Parcelable.class.cast(uuid));
                }
            } else {
                __result.putParcelable("pageViewId", Parcelable.class.cast(uuid));
            }
        } else {
            // A missing id is still written as a null entry, so the Bundle always carries the key.
            __result.putSerializable("pageViewId", (Serializable) null);
        }
        if (this.arguments.containsKey("failedPaymentRefs")) {
            // The key is present unless it was removed from the public map, since the constructor
            // always stores it. Passing the array where a Parcelable array is expected requires
            // OrderReference to be Parcelable.
            __result.putParcelableArray("failedPaymentRefs", (OrderReference[]) this.arguments.get("failedPaymentRefs"));
        }
        return __result;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeToFailedPaymentsDialogDirections that = (HomeToFailedPaymentsDialogDirections) object;
        if (this.arguments.containsKey("pageViewId") != that.arguments.containsKey("pageViewId")) {
            return false;
        }
        if (getPageViewId() == null ? that.getPageViewId() != null : !getPageViewId().equals(that.getPageViewId())) {
            return false;
        }
        if (this.arguments.containsKey("failedPaymentRefs") != that.arguments.containsKey("failedPaymentRefs")) {
            return false;
        }
        // Arrays.equals compares elements in order, so two directions holding different array
        // objects are equal when their references match position by position.
        if (Arrays.equals(getFailedPaymentRefs(), that.getFailedPaymentRefs())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode hashes by content, matching Arrays.equals in equals(). An empty array
        // contributes 1, so with no pageViewId the result is ((31*31)+1)*31 = 29822 plus the
        // action id.
        int hashCode = ((((1 * 31) + (getPageViewId() != null ? getPageViewId().hashCode() : 0)) * 31) + Arrays.hashCode(getFailedPaymentRefs())) * 31;
        return hashCode + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        // Concatenating the array prints its type-and-identity form, not its elements.
        return "ActionHomeToFailedPaymentsDialog(actionId=" + getActionId() + "){pageViewId=" + getPageViewId() + ", failedPaymentRefs=" + getFailedPaymentRefs() + "}";
    }
}
