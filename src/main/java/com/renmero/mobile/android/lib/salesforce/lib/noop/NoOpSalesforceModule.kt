/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package com.renmero.mobile.android.lib.salesforce.lib.noop

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NoOpSalesforceModule
