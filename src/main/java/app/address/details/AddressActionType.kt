/*
 * Names which address action, edit or delete, a view state reports.
 */
package app.address.details

enum class AddressActionType {
    EDIT,
    DELETE
}
