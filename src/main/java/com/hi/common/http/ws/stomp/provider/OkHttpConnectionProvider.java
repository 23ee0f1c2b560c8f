/*
 * Turns OkHttp web socket callbacks into two subjects, text frames into messages and open, close
 * and failure into lifecycle. The webSocket field holds the current socket. open() sets it, while
 * release() and disconnect() clear it, so a later subscription to messages() opens a new one.
 */
package com.hi.common.http.ws.stomp.provider;

import com.hi.common.http.ws.stomp.dto.LifecycleEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A web socket of OkHttp, opened when messages() is first subscribed to.
 */
public class OkHttpConnectionProvider implements ConnectionProvider {

    private final String uri;
    /**
     * Each provider builds its own OkHttpClient.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Frames arriving while nothing is subscribed are dropped.
     */
    private final PublishSubject<String> messages = PublishSubject.create();
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private WebSocket webSocket;

    public OkHttpConnectionProvider(String uri) {
        this.uri = uri;
    }

    @Override
    public Observable<String> messages() {
        // Every subscription calls open(), which does nothing while a socket exists.
        return messages.doOnSubscribe(d -> open());
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    @Override
    public Completable send(String data) {
        return Completable.fromAction(() -> {
            WebSocket socket = webSocket;
            // Sending before the socket opens or after it closes throws, and the error goes to the
            // Completable.
            if (socket == null) throw new IllegalStateException("Not connected");
            socket.send(data);
        });
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> {
            // 1000 is the web socket code for a normal close.
            if (webSocket != null) webSocket.close(1000, "");
            // Clearing the field at once makes release() return false for this socket, so its
            // onClosed emits no CLOSED event.
            webSocket = null;
        });
    }

    private synchronized void open() {
        // Synchronized with this null check, so only one socket is open at a time.
        if (webSocket != null) return;
        webSocket = client.newWebSocket(new Request.Builder().url(uri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                messages.onNext(text);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                // Callbacks from a socket that was already replaced or closed are ignored.
                if (!release(socket)) return;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (!release(socket)) return;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
            }
        });
    }

    /** Forgets the socket if it is the current one; a replaced socket's callbacks change nothing. */
    private synchronized boolean release(WebSocket socket) {
        if (socket != webSocket) return false;
        webSocket = null;
        return true;
    }
}
