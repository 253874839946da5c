/*
 * Navigation arguments holder that keeps a single optional Integer, onCancelPopTo, in a map;
 * fromBundle fills the map from a Bundle, and equals, hashCode and toString all read the value
 * back through getOnCancelPopTo.
 */
package app.auth.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import common.util.StringBuilderFactory;

import java.io.Serializable;
import java.util.HashMap;

public class AuthenticationFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  @NonNull
  public static AuthenticationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthenticationFragmentArgs __result = new AuthenticationFragmentArgs();
    // The class loader is set before any read so the Bundle can unpack the stored values.
    bundle.setClassLoader(AuthenticationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("onCancelPopTo")) {
      Integer onCancelPopTo;
      // Integer is Serializable, so this check always passes and the exception branch is never
      // reached; a stored value that is not an Integer would fail the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(Integer.class) || Serializable.class.isAssignableFrom(Integer.class)) {
        onCancelPopTo = (Integer) bundle.get("onCancelPopTo");
      } else {
        throw new UnsupportedOperationException(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("onCancelPopTo", onCancelPopTo);
    } else {
      // A missing key still stores null under the key, so every instance made by fromBundle has
      // the key; only a directly constructed instance has an empty map.
      __result.arguments.put("onCancelPopTo", null);
    }
    return __result;
  }
  @Nullable
  @SuppressWarnings("unchecked")
  public Integer getOnCancelPopTo() {
    return (Integer) arguments.get("onCancelPopTo");
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AuthenticationFragmentArgs.class != object.getClass()) {
        return false;
    }
    AuthenticationFragmentArgs that = (AuthenticationFragmentArgs) object;
    // Key presence is compared first, so a fromBundle result holding null differs from a directly
    // constructed instance even though both return null from the getter.
    if (arguments.containsKey("onCancelPopTo") != that.arguments.containsKey("onCancelPopTo")) {
      return false;
    }
    if (getOnCancelPopTo() != null ? !getOnCancelPopTo().equals(that.getOnCancelPopTo()) : that.getOnCancelPopTo() != null) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    int result = 1;
    // For example, onCancelPopTo 5 gives 31 * 1 + 5 = 36, and null gives 31.
    result = 31 * result + (getOnCancelPopTo() != null ? getOnCancelPopTo().hashCode() : 0);
    return result;
  }
  @Override
  public String toString() {
    return new StringBuilder("AuthenticationFragmentArgs{"
        + "onCancelPopTo=")
        .append(getOnCancelPopTo())
        .append("}")
        .toString();
  }
}
