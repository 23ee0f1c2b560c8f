/*
 * Matches a message only when its destination header equals the subscription path exactly; a
 * message without that header never matches.
 */
package com.hi.common.http.ws.stomp.pathmatcher;

import com.hi.common.http.ws.stomp.dto.StompMessage;

public class SimplePathMatcher implements PathMatcher {
    @Override
    public boolean matches(String subscriptPath, StompMessage stompMessage) {
        String destinationPath = stompMessage.findHeader("destination");
        if (destinationPath == null) {
            return false;
        }
        return subscriptPath.equals(destinationPath);
    }
}
