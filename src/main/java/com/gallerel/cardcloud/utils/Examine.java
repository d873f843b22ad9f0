/*
 * Static validators for form input: phone numbers, password length, digits, letters, amounts, ID
 * cards, email and bank cards. Most take a String and return false for null or empty text.
 * isNumberAndWord reuses isWord and isNumber one character at a time. The bank card check derives
 * a Luhn check digit from all but the last character through getBankCardCheckCode and compares the
 * two.
 */
package com.gallerel.cardcloud.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：一些常用的正则表示
 */
public class Examine {

    /**
     * 判断手机号格式是否正确
     *
     * @param phone
     * @return boolean
     */
    public static boolean isPhone(String phone) {

        //判断手机号格式
        return phone!=null && !"".equals(phone)
                && phone.length() == 11
                && phone!=null && phone!=""
                &&
                //可选前缀 0、86 或 17951，1 后接一位数字，再接 9 位数字
                             phone.matches("^(0|86|17951)?(1[0-9])[0-9]{9}$");
    }

    /**
     * 判断密码是否为6~20
     *
     * @param password
     * @return
     */
    public static boolean isPassWord(String password) {
        // Accepts 6 to 20 characters inclusive of any kind, so six spaces pass.
        boolean b = false;
        if (password.length() >= 6
                && password.length() <= 20
                && password != null
                && password != "") {
            b = true;
        }

        return b;
    }

    /**
     * 判断是否全为数字
     *
     * @param num
     * @return boolean
     */
    public static boolean isNumber(String num) {
        return
                num != null
                        && !"".equals(num)
                        && num.matches("[0-9]+");
    }

    /**
     * 检测是否全为字母
     *
     * @param word
     * @return boolean
     */
    public static boolean isWord(String word) {
        return
                word != null
                        && !"".equals(word)
                        && word.matches("[A-Za-z]+");
    }


    /**
     * 判断字符串是否同时包含字母和数字
     *
     * @param s
     * @return
     */
    public static boolean isNumberAndWord(String s) {

        boolean b = false;
        if (s != null && !"".equals(s)) {
            int word = 0;
            int num = 0;
            char[] c = s.toCharArray();
            LogUtils.e(new String(c));
            // Counts ASCII letters and digits one character at a time; anything else, such as '_'
            // or a Chinese character, counts as neither, so "a_1" passes and "ab__" fails.
            for (int i = 0; i < c.length; i++) {
                if (isWord(String.valueOf(s.charAt(i)))) {
                    word++;
                } else if (isNumber(String.valueOf(s.charAt(i)))) {
                    num++;
                }
            }
            LogUtils.e("word= " + word + "num" + num);

            b = word != 0 && num != 0;

        }

        return b;
    }


    /**
     * 检查是否是整型
     * 限制不能超过8位
     */

    public static boolean isFloat(String str) {
        // One or more ASCII digits and at most eight of them: "12345678" passes and "123456789"
        // fails.
        return
                str != null
                        && !"".equals(str)
                        && str.matches("[0-9]+")
                        && str.length() < 9
                        && str != null
                        && str != "";
    }

    /**
     * 检查是否是小数
     * 限制不能超过8位
     */

    public static boolean isDecimals(String str) {
        // Needs exactly two digits after the point and at most eight characters in all, so
        // "12345.67" passes while "1.5" and "123456.78" fail.
        return
                str != null
                        && !"".equals(str)
                        && str.matches("[0-9]+\\.[0-9]{2}")
                        && str.length() < 9
                        && str != null
                        && str != "";
    }

    /**
     * 电话号码格式验证：1 开头的 11 位或 0 开头的 10~12 位数字
     *
     * @param telephone
     * @return boolean
     */
    public static boolean isTelephone(String telephone) {

        // matches needs the whole string: one or more 1s then exactly ten digits, or one or more
        // 0s then nine to eleven digits.
        boolean flag = true;
        if (telephone == null || "".equals(telephone)) {
            flag = false;
        } else if (!telephone.matches("^[1]+[0-9]{10}")&&!telephone.matches("^[0]+[0-9]{9,11}") ) {
            flag = false;
        }
        return flag;


    }

    /**
     * 判断银行卡号是否通过校验
     *
     * @return
     */
    public static boolean isBankCard(String card) {

        return checkBankCard(card);
    }

    /**
     * 判断是不是15位、18位或者17位+x/X的标准身份证
     */
    public static boolean isIdCard(String str) {
        // {17}+ is a possessive quantifier that still means exactly 17 digits, followed here by
        // one x or X.
        boolean flag = true;
        if (str == null || "".equals(str)) {
            flag = false;
        } else if (!str.matches("^[0-9]{15}")&&!str.matches("^[0-9]{18}" +
                "")&&!str.matches("^[0-9]{17}+[x]")&&!str.matches("^[0-9]{17}+[X]")) {
            flag = false;
        }

        return flag;
    }

    public static boolean isEmail(String s) {

        // The domain is a single letter-or-digit label followed by exactly one listed ending, so a
        // domain with two labels before the ending fails.
        return
                s != null
                        && !"".equals(s)
                        && s.matches("[a-zA-Z0-9_\\-\\.]+@[a-zA-Z0-9]+" +
                        "(\\.(com|cn|org|edu|hk|net))$");
    }


    /**
     * Prints true, since 18 digits match the second pattern.
     */
    public static void main(String[] args) {
        System.out.println(isIdCard("123456789012345678"));
    }

    public static boolean isLong(String s) {


        return s.length()>5;

    }


    public static boolean checkBankCard(String cardId) {
        boolean result = false;

        // An empty card returns false; a one-character card reaches getBankCardCheckCode with an
        // empty prefix, gets 'N' and also returns false.
        if (cardId.length() != 0) {
            if (cardId.equals("6200000000000000")) {
                result = true;
            } else {
                char checkCode = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
                if (checkCode == 'N') {
                    result = false;
                } else {
                    // Compares the last character with the computed digit, so "79927398713" passes
                    // and "79927398710" fails.
                    result = cardId.charAt(cardId.length() - 1) == checkCode;
                }
            }
        }
        return result;

    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     *
     * @param nonCheckCodeCardId
     * @return
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit of the prefix; j counts positions from there, and even j
        // are doubled because they become the second, fourth and so on from the right once the
        // check digit is appended.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of a doubled value: 8 doubles to 16 and becomes 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Picks the digit that brings the total to a multiple of ten: for prefix 7992739871 the
        // sum is 67, so the result is 10 - 7 = 3.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    private static boolean compileExChar(String text) {
        String limitEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(limitEx);
        Matcher m = pattern.matcher(text);
        return !m.find();
    }

    //大小写互换：不小于 'a' 的字符转大写，其余转小写
    public static String lower_to_upper(String text)

    {
        StringBuffer result = new StringBuffer();

        char c[] = text.toCharArray();

        for (int i = 0; i < text.length(); i++) {

            // Anything at or above 'a' in char order goes upper, including '{', '~' and non-ASCII
            // text; 'A' to 'Z' and digits go lower, so "aB1" becomes "Ab1".
            if (c[i] >= 'a') {

                // Converting through a String can lengthen the output, since 'ß' uppercases to
                // "SS".
                result.append((c[i] + "").toUpperCase());

            } else {

                result.append((c[i] + "").toLowerCase());

            }

        }

        return result.toString();

    }
}
