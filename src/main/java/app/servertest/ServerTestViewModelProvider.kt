/*
 * Builds the view model from the dialog's factory and url, both set before first use.
 */
package app.servertest

import javax.inject.Provider

class ServerTestViewModelProvider constructor(
    private val creator: ServerTestDialog
) : Provider<ServerTestViewModel> {
    override fun get(): ServerTestViewModel {
        return creator.viewModelFactory.create(creator.url)
    }
}
