/*
 * Marks InstalmentsCheckoutModule as a Dagger module for Hilt; @OriginatingElement ties this
 * wrapper back to that module class.
 */
package com.renmero.mobile.android.feature.instalments.checkout.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InstalmentsCheckoutModule.class
)
@InstallIn
@Module
public final class HiltWrapper_InstalmentsCheckoutModule {
}
