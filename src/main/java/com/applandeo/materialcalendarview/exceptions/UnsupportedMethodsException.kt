/*
 * RuntimeException subclass that carries only its message, so two instances with the same message
 * compare equal.
 */
package com.applandeo.materialcalendarview.exceptions

data class UnsupportedMethodsException(override val message: String) : RuntimeException(message) {
}
