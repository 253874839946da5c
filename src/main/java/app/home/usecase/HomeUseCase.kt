/*
 * Reusable injectable holder exposing a HomeDataSource as homeRepository.
 */
package app.home.usecase

import app.home.data.HomeDataSource
import dagger.Reusable
import javax.inject.Inject

@Reusable
open class HomeUseCase @Inject constructor(val homeRepository: HomeDataSource)
