/*
 * Declares an interface with no members, so it works only as a type marker.
 */
package com.renmero.mobile.android.feature.voucher.di

interface VoucherComponentProvider
