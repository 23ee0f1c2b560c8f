package com.hi.common.http.encrypt;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line; null gives "".
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
