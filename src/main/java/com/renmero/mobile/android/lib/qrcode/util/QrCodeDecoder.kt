/*
 * Declares an empty decoder class with no members or behavior.
 */
package com.renmero.mobile.android.lib.qrcode.util

class QrCodeDecoder
