/*
 * Declares an empty Hilt module, installed in the singleton component, with no providers.
 */
package com.renmero.mobile.android.lib.advertisement.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class CoilImageLoaderModule
