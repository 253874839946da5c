/*
 * Form fields a validation failure can name; UNKNOWN covers unrecognized IDs.
 */
package app.address.validation

enum class ValidationField {

    NOTES,

    NICKNAME,

    UNKNOWN;

    companion object
}
