/*
 * Declares a module-internal class with no constructor parameters or members.
 */
package com.renmero.mobile.android.lib.norvolix.data.mapper

internal class NorvoLixItemToBasketUpdateDtoMapper
