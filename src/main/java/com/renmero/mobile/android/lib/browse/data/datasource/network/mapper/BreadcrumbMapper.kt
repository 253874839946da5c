/*
 * An injectable mapper class with no body or members of its own.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import javax.inject.Inject

class BreadcrumbMapper @Inject constructor()
