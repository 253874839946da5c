/*
 * Supplies a SearchSuggestionsRestClient by asking the provided Retrofit to generate an
 * implementation of that interface. It uses the same null checks and cast as the other rest client
 * providers here.
 */
package app.network.providers;

import com.shop.client.app.feature.search.suggestions.data.remote.SearchSuggestionsRestClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class SearchSuggestionsRestClientProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public SearchSuggestionsRestClientProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A new proxy is made on every get(). The Retrofit check above runs first, so a null
        // Retrofit never reaches create.
        Object client = retrofit.create(SearchSuggestionsRestClient.class);
        Intrinsics.checkNotNullExpressionValue(client, "retrofit.create(SearchSu\u2026nsRestClient::class.java)");
        return (SearchSuggestionsRestClient) client;
    }
}
