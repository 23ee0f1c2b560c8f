/*
 * Contract for deciding whether a subscription path matches a STOMP message.
 */
package com.hi.common.http.ws.stomp.pathmatcher;

import com.hi.common.http.ws.stomp.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String subscriptPath, StompMessage stompMessage);
}
