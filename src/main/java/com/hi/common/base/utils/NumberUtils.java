/*
 * Decimal arithmetic and display formatting on numbers held as strings. Inputs are parsed as
 * BigDecimal and printed with a US-locale NumberFormat with grouping off. Output therefore always
 * uses '.' and no separators until addThousandSeparatorForInteger adds commas. The formatters
 * mostly return "--" on unparsable input and "0" when the result equals zero at eight decimals;
 * the arithmetic helpers return "0" on failure. compare is the shared zero test.
 */
package com.hi.common.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class NumberUtils {
    public static String formatRealNum(String num) {
        // Strips grouping commas, e.g. "1,234.5" becomes "1234.5", undoing
        // addThousandSeparatorForInteger.
        return num.replaceAll(",", "");
    }
    /**
     * 格式数字,最多保留八位小数
     */
    public static String formatNum(String num) {
        try {
            // Locale.US fixes the decimal mark to '.' regardless of device locale; NumberFormat
            // rounds HALF_EVEN by default.
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(8);
            BigDecimal a = new BigDecimal(num);
            String result = n.format(a);
            // A tiny negative such as "-0.000000001" formats as "-0"; compare treats it as zero,
            // so "0" is returned instead.
            if(NumberUtils.compare("0", result)==0)
                return "0";
            return result;
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 格式数字,保留两位小数并加千分位
     */
    public static String formatValue(String num) {
        // Exactly two decimals and thousands separators, e.g. "1234.5" gives "1234.50" and then
        // "1,234.50"; a zero result is "0", not "0.00".
        if(num==null || "".equals(num))
            return "--";
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);

            n.setMaximumFractionDigits(2);
            n.setMinimumFractionDigits(2);

            BigDecimal a = new BigDecimal(num);
            String result = n.format(a);
            if(NumberUtils.compare("0", result)==0)
                return "0";
            return addThousandSeparatorForInteger(result);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 格式数字,最多保留指定位小数（不超过8位）
     */
    public static String formatNum(String num, int digits) {
        // The digits argument is capped at 8; unparsable input and zero results both give "0"
        // rather than "--".
        if (digits > 8) {
            digits = 8;
        }

        String result = "0";

        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(digits);
            BigDecimal a = new BigDecimal(num);
            String formatted =  n.format(a);
            if(NumberUtils.compare("0", formatted) != 0) {
                result = formatted;
            }
        } catch (Exception e) {

        }

        return result;
    }
    /**
     * 格式数字,最多保留八位小数并加千分位
     */

    public static String formatNum(String num,boolean isSeparator) {
        // Eight decimals then separators, e.g. "1234567.123456789" rounds to "1234567.12345679"
        // and becomes "1,234,567.12345679".
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(8);
            BigDecimal a = new BigDecimal(num);
            String result = n.format(a);
            if(NumberUtils.compare("0", result)==0)
                return "0";
            return addThousandSeparatorForInteger(result);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 格式数字,最多保留指定位小数（不超过8位）并加千分位
     */
    public static String formatNum(String num, boolean isSeparator, int digits) {
        // Same capping as formatNum(String, int), but a parse failure returns "--" and non-zero
        // results get separators.
        if (digits > 8) {
            digits = 8;
        }
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(digits);
            BigDecimal a = new BigDecimal(num);
            String result =  n.format(a);
            if(NumberUtils.compare("0", result) != 0) {
                result = addThousandSeparatorForInteger(result);
            } else {
                result = "0";
            }

            return result;
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     *  加千分位
     */
    public static String addThousandSeparatorForInteger(String priceStr) {
        // Groups the integer part in threes from the right, keeping sign and fraction. For
        // "-1234567.89", the sign is stripped and the integer part "1234567" is cut into "567",
        // "234", "1". These are appended in reverse with commas, giving "-1,234,567.89".
        String c = "";
        String intPart = priceStr;
        boolean isFu =  priceStr.contains("-");
        if (isFu) {
            priceStr = priceStr.substring(1);
            intPart = priceStr;
            c="-";
        }

        String band = "";
        if (priceStr.indexOf(".") != -1) {
            // split takes a regex, so the dot must be escaped.
            String[] array =  priceStr.split("\\.");
            intPart = array[0];
            band = "."+array[1];
        }
        int len = intPart.length();
        ArrayList<String> list = new ArrayList<String>();
        // The loop leaves one to three leading digits for the final chunk.
        while (len>3) {
            list.add(intPart.substring(len-3,len));
            len = len-3;
        }
        list.add(intPart.substring(0, len));
        StringBuilder sb = new StringBuilder();
        int size = list.size()-1;
        for (int i = size; i >=0; i--) {
            sb.append(list.get(i));
            sb.append(",");
        }
        // Drops the comma appended after the last chunk.
        sb.deleteCharAt(sb.length()-1);
        return c+sb.toString()+band;
    }

    /**
     * 向下舍弃，格式化数据
     */
    public static String formatNumDown(String num) {
        // RoundingMode.DOWN truncates toward zero, e.g. "0.123456789" gives "0.12345678" and
        // "-0.123456789" gives "-0.12345678".
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setRoundingMode(RoundingMode.DOWN);
            n.setMaximumFractionDigits(8);
            BigDecimal a = new BigDecimal(num);
            String result = n.format(a);
            if(NumberUtils.compare("0", result)==0)
                return "0";
            return result;
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 取绝对值
     */
    public static String formatAbs(String num) {
        // The sign is dropped before formatting, so "-1.5" gives "1.5".
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(8);
            BigDecimal a = new BigDecimal(num);
            BigDecimal b = a.abs();
            String result = n.format(b);
            if(NumberUtils.compare("0", result)==0)
                return "0";
            return result;
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatPow(String num) {

        return formatPow(num, 8);
    }

    /**
     *  * 格式化，* 10的某次方
     */
    public static String formatPow(String num, int digits) {
        // Multiplies by 10^digits (digits capped at 8), e.g. ("1.5", 2) gives "150". multiply
        // turns unparsable input into "0", so that yields "0"; a negative digits makes pow throw
        // and yields "--".
        if (digits > 8) {
            digits = 8;
        }

        try {
            BigDecimal b = new BigDecimal(10);
            BigDecimal b1 = b.pow(digits);
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(8);
            BigDecimal a = new BigDecimal(NumberUtils.multiply(num,b1.toPlainString()));
            String result = n.format(a);
            if(NumberUtils.compare("0", result)==0)
                return "0";
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Truncating counterpart of formatNum(String, int): at most digits decimals, "0" on failure or
     * zero.
     */
    public static String formatNumDown(String num, int digits) {
        if (digits > 8) {
            digits = 8;
        }

        String result = "0";
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(digits);
            n.setRoundingMode(RoundingMode.DOWN);
            BigDecimal a = new BigDecimal(num);
            String formatted = n.format(a);
            if(NumberUtils.compare("0", formatted) != 0) {
                result = formatted;
            }
        } catch (Exception e) {

        }

        return result;
    }

    public static String formatRoundDown(String num) {
        // Drops the fraction toward zero, e.g. "-2.7" gives "-2"; null gives "", while unparsable
        // text propagates NumberFormatException.
        if (num == null) {
            return "";
        }

        BigDecimal b = new BigDecimal(num);
        b = b.setScale(0, RoundingMode.DOWN);
        return b.toString();
    }

    /**
     * 多保留几位小数，HALF_EVEN舍入
     */
    public static String formatNum(String num, int minDigits, int maxDigits) {
        // HALF_EVEN rounding with a fraction-digit range, e.g. ("2.345", 0, 2) gives "2.34" and
        // ("2.355", 0, 2) gives "2.36"; zero is not normalized, and failure gives "0".
        try {
            if (maxDigits > 8) {
                maxDigits = 8;
            }
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setRoundingMode(RoundingMode.HALF_EVEN);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(maxDigits);
            n.setMinimumFractionDigits(minDigits);
            BigDecimal a = new BigDecimal(num);
            return n.format(a);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 百分比，保留两位小数
     */
    public static String getRate(String num) {
        // Two-decimal percentage, e.g. "0.123456" scales to 12.3456 and prints "12.346%", since
        // NumberFormat's default maximum of three decimals applies.
        return formatRate(num, 2);
    }

    /**
     * 百分比，无小数位
     */
    public static String getNormalRate(String num) {
        // Whole-number percentage as far as the minimum goes; up to three decimals can still
        // appear, e.g. "0.12345" gives "12.345%".
        return formatRate(num, 0);
    }

    public static String formatRate(String num, int minDigits) {
        // The value is scaled by 100 first; unparsable input becomes "0" inside multiply, so it
        // comes out as "0%" or "0.00%" rather than "--".
        num = multiply(num, "100");
        if (num == null || "".equals(num))
            return "--";
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMinimumFractionDigits(minDigits);
            BigDecimal a = new BigDecimal(num);
            num = n.format(a);
            return num + "%";
        } catch (Exception e) {
            return "--";
        }
    }

    public static String formatRate(String num, int minDigits, int maxDigits) {
        // Like formatRate(String, int) but with an explicit maximum, e.g. ("0.123456", 0, 1) gives
        // "12.3%".
        num = multiply(num, "100");
        if (num == null || "".equals(num))
            return "--";
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMinimumFractionDigits(minDigits);
            n.setMaximumFractionDigits(maxDigits);
            BigDecimal a = new BigDecimal(num);
            num = n.format(a);
            return num + "%";
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 格式百分比，2位小数中间不加%
     */
    public static String formatPercent(String num) {
        // Percentage digits without the sign, e.g. "0.5" gives "50.00"; a zero result is "0".
        num = multiply(num, "100");
        if (num == null || "".equals(num))
            return "--";
        try {
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMinimumFractionDigits(2);
            BigDecimal a = new BigDecimal(num);
            num = n.format(a);
            if(NumberUtils.compare("0", num)==0)
                return "0";
            return num ;
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 乘法
     */
    public static String multiply(String v1, String v2) {
        // Exact product; toPlainString avoids exponent notation, so 1E+3 prints "1000".
        try {
            BigDecimal a = new BigDecimal(v1);
            BigDecimal b = new BigDecimal(v2);
            BigDecimal c = a.multiply(b);
            return c.toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 除法
     */
    public static String divide(String v1, String v2) {
        // Quotient at 30 decimal places with trailing zeros kept, e.g. ("1", "4") gives "0.25"
        // followed by 28 zeros; division by zero throws ArithmeticException, which gives "0".
        try {
            // 除法采用舍入模式ROUND_HALF_EVEN
            BigDecimal a = new BigDecimal(v1);
            BigDecimal b = new BigDecimal(v2);
            BigDecimal c = a.divide(b, 30, BigDecimal.ROUND_HALF_EVEN);
            return c.toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 除法
     */
    public static String divide(String v1, String v2, int digits) {
        // Quotient at the given scale, e.g. ("1", "3", 2) gives "0.33"; a negative digits rounds
        // to tens, hundreds and so on.
        try {
            // 除法采用舍入模式ROUND_HALF_EVEN
            BigDecimal a = new BigDecimal(v1);
            BigDecimal b = new BigDecimal(v2);
            BigDecimal c = a.divide(b, digits, BigDecimal.ROUND_HALF_EVEN);
            return c.toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 加法
     */
    public static String add(String v1, String v2) {
        // The sum is formatted to at most eight decimals, so "0.000000001" plus "0" prints "0".
        try {
            BigDecimal a = new BigDecimal(v1);
            BigDecimal b = new BigDecimal(v2);
            BigDecimal c = a.add(b);
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(8);
            return n.format(c);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 减法
     */
    public static String subtract(String v1, String v2) {
        // Difference formatted like add: no grouping, at most eight decimals, "0" on failure.
        try {
            BigDecimal a = new BigDecimal(v1);
            BigDecimal b = new BigDecimal(v2);
            BigDecimal c = a.subtract(b);
            NumberFormat n = NumberFormat.getInstance(Locale.US);
            n.setGroupingUsed(false);
            n.setMaximumFractionDigits(8);
            return n.format(c);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 比较大小，以八位小数位来比较
     */
    public static int compare(String v1, String v2) {
        // Both sides are rounded HALF_UP to eight decimals before comparing, so "0.000000004"
        // equals "0" while "0.000000005" exceeds it. -1 is also returned for empty or unparsable
        // input.
        try {
            if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2))
                return -1;

            BigDecimal a = new BigDecimal(v1);
            a = a.setScale(8, BigDecimal.ROUND_HALF_UP);
            BigDecimal b = new BigDecimal(v2);
            b = b.setScale(8, BigDecimal.ROUND_HALF_UP);
            return a.compareTo(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取两个数相除的余数
     */
    public static String divideAndRemainder(String v1, String v2) {
        // The remainder takes the dividend's sign, e.g. ("-7", "3") gives "-1". A zero divisor is
        // caught and gives "", but unparsable text throws before the try.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);

        try {
            BigDecimal reminder[] = b1.divideAndRemainder(b2);
            if (reminder.length < 2)
                return "";
            return reminder[1].toPlainString();
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * 格式风险数据
     */
    public static Integer formatRiskValue(String num) {
        // Scales by 100, then ROUND_UP moves away from zero to an integer, e.g. "0.123" gives 13
        // and "-0.123" gives -13.
        num = NumberUtils.multiply(num, "100");

        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(0, BigDecimal.ROUND_UP);

        return bd.intValue();
    }


    public static int getNumberDecimalDigits(String s) {
        // Counts characters after the first dot, e.g. "12.3400" gives 4; no dot, or a dot at
        // position 0, gives 0.
        int index = s.indexOf(".");

        if (index > 0) {
            return s.length() - 1 - index;
        }
        return 0;
    }
}
