/*
 * Filters each edit of a numeric EditText. It allows digits and a point, caps the fraction at
 * POINTER_LENGTH digits (at most 8), turns a leading point into "0." and refuses values above
 * Long.MAX_VALUE. filter first cuts an over-long incoming fraction with formatNumDown, which uses
 * compare to spot a zero result.
 */
package com.hi.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 过滤edittext输入的数字，小数点位数，
 */
public class EditInputFilter implements InputFilter {
    public final Long MAX_VALUE = Long.MAX_VALUE;
    /**
     * 小数点后的数字的位数
     */
    public int POINTER_LENGTH = 8;
    private final String POINTER = ".";
    /**
     * Matches any run of digits and points, the empty string included, so it checks characters,
     * not number shape.
     */
    Pattern p;

    public EditInputFilter(int pointerLength_) {
        // 只允许数字和小数点，小数位数最多8位
        p= Pattern.compile("([0-9]|\\.)*");
        // Lengths above 8 are clamped to 8; smaller values, zero included, are kept.
        if (pointerLength_ > 8) {
            POINTER_LENGTH = 8;
        } else {
            this.POINTER_LENGTH = pointerLength_;
        }
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String sourceStr = source.toString();
            try {
                int pointerIndex = sourceStr.indexOf(POINTER);
                // Counts the characters after the first point; with no point indexOf gives -1 and
                // the count is the whole length. E.g. "1.234567891" gives 11-1-1=9 > 8, so it
                // becomes "1.23456789".
                if ((sourceStr.trim().length() - pointerIndex - 1) > POINTER_LENGTH) {//大于长度，舍去长度
                    //采用DOWN模式，舍去最小单位位多余的精度
                    sourceStr = formatNumDown(source.toString(), POINTER_LENGTH);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //已经输入的字符串（不包含当前输入的字符）
            String originEdit = dest.toString();

            String mText = sourceStr + originEdit;

            if (TextUtils.isEmpty(sourceStr)) {
                //不让输入“.”
                if (dstart == 0 && originEdit.indexOf(POINTER) == 1) {
                    // Deleting the digit before a point at index 1, e.g. the 5 of "5.3", puts "0"
                    // there, giving "0.3".
                    return "0";
                }
                return "";
            } else {
                //如果不是数字或者"." （用正则表达式匹配，如果匹配到正确数字范围内，则返回真，即匹配成功）
                Matcher m = p.matcher(source);
                //存在.的情况下
                if (originEdit.contains(POINTER)) {
                    //不是数字或者为.就不让输入
                    if(TextUtils.equals(POINTER, source)){
                        return "";
                    }else if(!m.matches()){
                        return "";
                    } else{
                        // Length minus point index is fraction digits plus one, so once the
                        // fraction is full (e.g. "1.12345678": 10-1=9 > 8) typing after the point
                        // is refused, while digits before it still pass.
                        int pointerIndex = originEdit.indexOf(POINTER);
                        //如果点之后位数大于 精度
                        if (originEdit.trim().length() - pointerIndex > POINTER_LENGTH) {
                            //如果是点之后的字符输入的情况
                            if (dstart > pointerIndex) {
                                return "";
                            }
                        }
                    }
                } else {
                    if(!m.matches()){
                        return "";
                    }else if (TextUtils.equals(POINTER, source) && dstart == 0) {//第一位输入.时前面补0
                        return "0.";
                    } else if (TextUtils.equals("0", source) && dstart == 0) {
                        return "0";
                    }else{
                        // mText is source then dest, so a "0" typed after a lone "0", or "00" into
                        // an empty field, is refused.
                        if (TextUtils.equals("00", mText) ) {
                            return "";
                        }
                    }
                }
            }
            // Inserts sourceStr at dstart into the existing text; if that exceeds Long.MAX_VALUE,
            // returning the replaced span leaves the field unchanged.
            if (Double.parseDouble(originEdit.substring(0, dstart) + sourceStr + originEdit.substring(dstart, originEdit.length())) > MAX_VALUE.longValue()) {
                return dest.subSequence(dstart, dend);
            } else {
                return sourceStr;
            }
        } catch (Exception e) {
            // E.g. pasting "1.2" after "3.5" gives "3.51.2", which fails to parse, so the edit is
            // dropped.
            return "";
        }
    }

    /**
     * 向下舍最小单位精度
     */
    public static String formatNumDown(String value, int POINTER_LENGTH) {
        // Stays "0" when parsing fails or the truncated value is zero, e.g. ("0.000000001", 8).
        String result = "0";
        int maxLength = POINTER_LENGTH > 8 ? 8 : POINTER_LENGTH;
        try {
            // The US locale fixes '.' as separator, and with grouping off no commas appear.
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(maxLength);
            nf.setRoundingMode(RoundingMode.DOWN);
            BigDecimal bigDecimal = new BigDecimal(value);
            String formatted = nf.format(bigDecimal);
            if (compare("0", formatted) != 0) {
                result = formatted;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static int compare(String arg1, String arg2) {
        int res = -1;
        if(!TextUtils.isEmpty(arg1) && !TextUtils.isEmpty(arg2)){
            // Both sides are rounded half-up to 8 places, so values differing only past the eighth
            // decimal compare equal; either side null or empty gives -1.
            final BigDecimal bigNum1 = new BigDecimal(arg1).setScale(8, BigDecimal.ROUND_HALF_UP);
            final BigDecimal bigNum2 = new BigDecimal(arg2).setScale(8, RoundingMode.HALF_UP);
            res = bigNum1.compareTo(bigNum2);
        }
        return res;
    }
}
