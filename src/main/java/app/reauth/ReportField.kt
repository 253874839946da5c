/*
 * Seven constants covering app, device, registration and last-request fields.
 */
package app.reauth

enum class ReportField {
    APP_OPERATING_SYSTEM, APP_VERSION, REGISTERED_TO, DEVICE_ID, DEVICE_MODEL, DEVICE_OPERATING_SYSTEM, LAST_REQUEST_ID
}
