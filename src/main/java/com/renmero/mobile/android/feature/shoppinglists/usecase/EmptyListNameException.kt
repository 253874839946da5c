/*
 * Thrown by the create and edit use cases when a list name is blank after trimming.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

class EmptyListNameException : Exception()
