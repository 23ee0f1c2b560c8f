/*
 * Checks that StompClient waits for server heart-beats only when the CONNECTED frame agrees to
 * send them. It uses a ConnectionProvider whose lifecycle events and incoming frames the test
 * pushes by hand, and counts FAILED_SERVER_HEARTBEAT events.
 */
package com.hi.common.http.ws

import com.hi.common.http.ws.stomp.StompClient
import com.hi.common.http.ws.stomp.dto.LifecycleEvent
import com.hi.common.http.ws.stomp.provider.ConnectionProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StompClientTest {

    /** A socket the test drives: its events and the server's frames. */
    private class Socket : ConnectionProvider {
        val events: PublishSubject<LifecycleEvent> = PublishSubject.create()
        val frames: PublishSubject<String> = PublishSubject.create()
        override fun send(data: String): Completable = Completable.complete()
        override fun messages(): Observable<String> = frames
        override fun lifecycle(): Observable<LifecycleEvent> = events
        override fun disconnect(): Completable = Completable.complete()
    }

    /** Server heart-beats missed in 300 ms of silence after a CONNECTED with [serverBeat]; the client asks one each 50 ms. */
    private fun missedBeats(serverBeat: String): Int {
        val socket = Socket()
        // The client asks the server for a beat every 50 ms.
        val client = StompClient(socket).withServerHeartbeat(50)
        val missed = AtomicInteger()
        client.lifecycle().filter { it.type == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT }.subscribe { missed.incrementAndGet() }
        client.connect(emptyList())
        socket.events.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
        // A CONNECTED frame with a heart-beat header, ended by the NUL byte that closes every
        // STOMP frame.
        socket.frames.onNext("CONNECTED\nversion:1.2\nheart-beat:$serverBeat\n\n\u0000")
        Thread.sleep(300)
        client.disconnect()
        return missed.get()
    }

    @Test
    fun serverHeartBeatsAreAwaitedAsAgreed() {
        // With 0 the server sends no beats, so none are awaited. With 1000 the agreed beat is one
        // a second, which 300 ms of silence does not miss. With 50 that silence misses beats.
        assertEquals(0, missedBeats("0,0"))
        assertEquals(0, missedBeats("1000,0"))
        assertTrue(missedBeats("50,0") > 0)
    }
}
