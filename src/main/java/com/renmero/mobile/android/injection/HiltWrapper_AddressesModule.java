/*
 * Hilt module wrapper whose originating element is AddressesModule; it declares no members.
 */
package com.renmero.mobile.android.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({})
@OriginatingElement(topLevelClass = AddressesModule.class)
public final class HiltWrapper_AddressesModule {
}
