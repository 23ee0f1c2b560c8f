/*
 * Formatting and calculation helpers for amounts, percentages and risk levels, mostly string
 * arithmetic through NumberUtils and BigDecimal. Also keeps a video watch history as JSON in MMKV
 * under "VideoContent". The risk helpers map an integer score to a label or colour resource
 * through fixed bands: 60/88/95 for the triple-account variants and 60/80/90 for the others.
 * saveVideo appends to the stored list and getVideos returns it newest first.
 */
package com.hi.common.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hi.common.R;
import com.hi.common.base.model.VideoListModel;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;

public class BabelUtils {

    /**
     * 格式化请求数据
     */
    public static String formatInput(String price, int decimal) {
        // Scales the price to whole units, e.g. "1.50" with decimal 2 gives 150.00.
        // stripTrailingZeros turns that into 1.5E+2, and toPlainString prints it as "150".
        BigDecimal bigDecimal = new BigDecimal(price).multiply(new BigDecimal(Math.pow(10, decimal)));
        return bigDecimal.stripTrailingZeros().toPlainString();

    }

    /**
     * 风险状态
     */
    public static String getRiskStatus(int riskValue) {
        // Below 60 safe, 60–79 stable, 80–89 warning, 90 and above danger; getRiskColor uses the
        // same bands.
        if (riskValue < 60) {
            return UIUtils.getString(R.string.borrow_safe);
        } else if (riskValue < 80) {
            return UIUtils.getString(R.string.borrow_stable);
        } else if (riskValue < 90) {
            return UIUtils.getString(R.string.borrow_warning);
        } else {
            return UIUtils.getString(R.string.borrow_danger);
        }
    }

    /**
     * 三级账户风险值
     */
    public static String getTripleRiskStatus(int riskValue) {
        // Below 60, 60–87, 88–94, 95 and above; getTripleRiskColor uses the same bands.
        if (riskValue < 60) {
            return UIUtils.getString(R.string.triple_risk_safe);
        } else if (riskValue < 88) {
            return UIUtils.getString(R.string.triple_risk_stable);
        } else if (riskValue < 95) {
            return UIUtils.getString(R.string.triple_risk_warning);
        } else {
            return UIUtils.getString(R.string.triple_risk_danger);
        }
    }

    /**
     * 三级账户风险值
     */
    public static int getTripleRiskColor(int riskValue) {
        if (riskValue < 60) {
            return UIUtils.getColor(R.color.color_safe);
        } else if (riskValue < 88) {
            return  UIUtils.getColor(R.color.color_stable);
        } else if (riskValue < 95) {
            return  UIUtils.getColor(R.color.color_warning);
        } else {
            return  UIUtils.getColor(R.color.color_danger);
        }
    }

    /**
     * 风险值
     */
    public static int getRiskColor(int riskValue) {
        if (riskValue < 60) {
            return UIUtils.getColor(R.color.color_safe);
        } else if (riskValue < 80) {
            return UIUtils.getColor(R.color.color_stable);
        } else if (riskValue < 90) {
            return UIUtils.getColor(R.color.color_warning);
        } else {
            return UIUtils.getColor(R.color.color_danger);
        }
    }

    /**
     * 获取风险值
     */
    public static String getRisk(BigDecimal borrow, BigDecimal lockAmount) {
        // The ratio is rounded half-up to 8 decimals, multiplied by 100 and printed with no
        // decimals, e.g. borrow 3, lock 7 gives 0.42857143 × 100 = 42.857143, shown as "43". A
        // zero lockAmount throws ArithmeticException.
        BigDecimal value = borrow.divide(lockAmount, 8, BigDecimal.ROUND_HALF_UP)
                .multiply(new BigDecimal(100));
        return String.format("%.0f", value);
    }

    /**
     * 冻结odc，兔子币
     */
    public static String getBorrowPledge(String deposit, String baseFee, String orcFee) {
        // deposit ÷ (baseFee × orcFee), all passed as decimal strings to NumberUtils.
        return NumberUtils.divide(deposit, NumberUtils.multiply(baseFee, orcFee));
    }

    /**
     * 复购收益
     */
    public static String getEarnings(String billAmount, String interest, String datasBlock) {
        // billAmount × interest × datasBlock ÷ 360, e.g. 1000 × 0.036 × 30 ÷ 360 gives 3.
        return NumberUtils.divide(NumberUtils.multiply(NumberUtils.multiply(billAmount, interest), datasBlock), "360");
    }


    /**
     * 百分比
     */
    public static String formatPercent(String num) {
        // Multiplies by 100, formats with NumberUtils.formatNum and appends "%".
        return NumberUtils.formatNum(NumberUtils.multiply(num, "100")) + "%";
    }


    /**
     * 百分比
     */
    public static String formatPercent(String num, String num1, int n) {
        // num × 100 × num1, shown with exactly n decimals and no grouping, e.g. "0.05", "2", 1
        // gives "10.0%"; any parse or arithmetic error returns "--".
        try {
            NumberFormat nt = NumberFormat.getInstance();
            //设置保留的小数位数
            nt.setGroupingUsed(false);
            nt.setMaximumFractionDigits(n);
            nt.setMinimumFractionDigits(n);
            num = NumberUtils.multiply(NumberUtils.multiply(num, "100"), num1);
            return nt.format(new BigDecimal(num)) + "%";
        }catch (Exception e){
            return "--";
        }

    }

