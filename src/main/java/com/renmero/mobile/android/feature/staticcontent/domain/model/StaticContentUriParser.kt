/*
 * Injectable class with an empty constructor and no members.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.model

import javax.inject.Inject

class StaticContentUriParser @Inject constructor()
