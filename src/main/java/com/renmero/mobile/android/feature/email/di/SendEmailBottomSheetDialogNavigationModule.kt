/*
 * Empty abstract Dagger module installed in the singleton component, declaring no bindings or
 * provisions.
 */
package com.renmero.mobile.android.feature.email.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SendEmailBottomSheetDialogNavigationModule
