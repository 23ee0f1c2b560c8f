/*
 * String constants for STOMP frame command names, plus an UNKNOWN value, shared as plain strings
 * rather than an enum.
 */
package com.hi.common.http.ws.stomp.dto;

public class StompCommand {
    public static final String CONNECT="CONNECT";
    public static final String CONNECTED="CONNECTED";
    public static final String MESSAGE="MESSAGE";
    public static final String SUBSCRIBE="SUBSCRIBE";
    public static final String UNSUBSCRIBE="UNSUBSCRIBE";
    public static final String SEND="SEND";
    public static final String UNKNOWN="UNKNOWN";
}
