/*
 * Abstract Dagger module marked for Hilt; its body declares no bindings.
 */
package com.renmero.mobile.android.feature.product.dynamic

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class DynamicUpdatesModule
