/*
 * Empty Dagger module, annotated for Hilt installation and origin tracking, that declares no
 * provider methods.
 */
package com.renmero.mobile.android.feature.orderdetails.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_OrderDetailsFragmentModule {
}
