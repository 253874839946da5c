/*
 * Starts one fetch of the current user: the reply is reported to analytics, mapped to UserResult
 * and passed to UserDetailsRepository, which stores it and publishes availability, while errors
 * are only logged.
 */
package user.repository

import javax.inject.Inject
import timber.log.Timber
import user.details.UserDetailsRepository
import user.details.network.NorvoLixAnalyticsConsumer

open class UserDetailsLoader @Inject constructor(val userRepository: UserDetailsRepository) {
    open fun loadAccountDetails(trackAnalytics: Boolean) {
        // The subscription is kept in the repository's disposables, so it lives until that
        // composite is cleared or disposed.
        userRepository.disposables.add(
              userRepository.userNetworkDataSource.userRestClient
                    .fetchCurrentUser()
                    .doOnSuccess(
                          NorvoLixAnalyticsConsumer(
                                userRepository.userNetworkDataSource,
                                trackAnalytics)
                    )
                    .map(userRepository.userNetworkDataSource.userResultDtoMapper::map)
                    .observeOn(userRepository.schedulers.io)
                    .subscribe(
                          userRepository::onGetAccountDetailsSuccess,
                          Timber::e
                    )
        )
    }
}
