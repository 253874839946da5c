package com.renmero.mobile.android.feature.shoppinglists.usecase

/**
 * Thrown when a configured pattern does not match the whole trimmed name.
 */
class InvalidListNameException : Exception()
