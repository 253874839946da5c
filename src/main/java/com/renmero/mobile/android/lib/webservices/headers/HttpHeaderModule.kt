/*
 * Dagger module that provides an Accept-Language HttpHeader. Its value is read from
 * LanguageTagProvider each time the header value is accessed, not fixed at injection time.
 */
package com.renmero.mobile.android.lib.webservices.headers

import com.renmero.mobile.android.core.webservices.headers.HttpHeader
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
internal class HttpHeaderModule {

    @Provides
    fun provideAcceptLanguageHttpHeader(languageTagProvider: LanguageTagProvider): HttpHeader {
        return SupplierHttpHeader(
            name = "Accept-Language",
            valueSupplier = {
                languageTagProvider.get()
            },
        )
    }
}
