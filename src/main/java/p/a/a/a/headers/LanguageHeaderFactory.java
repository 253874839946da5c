/*
 * Builds the Accept-Language header from the injected LanguageTag.
 */
package p.a.a.a.headers;

import app.ui.LanguageTag;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageHeaderFactory implements Factory<HttpHeader> {
    public final Provider<LanguageTag> languageTagProvider;

    public LanguageHeaderFactory(Provider<LanguageTag> languageTagProvider) {
        this.languageTagProvider = languageTagProvider;
    }

    @Override
    public HttpHeader get() {
        LanguageTag languageTag = languageTagProvider.get();
        Intrinsics.checkParameterIsNotNull(languageTag, "languageTag");
        // The result of getValue() becomes the header value and is read once while get() runs; a
        // null LanguageTag has already thrown just above.
        return new KeyValueHeader("Accept-Language", languageTag.getValue());
    }
}
