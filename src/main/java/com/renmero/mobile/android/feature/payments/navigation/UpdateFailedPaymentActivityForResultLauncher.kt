package com.renmero.mobile.android.feature.payments.navigation

/**
 * An internal class with no constructor parameters, members or behaviour.
 */
internal class UpdateFailedPaymentActivityForResultLauncher
