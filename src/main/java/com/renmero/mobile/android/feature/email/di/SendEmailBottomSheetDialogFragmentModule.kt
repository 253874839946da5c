/*
 * Empty Dagger module installed in the fragment component; it provides no bindings.
 */
package com.renmero.mobile.android.feature.email.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class SendEmailBottomSheetDialogFragmentModule
