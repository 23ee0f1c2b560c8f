package com.hi.common.http.ws.stomp.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A STOMP frame: command line, header lines, a blank line, the payload and a NUL.
 */
public class StompMessage {
    private static final String TERMINATE = "\u0000";

    private final String command;
    private final List<StompHeader> headers;
    private final String payload;

    public StompMessage(String command, List<StompHeader> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getCommand() {
        return command;
    }

    public List<StompHeader> getHeaders() {
        return headers;
    }

    public String getPayload() {
        return payload;
    }

    public String findHeader(String key) {
        for (StompHeader header : headers) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    public String compile() {
        StringBuilder builder = new StringBuilder(command).append('\n');
        for (StompHeader header : headers) {
            builder.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        builder.append('\n');
        if (payload != null) builder.append(payload);
        return builder.append(TERMINATE).toString();
    }

    /** Reads a frame; a heartbeat (blank) or unreadable text gives an UNKNOWN frame. */
    public static StompMessage from(String data) {
        String text = data == null ? "" : data.replace("\r\n", "\n");
        int start = 0;
        while (start < text.length() && text.charAt(start) == '\n') start++;
        int headerEnd = text.indexOf("\n\n", start);
        if (headerEnd < 0) {
            return new StompMessage(StompCommand.UNKNOWN, new ArrayList<StompHeader>(), text);
        }
        String[] lines = text.substring(start, headerEnd).split("\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
        }
        String body = text.substring(headerEnd + 2);
        int end = body.indexOf(TERMINATE);
        return new StompMessage(lines[0], headers, end >= 0 ? body.substring(0, end) : body);
    }
}
