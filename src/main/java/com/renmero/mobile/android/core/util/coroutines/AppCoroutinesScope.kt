/*
 * Groups three coroutine scopes, for main, computation and IO work, and exposes each one as a
 * read-only property.
 */
package com.renmero.mobile.android.core.util.coroutines

import kotlinx.coroutines.CoroutineScope

class AppCoroutinesScope(
    main: CoroutineScope,
    computation: CoroutineScope,
    io: CoroutineScope,
) {
    val mainScope: CoroutineScope = main
    val computationScope: CoroutineScope = computation
    val ioScope: CoroutineScope = io
}
