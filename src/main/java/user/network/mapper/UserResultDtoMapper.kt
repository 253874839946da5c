/*
 * Converts the network DTO into the domain UserResult, dropping retailerCustomerId and turning a
 * missing availability flag into false.
 */
package user.network.mapper

import javax.inject.Inject
import user.network.dto.UserResultDto
import user.model.UserResult

class UserResultDtoMapper @Inject constructor() {

    fun map(dto: UserResultDto): UserResult {
        return UserResult(dto.firstName, dto.username, dto.norvoLixAvailable ?: false)
    }
}
