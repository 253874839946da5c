/*
 * Wraps the Retrofit registration client that GetDeviceToken calls through.
 */
package app.email.client.factory

class DeviceRegistrationRemote(val restClient: DeviceRegistrationRestClient)
