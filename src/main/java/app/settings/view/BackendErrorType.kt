/*
 * Names the two kinds of backend failure a settings load can report.
 */
package app.settings.view

enum class BackendErrorType {
    NoInternetConnectionError,
    GenericError
}
