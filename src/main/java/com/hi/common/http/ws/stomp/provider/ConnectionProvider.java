/*
 * A transport for raw string frames, exposing send, incoming messages, lifecycle events and
 * disconnect as RxJava types.
 */
package com.hi.common.http.ws.stomp.provider;

import com.hi.common.http.ws.stomp.dto.LifecycleEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ConnectionProvider {
    Completable send(String data);

    Observable<String> messages();

    Observable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
