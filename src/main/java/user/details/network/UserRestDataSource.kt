/*
 * Bundles the user REST client, the DTO mapper and the event reporter into one injected object
 * that UserDetailsLoader and NorvoLixAnalyticsConsumer reach through.
 */
package user.details.network

import app.analytics.events.EventReporter
import javax.inject.Inject
import javax.inject.Singleton
import user.network.mapper.UserResultDtoMapper

@Singleton
open class UserRestDataSource @Inject constructor(val userRestClient: UserRestClient,
                                                  val userResultDtoMapper: UserResultDtoMapper,
                                                  val analyticsManager: EventReporter)
