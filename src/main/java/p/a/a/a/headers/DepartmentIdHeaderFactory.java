/*
 * Builds the DepartmentId header from a string resource, read through the injected Resources.
 */
package p.a.a.a.headers;

import android.content.res.Resources;
import com.morrisons.atm.mobile.android.R;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentIdHeaderFactory implements Factory<HttpHeader> {
    public final Provider<Resources> resourcesProvider;

    public DepartmentIdHeaderFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static, so the header can be built from a Resources object without a factory instance; get()
     * just delegates here.
     */
    public static HttpHeader provideDepartmentIdHeader(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        // Resources.getString throws Resources.NotFoundException if the id has no value for the
        // current configuration.
        String string = resources.getString(R.string.department_id);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.department_id)");
        return new KeyValueHeader("DepartmentId", string);
    }

    @Override
    public HttpHeader get() {
        return provideDepartmentIdHeader(resourcesProvider.get());
    }
}
