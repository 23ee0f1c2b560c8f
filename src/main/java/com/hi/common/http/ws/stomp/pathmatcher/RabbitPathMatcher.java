/*
 * Matches a message's destination header against a dot-separated subscription pattern by rewriting
 * the pattern into a regular expression and testing the destination against it.
 */
package com.hi.common.http.ws.stomp.pathmatcher;

import com.hi.common.http.ws.stomp.dto.StompMessage;

import java.util.ArrayList;

public class RabbitPathMatcher implements PathMatcher {
    @Override
    public boolean matches(String subscriptPath, StompMessage stompMessage) {
        String destinationPath = stompMessage.findHeader("destination");
        if (destinationPath == null) {
            return false;
        }

        String[] subscriptionSegments = subscriptPath.split("\\.");
        ArrayList<String> regexSegments = new ArrayList<>();
        for (String segment : subscriptionSegments) {
            switch (segment) {
                case "*":
                    // A whole-segment * stands for exactly one non-empty segment, since [^.]+
                    // cannot cross a dot.
                    regexSegments.add("[^.]+");
                    break;
                case "#":
                    // # becomes .*, which may span dots or be empty.
                    regexSegments.add(".*");
                    break;
                default:
                    // A star inside a segment, as in ab*, becomes ab.* and can run across dots.
                    regexSegments.add(segment.replaceAll("\\*", ".*"));
                    break;
            }
        }
        StringBuilder regexPathBuilder = new StringBuilder();
        for (String segment : regexSegments) {
            if (regexPathBuilder.length() > 0) {
                regexPathBuilder.append("\\.");
            }
            regexPathBuilder.append(segment);
        }
        // String.matches needs the whole destination to match: a.*.c yields a\.[^.]+\.c, matching
        // a.b.c but not a.b.x.c.
        return destinationPath.matches(regexPathBuilder.toString());
    }
}
