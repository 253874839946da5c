/*
 * Translates quick cart failures into domain exceptions. Only an HttpResponseException is
 * inspected. Its error code picks the case, and for the two not-found codes its error message
 * refines the choice. Anything that is unmatched is returned unchanged.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper

import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrderDoesNotExistException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrderInEditModeException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrderNotFoundException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrdersNotFoundException

object QuickCartErrorResponseMapper {

    fun mapException(exception: Exception): Exception {
        if (exception is HttpResponseException) {
            val mappedError = when (exception.errorCode) {
                // For example, code QUICK_CART_ORDER_NOT_FOUND with message NO_FUTURE_ORDERS gives
                // OrdersNotFoundException. The same code with any other unmatched message gives
                // OrderNotFoundException.
                ORDER_NOT_FOUND_CODE -> when (exception.errorMessage) {
                    ORDER_IN_EDIT_MODE_MESSAGE -> OrderInEditModeException
                    NO_FUTURE_ORDERS_MESSAGE -> OrdersNotFoundException
                    else -> OrderNotFoundException
                }
                // Unlike the branch above, this code never yields OrderNotFoundException. Any
                // message other than edit mode becomes OrdersNotFoundException.
                CUSTOMER_ORDERS_NOT_FOUND_CODE -> {
                    if (exception.errorMessage == ORDER_IN_EDIT_MODE_MESSAGE) {
                        OrderInEditModeException
                    } else {
                        OrdersNotFoundException
                    }
                }
                ORDER_DOES_NOT_EXIST_CODE -> OrderDoesNotExistException
                else -> exception
            }

            return mappedError
        }

        // Exceptions that are not HTTP responses pass through untouched.
        return exception
    }

    /**
     * These two codes and ORDER_DOES_NOT_EXIST_CODE are matched against errorCode. The two message
     * constants are matched against errorMessage.
     */
    private val ORDER_NOT_FOUND_CODE = "QUICK_CART_ORDER_NOT_FOUND"

    private val CUSTOMER_ORDERS_NOT_FOUND_CODE = "QUICK_CART_CUSTOMER_ORDERS_NOT_FOUND"

    private const val NO_FUTURE_ORDERS_MESSAGE = "NO_FUTURE_ORDERS"

    private const val ORDER_IN_EDIT_MODE_MESSAGE = "ORDER_IN_EDIT_MODE"

    private const val ORDER_DOES_NOT_EXIST_CODE = "ORDER_DOES_NOT_EXIST"

}
