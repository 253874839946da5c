/*
 * An error callback that ignores the throwable and pushes true into the repository's
 * registeredSubject whenever it is called.
 */
package app.email.address

import io.reactivex.functions.Consumer

class DeviceRegistrationFlagSetter(
    private val deviceRegistrationRepository: DeviceRegistrationRepository,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        deviceRegistrationRepository.registeredSubject.onNext(true)
    }

}
