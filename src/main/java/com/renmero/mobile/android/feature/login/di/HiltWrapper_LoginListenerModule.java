/*
 * Declares an empty Dagger module class that carries Hilt's install and originating-element
 * annotations for the login listener bindings.
 */
package com.renmero.mobile.android.feature.login.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_LoginListenerModule {
}
