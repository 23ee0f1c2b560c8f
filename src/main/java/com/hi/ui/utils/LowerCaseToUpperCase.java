package com.hi.ui.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as upper case; the text itself is left as typed.
 */
public class LowerCaseToUpperCase extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
