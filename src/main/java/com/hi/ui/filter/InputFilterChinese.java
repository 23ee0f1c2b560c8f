/*
 * Lets an inserted chunk through only if every character is a CJK ideograph in U+4E00 to U+9FA5;
 * any other chunk is dropped whole.
 */
package com.hi.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 中文限制器
 */
public class InputFilterChinese implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.toString().matches("[\u4E00-\u9FA5]+") && !"·".equals(source.toString())) {
            return source;
        } else {
            return "";
        }
    }
}
