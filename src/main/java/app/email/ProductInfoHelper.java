/*
 * Holds six collaborators passed to the constructor as public final fields. Its one method,
 * getString, reads a string from the Android Resources it was given. StringPair is a mutable
 * holder for two strings with no logic of its own.
 */
package app.email;

import android.content.res.Resources;

import app.delivery.util.AppVersionProvider;
import app.delivery.util.VersionHolder;
import app.email.resolver.factory.GetDeviceId;
import app.network.RequestIdProvider;
import app.preference.store.SessionStore;

public class ProductInfoHelper {


    public final SessionStore repository;
    public final Resources resources;
    public final AppVersionProvider preferences;
    public final GetDeviceId formatter;
    public final RequestIdProvider session;
    public final VersionHolder navigator;

    public ProductInfoHelper(SessionStore repository, Resources resources, AppVersionProvider preferences, GetDeviceId formatter, RequestIdProvider session, VersionHolder navigator) {
        this.repository = repository;
        this.resources = resources;
        this.preferences = preferences;
        this.formatter = formatter;
        this.session = session;
        this.navigator = navigator;
    }

    /**
     * Delegates straight to Resources.getString, so an id that does not exist throws
     * Resources.NotFoundException rather than returning null.
     */
    public final String getString(int resourceId) {
        return resources.getString(resourceId);
    }


    public static class StringPair {

        public String first;
        public String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
