/*
 * Events the web view client sends: either a chosen store id or an error message.
 */
package app.store.selector.ui

sealed class StoreSelectorEvent {

    data class StoreSelected(val storeId: String) : StoreSelectorEvent()
    data class Error(val message: String) : StoreSelectorEvent()
}
