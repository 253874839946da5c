/*
 * Holds two required arguments, a search term and a SearchSource, in a public map. fromBundle is
 * the checked way in: it rejects a bundle that lacks either value or holds null for it. toBundle
 * writes back only the keys the map contains, so an instance built with the no-argument or map
 * constructor and left incomplete produces a bundle that fromBundle would reject. equals, hashCode
 * and toString read the same map.
 */
package app.search.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.feature.search.SearchSource;

import java.io.Serializable;
import java.util.HashMap;

public class SearchResultsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SearchResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchResultsFragmentArgs __result = new SearchResultsFragmentArgs();
        // The class loader is set before any read so that a Parcelable or Serializable
        // SearchSource stored in the bundle can be unmarshalled.
        bundle.setClassLoader(SearchResultsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchTerm")) {
            String searchTerm;
            searchTerm = bundle.getString("searchTerm");
            // searchTerm has no default: a missing key and a null value each throw
            // IllegalArgumentException, and no result is returned.
            if (searchTerm == null) {
                throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchTerm", searchTerm);
        } else {
            throw new IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchSource")) {
            SearchSource searchSource;
            // The check is on the class, not the value, so it gives the same answer for every
            // bundle; it passes for an enum SearchSource because enums are Serializable.
            if (Parcelable.class.isAssignableFrom(SearchSource.class) || Serializable.class.isAssignableFrom(SearchSource.class)) {
                // bundle.get returns whatever is stored under the key, so a value of another type
                // fails this cast with ClassCastException.
                searchSource = (SearchSource) bundle.get("searchSource");
            } else {
                throw new UnsupportedOperationException(SearchSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected just like a missing one.
            if (searchSource == null) {
                throw new IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchSource", searchSource);
        } else {
            throw new IllegalArgumentException("Required argument \"searchSource\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchSource getSearchSource() {
        return (SearchSource) arguments.get("searchSource");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchTerm() {
        return (String) arguments.get("searchTerm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // No defaults here: an absent key is simply left out of the bundle.
        if (arguments.containsKey("searchTerm")) {
            String searchTerm = (String) arguments.get("searchTerm");
            __result.putString("searchTerm", searchTerm);
        }
        if (arguments.containsKey("searchSource")) {
            SearchSource searchSource = (SearchSource) arguments.get("searchSource");
            // A null value takes the Parcelable route, where putParcelable stores a null entry.
            if (Parcelable.class.isAssignableFrom(SearchSource.class) || searchSource == null) {
                __result.putParcelable("searchSource", Parcelable.class.cast(searchSource));
            } else if (Serializable.class.isAssignableFrom(SearchSource.class)) {
                __result.putSerializable("searchSource", Serializable.class.cast(searchSource));
            } else {
                throw new UnsupportedOperationException(SearchSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SearchResultsFragmentArgs.class != object.getClass()) {
            return false;
        }
        SearchResultsFragmentArgs that = (SearchResultsFragmentArgs) object;
        // Values are compared only after key presence matches, so a missing term and a term mapped
        // to null are unequal.
        if (arguments.containsKey("searchTerm") != that.arguments.containsKey("searchTerm")) {
            return false;
        }
        if (getSearchTerm() != null ? !getSearchTerm().equals(that.getSearchTerm()) : that.getSearchTerm() != null) {
            return false;
        }
        if (arguments.containsKey("searchSource") != that.arguments.containsKey("searchSource")) {
            return false;
        }
        if (getSearchSource() != null ? !getSearchSource().equals(that.getSearchSource()) : that.getSearchSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For searchTerm "abc", whose String hash is 96354, the result here is 31 + 96354 = 96385,
        // then 31 * 96385 = 2987935 plus the source's hash; with both absent it is 961.
        result = 31 * result + (getSearchTerm() != null ? getSearchTerm().hashCode() : 0);
        result = 31 * result + (getSearchSource() != null ? getSearchSource().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultsFragmentArgs{"
                + "searchTerm=" + getSearchTerm()
                + ", searchSource=" + getSearchSource()
                + "}";
    }

    /**
     * Leaves the map empty; both getters return null until entries are added.
     */
    public SearchResultsFragmentArgs() {

    }

    /**
     * putAll copies the entries, so later changes to the passed map do not reach this one; the
     * values themselves are shared and are not checked for presence or type.
     */
    public SearchResultsFragmentArgs(HashMap variables) {
        this.arguments.putAll(variables);
    }
}
