/*
 * Declares a Dagger subcomponent that lists no modules and exposes no bindings.
 */
package com.renmero.mobile.android.feature.voucher.di

import dagger.Subcomponent

@Subcomponent
interface VoucherComponent
