/*
 * Suspending call that fetches root categories, returning the result as Any.
 */
package com.renmero.mobile.android.lib.browse.domain.usecase

interface GetRootCategoriesUseCase {

    suspend fun getRootCategories(forceRefresh: Boolean): Any
}
