/*
 * Declares an interface with no members, usable only as a shared type for implementers.
 */
package com.renmero.mobile.android.lib.instalments.ui

interface PaymentOptionsSectionView
