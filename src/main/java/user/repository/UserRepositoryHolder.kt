/*
 * Holds one UserDetailsRepository reference, set at construction and exposed as userRepository.
 */
package user.repository

import user.details.UserDetailsRepository

open class UserRepositoryHolder constructor(val userRepository: UserDetailsRepository)
