/*
 * An injectable class with no members and no constructor dependencies.
 */
package com.renmero.mobile.android.feature.productdetails.navigation

import javax.inject.Inject

class ProductDetailsUriParser @Inject constructor()
