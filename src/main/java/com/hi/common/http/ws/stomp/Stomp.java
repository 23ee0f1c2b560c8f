package com.hi.common.http.ws.stomp;

import com.hi.common.http.ws.stomp.provider.OkHttpConnectionProvider;

/**
 * Creates a STOMP client over a web socket of the given kind.
 */
public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider kind, String uri) {
        return new StompClient(new OkHttpConnectionProvider(uri));
    }
}
