/*
 * Exception that carries only the message given at construction, so data-class equality and
 * hashing depend on that message alone.
 */
package com.applandeo.materialcalendarview.exceptions

data class OutOfDateRangeException(override val message: String) : Exception(message)
