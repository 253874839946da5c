/*
 * Declares a Dagger module with no members, so it supplies no bindings.
 */
package com.renmero.mobile.android.feature.orderdetails.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
class OrderDetailsFragmentModule {

}
