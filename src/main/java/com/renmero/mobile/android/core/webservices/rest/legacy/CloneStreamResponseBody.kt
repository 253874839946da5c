package com.renmero.mobile.android.core.webservices.rest.legacy

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * Wraps a standard [ResponseBody] input stream with [Buffer] thus providing
 * possibility to read the stream more than once.
 *
 *
 * To retrieve the contents of [.source],
 * use [.bytes] or [.string]. Multiple calls to those methods will use the
 * cache and not consume the original [.source], so you won't suffer from closed streams.
 */
internal class CloneStreamResponseBody(private val delegate: ResponseBody?) : ResponseBody() {

    /**
     * Lazy, so the delegate's source is touched only on the first source() call, which reads the
     * whole body into its buffer. A null delegate throws at that point.
     */
    private val lazyBuffer = lazy { delegate!!.source().apply { request(Long.MAX_VALUE) }.buffer }

    /**
     * With no delegate, a length of 0 is reported.
     */
    override fun contentLength(): Long = delegate?.contentLength() ?: 0

    override fun contentType(): MediaType? = delegate?.contentType()

    /**
     * Each call gets a clone, so reading it leaves the shared buffer intact for later calls.
     */
    override fun source(): BufferedSource = lazyBuffer.value.clone()

    companion object {
        const val INITIAL_POSITION = 0
    }
}
