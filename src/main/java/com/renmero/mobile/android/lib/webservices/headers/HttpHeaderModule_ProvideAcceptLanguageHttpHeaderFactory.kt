/*
 * Dagger Factory that builds the same Accept-Language header as the module method. Each get
 * returns a new SupplierHttpHeader that queries the language tag provider on every value read.
 */
package com.renmero.mobile.android.lib.webservices.headers

import com.renmero.mobile.android.core.webservices.headers.HttpHeader
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class HttpHeaderModule_ProvideAcceptLanguageHttpHeaderFactory(
    private val languageTagProvider: LanguageTagProvider,
) : Factory<HttpHeader> {
    override fun get(): HttpHeader = SupplierHttpHeader("Accept-Language") { languageTagProvider.get() }
}
