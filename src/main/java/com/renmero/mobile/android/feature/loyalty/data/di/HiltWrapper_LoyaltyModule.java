/*
 * Declares an empty Dagger module class that carries Hilt's install and originating-element
 * annotations for the loyalty data bindings.
 */
package com.renmero.mobile.android.feature.loyalty.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_LoyaltyModule {
}
