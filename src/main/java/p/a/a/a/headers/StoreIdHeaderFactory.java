/*
 * Builds the StoreId header from the store_id string resource, read through the injected
 * Resources.
 */
package p.a.a.a.headers;

import android.content.res.Resources;
import com.morrisons.atm.mobile.android.R;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class StoreIdHeaderFactory implements Factory<HttpHeader> {
    public final Provider<Resources> resourcesProvider;

    public StoreIdHeaderFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static, so callers that hold a Resources object can build the header directly; get() only
     * fetches Resources and delegates here.
     */
    public static HttpHeader provideStoreIdHeader(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        // The string is read on each call, so the value for the current resource configuration is
        // used.
        String string = resources.getString(R.string.store_id);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.store_id)");
        return new KeyValueHeader("StoreId", string);
    }

    @Override
    public HttpHeader get() {
        return provideStoreIdHeader(resourcesProvider.get());
    }
}
