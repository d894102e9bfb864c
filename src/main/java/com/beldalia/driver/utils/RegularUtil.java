/*
 * Static checks for user input (18-character ID numbers, pay and login passwords, amounts),
 * masking for display and two-decimal rounding of amounts; the methods are independent and share
 * only the two ID check tables.
 */
package com.beldalia.driver.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 输入校验和显示脱敏
 */
public class RegularUtil {

    //身份证前17位的加权因子和校验码
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    /**
     * 脱敏：保留前n位和后4位，中间每位换成*。例如身份证(n=4) 110105199001011234 → 1101**********1234，
     * 银行卡(n=6) 6222021234567890 → 622202******7890。太短的原样返回。
     */
    public static String encryption(String s, int n) {
        // Null, or a string with nothing between the kept ends, comes back unchanged: with n=6 a
        // 10-character number has no middle, while 12345678901 gives 123456*8901.
        if (s == null || s.length() <= n + 4) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, n));
        for (int i = n; i < s.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - 4)).toString();
    }

    /**
     * 18位身份证号：17位数字加校验位（数字或X），校验位按GB 11643计算
     */
    public static boolean isIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        // Sums each of the first 17 digits times its weight; sum % 11 is an index 0..10 into
        // ID_CHECKS, compared with the last character upper-cased so that x and X both match.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * 支付密码：6-16位字母和数字的组合
     */
    public static boolean isPassword(String pwd) {
        // The lookaheads demand at least one digit and one letter: abc123 passes, while abcdef,
        // 123456 and anything with a symbol fail.
        return pwd != null && pwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,16}");
    }

    /**
     * 登录密码：8-16位数字和字母的组合
     */
    public static boolean isAccountPassword(String pwd) {
        return pwd != null && pwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{8,16}");
    }

    /**
     * 金额：不小于0，最多两位小数
     */
    public static boolean isAmount(String amount) {
        return amount != null && amount.matches("\\d+(\\.\\d{1,2})?");
    }

    /**
     * 金额四舍五入保留两位小数
     */
    public static double change(double d) {
        // Going through Double.toString rounds the decimal as printed: 2.675 becomes 2.68, whereas
        // new BigDecimal(2.675) holds the binary value just below it and would give 2.67.
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
