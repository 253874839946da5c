/*
 * Reusable injectable holder exposing a HomeRemoteAdapter as its repository.
 */
package app.home.usecase

import app.home.data.HomeRemoteAdapter
import dagger.Reusable
import javax.inject.Inject

@Reusable
open class BannerUseCase @Inject constructor(
    val repository: HomeRemoteAdapter
)
