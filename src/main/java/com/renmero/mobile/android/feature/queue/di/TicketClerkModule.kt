/*
 * Abstract Hilt module installed in the singleton component, declaring no bindings.
 */
package com.renmero.mobile.android.feature.queue.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TicketClerkModule
