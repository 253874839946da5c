/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.renmero.mobile.android.feature.search

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class SearchModule