    /**
     * 百分比
     */
    public static String getPercent(String num) {
        // Input that StringUtils.isEmpty rejects gives "--".
        if (StringUtils.isEmpty(num)) {
            return "--";
        }
        return NumberUtils.formatValue(NumberUtils.multiply(num, "100")) + "%";
    }

    /**
     * 百分比
     */
    public static String getPercentValue(String num) {
        if (StringUtils.isEmpty(num)) {
            return "--";
        }
        num=NumberUtils.formatValue(NumberUtils.multiply(num, "100"));
        // Values above 0 get a leading "+"; zero and negative values are shown as formatted.
        if (NumberUtils.compare(num,"0") > 0) {
            return "+"+num + "%";
        }else {
            return num + "%";
        }

    }

    /**
     * 两个值相乘
     */
    public static String getPrices(double uPrie, double towValue) {
        // The double product goes through its text form and is cut to at most 2 decimals by
        // formatNumber.
        return formatNumber(String.valueOf(uPrie * towValue), 2);
    }

    /**
     * 两个值两除
     */
    public static String getNumber(double uPrie, double towValue) {
        // Dividing by 0 yields "Infinity", which BigDecimal cannot parse, so this throws
        // NumberFormatException.
        return formatNumber(String.valueOf(uPrie / towValue), 4);
    }

    /**
     * 获取已完成比例
     */
    public static int progressValue(String total, String residue) {
        // (total − residue) ÷ total × 100, truncated toward zero, e.g. total 200, residue 50 gives
        // 75.
        String percent = NumberUtils.divide(NumberUtils.subtract(total, residue), total);
        percent = NumberUtils.multiply(percent, "100");
        return new BigDecimal(percent).setScale(0, BigDecimal.ROUND_DOWN).intValue();
    }

    /**
     * 三个账户总和
     */
    public static String getTripleAmount(String credit, String lockedCredit, String leverRepaid, String borrow) {
        String value = NumberUtils.add(NumberUtils.add(credit, lockedCredit), leverRepaid);
        // borrow is added only when it is non-empty; the other three are always summed.
        if (!TextUtils.isEmpty(borrow)) {
            value = NumberUtils.add(value, borrow);
        }
        return NumberUtils.formatNum(value);
    }

    /**
     * 两个账户总和
     */
    public static String getCapitalAmount(String waitTransfer, String waitCollect) {
        return NumberUtils.formatNum(NumberUtils.add(waitTransfer, waitCollect));
    }

    /**
     * 数字格式化
     *
     * @param number 小数点位数
     */
    public static String formatNumber(String prices, int number) {
        // Keeps up to number decimals with NumberFormat's half-even rounding, drops trailing zeros
        // and uses no grouping, e.g. "3.14159" with 2 gives "3.14" and "2.50" gives "2.5".
        NumberFormat nt = NumberFormat.getInstance();
        //设置保留的小数位数
        nt.setGroupingUsed(false);
        nt.setMaximumFractionDigits(number);
        return nt.format(new BigDecimal(prices));
    }

    /**
     * 保存视频记录
     */
    public static void saveVideo(VideoListModel model) {
        Gson gson = new Gson();
        // With nothing stored, fromJson returns null, which is replaced by an empty list below.
        ArrayList<VideoListModel> list = gson.fromJson(MMKV.defaultMMKV().decodeString("VideoContent"), new TypeToken<ArrayList<VideoListModel>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        // The oldest entry is dropped once the list holds over 20 items, so after each later save
        // it stays at 21: 21 drops to 20, then the add makes 21.
        if (list.size() > 20) {
            list.remove(0);
        }
        // An equal entry is removed first, by VideoListModel.equals; the model is appended unless
        // its video_id matches the entry that was last before the removal.
        if (list.size() > 0) {
            VideoListModel data = list.get(list.size() - 1);
            if (list.contains(model)) {
                list.remove(model);
            }
            if (data.getVideo_id() != model.getVideo_id()) {
                list.add(model);
            }
        } else {
            list.add(model);
        }
        gson = new Gson();
        MMKV.defaultMMKV().encode("VideoContent", gson.toJson(list));
    }

    /**
     * 获取视频记录，最新的在前
     */
    public static ArrayList<VideoListModel> getVideos() {
        Gson gson = new Gson();
        ArrayList<VideoListModel> list = gson.fromJson(MMKV.defaultMMKV().decodeString("VideoContent"), new TypeToken<ArrayList<VideoListModel>>() {
        }.getType());
        if (list != null) {
            // Stored oldest first, so reversing puts the newest first; the reversed order is not
            // written back.
            Collections.reverse(list);
            return list;
        } else {
            return new ArrayList<VideoListModel>();
        }
    }

    /**
     * 计算风险值
     */
    public static Integer formatRiskValue(String risk) {
        // risk × 100, rounded away from zero to an integer, e.g. "0.8512" gives 86.
        return new BigDecimal(NumberUtils.multiply(risk, "100")).setScale(0, BigDecimal.ROUND_UP).intValue();
    }
}
