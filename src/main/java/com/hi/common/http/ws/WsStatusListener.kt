/*
 * Callbacks a websocket client reports: opening, text or binary messages, reconnecting, closing,
 * closed and failure, with OkHttp responses.
 */
package com.hi.common.http.ws

import okhttp3.Response

import okio.ByteString

interface WsStatusListener {

    fun onOpen(response: Response)

    fun onMessage(text: String?)

    fun onMessage(byteString: ByteString?)

    fun onReconnect()

    fun onClosing(code: Int, reason: String?)

    fun onClosed(code: Int, reason: String?)

    fun onFailure(t: Throwable?, response: Response?)
}
