package app.cows.data

import app.cows.data.repository.CowRepository

/**
 * Open so it can be subclassed; it wraps a CowRepository.
 */
@Suppress("UnusedPrivateMember")
open class CowDataSource(private val dataSource: CowRepository)
