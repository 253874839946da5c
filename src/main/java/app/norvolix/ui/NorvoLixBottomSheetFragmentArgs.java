/*
 * Carries the optional pageViewId navigation argument for the bottom sheet, converting between a
 * Bundle and a map keyed by the argument name. fromBundle and toBundle keep the key present even
 * when no id was given, storing null, while args from the public constructor have an empty map.
 * equals checks key presence as well as value, so those two empty forms are unequal, yet hashCode
 * uses only the value and gives both 31.
 */
package app.norvolix.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class NorvoLixBottomSheetFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; pageViewId is the only key read or written.
     */
    public final HashMap arguments = new HashMap();

    public NorvoLixBottomSheetFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private NorvoLixBottomSheetFragmentArgs(HashMap argumentsMap) {
        // Copies the entries so later changes to the builder's map never reach the built args.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static NorvoLixBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NorvoLixBottomSheetFragmentArgs __result = new NorvoLixBottomSheetFragmentArgs();
        // The class loader is set before any read so the serialized UUID can be restored.
        bundle.setClassLoader(NorvoLixBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pageViewId")) {
            // UUID implements Serializable, so this check always passes.
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key makes the cast throw ClassCastException.
            UUID pageViewId = (UUID) bundle.get("pageViewId");
            __result.arguments.put("pageViewId", pageViewId);
        } else {
            __result.arguments.put("pageViewId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getPageViewId() {
        return (UUID) arguments.get("pageViewId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("pageViewId")) {
            UUID pageViewId = (UUID) arguments.get("pageViewId");
            // UUID is not Parcelable, so this branch runs only for a null id, writing a null
            // entry; a non-null id goes to putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || pageViewId == null) {
                __result.putParcelable("pageViewId", Parcelable.class.cast(pageViewId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("pageViewId", Serializable.class.cast(pageViewId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written as a null entry, so fromBundle on the result reads
            // back a null id.
            __result.putSerializable("pageViewId", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NorvoLixBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        NorvoLixBottomSheetFragmentArgs that = (NorvoLixBottomSheetFragmentArgs) object;
        if (arguments.containsKey("pageViewId") != that.arguments.containsKey("pageViewId")) {
            return false;
        }
        if (getPageViewId() != null ? !getPageViewId().equals(that.getPageViewId()) : that.getPageViewId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPageViewId() != null ? getPageViewId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NorvoLixBottomSheetFragmentArgs{"
                + "pageViewId=" + getPageViewId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(NorvoLixBottomSheetFragmentArgs original) {
            // Only entries are copied, so the builder never shares the original's map.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public NorvoLixBottomSheetFragmentArgs build() {
            return new NorvoLixBottomSheetFragmentArgs(arguments);
        }
    }
}
