/*
 * connect() wires the provider's lifecycle and text streams into the client. The connected subject
 * then holds each topic's SUBSCRIBE frame until the server answers CONNECTED. All MESSAGE frames
 * go into one shared stream, and each topic filters it by destination. Heart-beat timers live
 * apart from the stream subscriptions, so a close or failure can stop the timers while the streams
 * keep running.
 */
package com.hi.common.http.ws.stomp;

import com.hi.common.http.ws.stomp.dto.LifecycleEvent;
import com.hi.common.http.ws.stomp.dto.StompCommand;
import com.hi.common.http.ws.stomp.dto.StompHeader;
import com.hi.common.http.ws.stomp.dto.StompMessage;
import com.hi.common.http.ws.stomp.pathmatcher.PathMatcher;
import com.hi.common.http.ws.stomp.pathmatcher.SimplePathMatcher;
import com.hi.common.http.ws.stomp.provider.ConnectionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * A STOMP 1.2 client: CONNECT once the socket opens, SUBSCRIBE for each topic() (sent once
 * CONNECTED), MESSAGE frames handed to the topics whose destination matches, heart-beats both
 * ways.
 */
public class StompClient {

    private final ConnectionProvider provider;
    private final PublishSubject<StompMessage> messageStream = PublishSubject.create();
    private final PublishSubject<LifecycleEvent> lifecycleStream = PublishSubject.create();
    /**
     * A BehaviorSubject, so a topic subscribed after CONNECTED sees true at once and sends
     * SUBSCRIBE straight away.
     */
    private final BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(false);
    private final PathMatcher pathMatcher = new SimplePathMatcher();
    /**
     * Replaced on each connect because a disposed CompositeDisposable disposes anything added
     * later. That disposal also drops SUBSCRIBE waiters of topics subscribed before connect(), so
     * topics must be subscribed after connect().
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable heartbeats = new CompositeDisposable();
    private int clientHeartbeat;
    private int serverHeartbeat;
    /**
     * Increments on each topic() call, giving ids 1, 2, 3 and so on.
     */
    private int subscriptionId;
    /**
     * Written on the socket's callback thread and read on the interval thread, hence volatile.
     */
    private volatile long lastReceived;

    public StompClient(ConnectionProvider provider) {
        this.provider = provider;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycleStream.toFlowable(BackpressureStrategy.BUFFER);
    }

    /** Ignored while connected, so the session and its heart-beats go on. */
    public void connect(List<StompHeader> headers) {
        if (connected.getValue()) return;
        disposables.dispose();
        disposables = new CompositeDisposable();
        // The lifecycle stream is subscribed before messages(), whose subscription opens the
        // socket, so the OPENED event cannot fire before a listener exists.
        disposables.add(provider.lifecycle().subscribe(event -> {
            if (event.getType() == LifecycleEvent.Type.OPENED) {
                List<StompHeader> all = new ArrayList<>(headers);
                all.add(new StompHeader("accept-version", "1.1,1.2"));
                // The header sends "cx,cy": how often this client will beat and how often it wants
                // the server to beat, for example "10000,10000".
                all.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                send(new StompMessage(StompCommand.CONNECT, all, null));
            } else {
                // Any event other than OPENED, such as a close or a failure, stops the timers and
                // marks the client disconnected. The event is then passed on to the client's
                // lifecycle stream.
                heartbeats.clear();
                connected.onNext(false);
            }
            lifecycleStream.onNext(event);
        }));
        disposables.add(provider.messages().subscribe(text -> {
            // Any frame, including a blank heart-beat, counts as life from the server.
            lastReceived = System.currentTimeMillis();
            StompMessage message = StompMessage.from(text);
            if (StompCommand.CONNECTED.equals(message.getCommand())) {
                connected.onNext(true);
                // Setting connected to true first releases the SUBSCRIBE frames waiting in
                // topic().
                startHeartbeats(message.findHeader("heart-beat"));
            } else if (StompCommand.MESSAGE.equals(message.getCommand())) {
                messageStream.onNext(message);
            }
        }, error -> lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(error)))));
    }

    /**
     * Runs the heart-beats that the CONNECTED frame's "sx,sy" settles (none when it has no such
     * header): each way beats at the larger of the two periods asked, and not at all when either
     * side asks 0.
     */
    private void startHeartbeats(String serverBeat) {
        String[] beat = (serverBeat == null ? "0,0" : serverBeat).split(",");
        // We send at our cx against the server's sy, and expect beats at our cy against the
        // server's sx. For example, with 10000 both ways and a server header "5000,20000", send is
        // 20000 and expect is 10000.
        int send = negotiate(clientHeartbeat, Integer.parseInt(beat[1].trim()));
        int expect = negotiate(serverHeartbeat, Integer.parseInt(beat[0].trim()));
        // Clears earlier timers so a repeated CONNECTED frame does not double them.
        heartbeats.clear();
        if (send > 0) {
            heartbeats.add(Observable.interval(send, TimeUnit.MILLISECONDS)
                    .subscribe(t -> provider.send("\n").onErrorComplete().subscribe()));
        }
        if (expect > 0) {
            // The server may be late by up to its own period before it counts as lost.
            heartbeats.add(Observable.interval(expect, TimeUnit.MILLISECONDS).subscribe(t -> {
                // With expect at 10000, the event fires once more than 20000 ms pass without a
                // frame. It repeats at each check while the silence lasts, and the socket is left
                // open.
                if (System.currentTimeMillis() - lastReceived > 2L * expect) {
                    lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }));
        }
    }

    private static int negotiate(int mine, int theirs) {
        // For example, negotiate(10000, 20000) gives 20000 and negotiate(10000, 0) gives 0.
        return mine == 0 || theirs == 0 ? 0 : Math.max(mine, theirs);
    }

    public Flowable<StompMessage> topic(String destination) {
        // The id is fixed when topic() is called, so every subscription to the returned Flowable
        // uses the same id.
        String id = String.valueOf(++subscriptionId);
        // The subject is a PublishSubject, so frames that arrive before a topic is subscribed are
        // not replayed to it.
        return messageStream
                .filter(message -> pathMatcher.matches(destination, message))
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnSubscribe(s -> disposables.add(connected.filter(c -> c).take(1).subscribe(c ->
                        send(new StompMessage(StompCommand.SUBSCRIBE, Arrays.asList(
                                new StompHeader("id", id), new StompHeader("destination", destination)), null)))))
                .doOnCancel(() -> send(new StompMessage(StompCommand.UNSUBSCRIBE,
                        Arrays.asList(new StompHeader("id", id)), null)));
    }

    public void disconnect() {
        // Set to false first so a later connect() is not ignored. Disposing then drops the stream
        // subscriptions and any pending SUBSCRIBE waiters.
        connected.onNext(false);
        disposables.dispose();
        heartbeats.clear();
        provider.disconnect().subscribe();
    }

    private void send(StompMessage message) {
        // Fire-and-forget: send errors, such as no open socket, are swallowed.
        provider.send(message.compile()).onErrorComplete().subscribe();
    }
}
