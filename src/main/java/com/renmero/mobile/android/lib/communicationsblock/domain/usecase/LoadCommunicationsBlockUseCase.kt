/*
 * Starts a load by delegating straight to the repository and returns whatever its load call
 * returns.
 */
package com.renmero.mobile.android.lib.communicationsblock.domain.usecase

import com.renmero.mobile.android.lib.communicationsblock.data.CommunicationsBlockRepository

class LoadCommunicationsBlockUseCase(private val repository: CommunicationsBlockRepository) {
    fun load() = repository.load()
}
