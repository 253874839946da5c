/*
 * Bundles the device-id and device-model providers with the registration remote, so GetDeviceToken
 * reaches all three through one object.
 */
package app.email.address

import app.email.client.factory.DeviceRegistrationRemote
import app.email.resolver.factory.GetDeviceId
import app.email.resolver.factory.GetDeviceModel
import io.reactivex.subjects.BehaviorSubject

open class DeviceRegistrationRepository(
    val getDeviceId: GetDeviceId,
    val getDeviceModel: GetDeviceModel,
    val remote: DeviceRegistrationRemote
) {

    /**
     * Starts at false. As a BehaviorSubject, it gives each new subscriber the latest value first,
     * and DeviceRegistrationFlagSetter sets it to true when a token fetch fails.
     */
    val registeredSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)


}
