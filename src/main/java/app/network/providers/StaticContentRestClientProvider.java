/*
 * Supplies ContentService through injection by having the Retrofit from retrofitProvider generate
 * an implementation of that interface on each get().
 */
package app.network.providers;

import app.feature.content.data.remote.api.ContentService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class StaticContentRestClientProvider implements Factory<ContentService> {
    public final Provider<Retrofit> retrofitProvider;

    public StaticContentRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContentService get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(ContentService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(StaticCo\u2026ntRestClient::class.java)");
        // Cast from the Object holding the result of create; the preceding check has already
        // thrown if it was null, so the returned ContentService is never null.
        return (ContentService) create;
    }
}
