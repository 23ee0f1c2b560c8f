package com.hi.common.http.ws

import com.hi.common.http.ws.stomp.StompClient
import com.hi.common.http.ws.stomp.dto.LifecycleEvent
import com.hi.common.http.ws.stomp.provider.ConnectionProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The STOMP client over a socket this test plays the server of. */
class StompClientTest {
    private val fromServer = PublishSubject.create<String>()
    private val lifecycle = PublishSubject.create<LifecycleEvent>()
    private val sent = mutableListOf<String>()
    private val socket = object : ConnectionProvider {
        override fun send(data: String) = Completable.fromAction { sent += data }
        override fun messages(): Observable<String> = fromServer
        override fun lifecycle(): Observable<LifecycleEvent> = lifecycle
        override fun disconnect() = Completable.complete()
    }

    @Test
    fun subscribesOnceConnectedAndDeliversMatchingMessages() {
        val client = StompClient(socket).withClientHeartbeat(5000).withServerHeartbeat(5000)
        client.connect(emptyList())
        val prices = mutableListOf<String>()
        client.topic("/price/chart/btc").subscribe { prices += it.payload }
        lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
        assertTrue(sent.single().startsWith("CONNECT\n"))
        assertTrue(sent.single().contains("heart-beat:5000,5000\n"))

        fromServer.onNext("CONNECTED\nversion:1.2\n\n\u0000")
        assertEquals("SUBSCRIBE\nid:1\ndestination:/price/chart/btc\n\n\u0000", sent[1])

        fromServer.onNext("MESSAGE\ndestination:/price/chart/list\n\n[1,2]\u0000")
        fromServer.onNext("MESSAGE\ndestination:/price/chart/btc\nsubscription:1\n\n{\"price\":\"1\"}\u0000")
        assertEquals(listOf("{\"price\":\"1\"}"), prices)
        client.disconnect()
    }
}
