package com.renmero.mobile.android.network;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Declares no bindings of its own; InstallIn is what places it in a Hilt component.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_NetworkModule {
}
