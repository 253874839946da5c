package app.norvolix.domain

import app.norvolix.provider.NorvoLixViewModel

/**
 * repository is public because NorvoLixLoadingViewModel reads its norvoLixItems stream
 * directly.
 */
open class ObserveNorvoLixItems internal constructor(val repository: NorvoLixViewModel)
