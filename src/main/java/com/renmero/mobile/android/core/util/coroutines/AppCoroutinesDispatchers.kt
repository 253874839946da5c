/*
 * Holds the coroutine dispatchers for main, computation and IO work, passed in once and exposed as
 * read-only properties.
 */
package com.renmero.mobile.android.core.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher

class AppCoroutinesDispatchers(
    main: CoroutineDispatcher,
    computation: CoroutineDispatcher,
    io: CoroutineDispatcher,
) {
    val mainDispatcher: CoroutineDispatcher = main
    val computationDispatcher: CoroutineDispatcher = computation
    val ioDispatcher: CoroutineDispatcher = io
}
