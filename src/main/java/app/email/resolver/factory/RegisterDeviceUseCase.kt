/*
 * Holds the shared repository and declares no behaviour of its own.
 */
package app.email.resolver.factory

import app.email.address.DeviceRegistrationRepository

class RegisterDeviceUseCase(val deviceRegistrationRepository: DeviceRegistrationRepository)
