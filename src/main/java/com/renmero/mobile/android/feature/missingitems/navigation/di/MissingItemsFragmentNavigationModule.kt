/*
 * Declares a Hilt module that contributes no bindings.
 */
package com.renmero.mobile.android.feature.missingitems.navigation.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class MissingItemsFragmentNavigationModule
