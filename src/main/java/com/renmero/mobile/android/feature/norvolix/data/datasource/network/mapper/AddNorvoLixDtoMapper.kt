package com.renmero.mobile.android.feature.norvolix.data.datasource.network.mapper

import dagger.Reusable

/**
 * Dagger may reuse one instance across injections; the class holds no state.
 */
@Reusable
class AddNorvoLixDtoMapper
