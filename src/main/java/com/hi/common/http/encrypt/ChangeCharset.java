/*
 * Encodes a string with the platform's default charset, then decodes those bytes as the named
 * charset. toGBK is the same with "GBK".
 */
package com.hi.common.http.encrypt;

import java.io.UnsupportedEncodingException;

/**
 * Re-reads a string's bytes in another charset.
 */
public class ChangeCharset {

    public static final String GBK = "GBK";

    public static String toGBK(String str) {
        return changeCharset(str, GBK);
    }

    public static String changeCharset(String str, String newCharset) {
        // Null input returns null.
        if (str == null) return null;
        try {
            return new String(str.getBytes(), newCharset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name returns the input unchanged.
            return str;
        }
    }
}
