package com.renmero.mobile.android.core.common.domain.usecase

import io.reactivex.Completable

/**
 * Logout specific to browser-sso.
 */
interface BrowserSsoLogoutUseCase : () -> Completable
