/*
 * Static helpers for checking and converting text: digit checks, sign-aware int and long range
 * checks built on the digit check and leading-zero trimming, zero padding, splitting at a
 * delimiter, date formatting, full-width and half-width digit conversion, locale number formatting
 * and HTML escaping. The range checks call isNumber and then trimLeftZero, so the string they
 * compare always has at least one digit and no leading zeros. Every fixed-pattern date helper
 * passes its pattern to dateToString. The class has no fields, so nothing is kept between calls.
 */
package jp.co.weldanex.p16590004.e_77.util;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文字列の変換、比較、書式設定などに関するメソッドを提供する.
 * 
 * インスタンスを作成できないクラスである. 
 *
 */
public final class StringHelper {
    
    /**
     * インスタンスを作成できない private コンストラクタ.
     */
    private StringHelper() {
    }

    /**
     * 指定した文字列が数値に変換できる構造かどうかを返す.
     * 
     * @param strValue 判定文字列
     * @return ture: 数値である/ false: 数値でない
     */
    public static boolean isNumber(String strValue) {
        
        // Null and empty input both return false, so an empty string never counts as a number.
        if (null == strValue || 0 >= strValue.length()) {
            return false;
        }
        
        // The pattern accepts only ASCII 0-9 with no sign, decimal point or spaces, so "-1" and
        // "1.0" both return false. There is no length limit, so a digit string too long for any
        // numeric type still returns true.
        if (!strValue.matches("^[0-9]+$")) {
            return false;
        }
        
        return true;
    }
    
    /**
     * 指定した文字列が数字である(１文字ずつチェック)かどうかを返す.
     * 
     * @param strValue 判定文字列
     * @return ture: 数値である / false: 数値でない
     */
    public static boolean isNumeric(String strValue) {

        if (null == strValue || 0 >= strValue.length()) {
            return false;
        }

        // 文字抽出のためのループ.
        for (int nIndex = 0; nIndex < strValue.length(); nIndex++) {

            // Character.isDigit accepts any Unicode decimal digit, so unlike isNumber this returns
            // true for full-width "１２" as well as for "12".
            if (!Character.isDigit(strValue.charAt(nIndex))) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * 文字列(符号付)の値が int型 型の範囲内の値かを返す.
     * 
     * @param strValue Integer型の文字列
     * @return ture: int型 の範囲内(-2147483648 ～ 2147483647)/ false: 範囲外
     */
    public static boolean isValidIntString(String strValue) {
        
        if (null == strValue || 0 >= strValue.length()) {
            return false;
        }
        
        // 先頭のマイナス符号の判別
        boolean isNegative = false;
        // Starts as the whole input and is replaced below only when a leading minus is found.
        String strWork = new String(strValue);
        
        // Only one leading '-' is treated as a sign. "+5" fails the isNumber check below, and a
        // lone "-" leaves an empty remainder that isNumber rejects.
        if ('-' == strValue.charAt(0)) {
            // マイナス値
            isNegative = true;
            strWork = strValue.substring(1);
        }
        
        // 符号の除いた文字列が数値に変換できるかの確認.
        if (!isNumber(strWork)) {
            return false;
        }
        // 符号を除外、かつ頭に連続する「0」を削除した結果で比較する.
        strWork = trimLeftZero(strWork);
        // Trimming first lets the length stand for the magnitude. "0000000123" has length 3 after
        // trimming, so it falls under the short-length rule instead of being compared with the
        // 10-digit maximum. An all-zero string becomes "0", so "-0" and "000" return true.
        final int nWorkLength = strWork.length();
        
        if (!isNegative) {
            // プラス値（の場合）
            
            /* 桁数チェック */
            final String strMax = String.valueOf(Integer.MAX_VALUE);
            // "2147483647" has 10 digits, so only 10-digit inputs reach the character comparison
            // below.
            final int nMaxLength = strMax.length();
            
            if (nWorkLength > nMaxLength) {
                // 桁数オーバー
                return false;
            }
            
            /* 桁数（が同じ場合）の大小判定 */
            if (nWorkLength == nMaxLength) {
                // For ASCII digit strings of equal length, character order matches numeric order,
                // so the first differing position decides. "2147483648" matches through
                // "214748364", then 8 > 7 gives false. "2100000000" stops at index 1, where 1 < 4
                // gives true.
                int nIndex = 0;
                
                // 最大値以下であることを確認する.
                for (nIndex = 0; nIndex < nMaxLength; ++nIndex) {
                    // 前回のループまで等価だった場合のみ、次の桁において確認する. 
                    if (strWork.charAt(nIndex) > strMax.charAt(nIndex)) {
                        // 入力値の方の桁が大きい場合、範囲外
                        return false;
                    }
                    if (strWork.charAt(nIndex) < strMax.charAt(nIndex)) {
                        // 最大値側の方が大きい場合、以降の桁は確認を行うまでもなく、最大値を超えることはない。	
                        return true;
                    }
                }
                
                // ループ終了まで最大値と等しいケースであるため、"範囲内部" である.
                return true;
            }
            // 桁数未満の場合は、必ず範囲内である.
            
        } else {
            // マイナス値（の場合）
            final String strMin = String.valueOf(Integer.MIN_VALUE);
            
            // 符号は除外して扱う.
            final String strAbsMin = strMin.substring(1);
            // The minimum's magnitude is one greater than the maximum, so "-2147483648" is
            // accepted here while "2147483648" is rejected in the positive branch.
            final int nMinLength = strAbsMin.length();
            if (nWorkLength > nMinLength) {
                // 桁数オーバー
                return false;
            }
            
            if (nWorkLength == nMinLength) {
                // "-2147483648" matches every digit of "2147483648" and falls through to true.
                // "-2147483649" differs only in the last digit, where 9 > 8 returns false.
                int nIndex = 0;
                
                // 最小値以上であることを確認する.
                for (nIndex = 0; nIndex < nMinLength; ++nIndex) {
                    // 前回のループまで等価だった場合のみ、次の桁において確認する. 
                    if (strWork.charAt(nIndex) > strAbsMin.charAt(nIndex)) {
                        // 入力値の方の絶対値の桁が大きい場合、範囲外
                        return false;
                    }
                    if (strWork.charAt(nIndex) < strAbsMin.charAt(nIndex)) {
                        // 最小値側の方が絶対値が大きい場合、以降の桁は確認を行うまでもなく、最小値を超えることはない。	
                        return true;
                    }
                }
                
                // ループ終了まで最小値と等しいケースであるため、"範囲内部" である.
                return true;
            }
            // 桁数未満の場合は、必ず範囲内である.
        }

        // Reached only when the trimmed length is below the limit's digit count, and such a value
        // always fits an int.
        return true;
    }
    
    /**
     * 文字列(符号付)の値が long型 の範囲内の値かを返す.
     * 
     * @param strValue Long型の文字列
     * @return ture: long型 の範囲内 / false: 範囲外
     */
    public static boolean isValidLongString(String strValue) {
        
        if (null == strValue || 0 >= strValue.length()) {
            return false;
        }
        
        // 先頭のマイナス符号の判別
        boolean isNegative = false;
        // Same flow as isValidIntString, with only the limits swapped for the long ones.
        String strWork = new String(strValue);
        
        if ('-' == strValue.charAt(0)) {
            // マイナス値
            isNegative = true;
            strWork = strValue.substring(1);
        }
        
        // 符号の除いた文字列が数値に変換できるかの確認.
        if (!isNumber(strWork)) {
            return false;
        }
        // 符号を除外、かつ頭に連続する「0」を削除した結果で比較する.
        strWork = trimLeftZero(strWork);
        final int nWorkLength = strWork.length();
        
        if (!isNegative) {
            // プラス値（の場合）
            
            /* 桁数チェック */
            final String strMax = String.valueOf(Long.MAX_VALUE);
            // Long.MAX_VALUE prints as "9223372036854775807", 19 digits, so only 19-digit inputs
            // are compared character by character.
            final int nMaxLength = strMax.length();
            
            if (nWorkLength > nMaxLength) {
                // 桁数オーバー
                return false;
            }
            
            /* 桁数（が同じ場合）の大小判定 */
            if (nWorkLength == nMaxLength) {
                int nIndex = 0;
                
                // 最大値以下であることを確認する.
                for (nIndex = 0; nIndex < nMaxLength; ++nIndex) {
                    // 前回のループまで等価だった場合のみ、次の桁において確認する. 
                    if (strWork.charAt(nIndex) > strMax.charAt(nIndex)) {
                        // 入力値の方の桁が大きい場合、範囲外
                        return false;
                    }
                    if (strWork.charAt(nIndex) < strMax.charAt(nIndex)) {
                        // 最大値側の方が大きい場合、以降の桁は確認を行うまでもなく、最大値を超えることはない。	
                        return true;
                    }
                }
                
                // ループ終了まで最大値と等しいケースであるため、"範囲内部" である.
                return true;
            }
            // 桁数未満の場合は、必ず範囲内である.
            
        } else {
            // マイナス値（の場合）
            final String strMin = String.valueOf(Long.MIN_VALUE);
            
            // 符号は除外して扱う.
            final String strAbsMin = strMin.substring(1);
            // The magnitude string is "9223372036854775808", so "-9223372036854775808" returns
            // true while "9223372036854775808" fails the positive branch.
            final int nMinLength = strAbsMin.length();
            if (nWorkLength > nMinLength) {
                // 桁数オーバー
                return false;
            }
            
            if (nWorkLength == nMinLength) {
                int nIndex = 0;
                
                // 最小値以上であることを確認する.
                for (nIndex = 0; nIndex < nMinLength; ++nIndex) {
                    // 前回のループまで等価だった場合のみ、次の桁において確認する. 
                    if (strWork.charAt(nIndex) > strAbsMin.charAt(nIndex)) {
                        // 入力値の方の絶対値の桁が大きい場合、範囲外
                        return false;
                    }
                    if (strWork.charAt(nIndex) < strAbsMin.charAt(nIndex)) {
                        // 最小値側の方が絶対値が大きい場合、以降の桁は確認を行うまでもなく、最小値を超えることはない。	
                        return true;
                    }
                }
                
                // ループ終了まで最小値と等しいケースであるため、"範囲内部" である.
                return true;
            }
            // 桁数未満の場合は、必ず範囲内である.
        }

        // Fewer digits than the limit always fit a long.
        return true;
    }
    
    /**
     * 指定された文字列の左に連続する「0」を削除する.
     * 
     * @param strValue 対象文字列
     * @return 左側の「0」が削除された文字列（ただし、空文字列になる場合は"0"を返す）
     */
    public static String trimLeftZero(String strValue) {
        
        // 事前条件チェック
        assert null != strValue && 0 < strValue.length();
        
        // This check still runs when assertions are disabled, so null or empty input always ends
        // in IllegalArgumentException.
        if (null == strValue || 0 >= strValue.length()) {
            throw new IllegalArgumentException();
        }
        
        // 正規表現を利用して、頭に連続する「0」をトリムする. (１度だけ実施)
        String strTrimLeftZero = strValue.replaceFirst("^0+", "");
        
        // The anchored ^0+ strips only the leading run of zeros: "0012" becomes "12", "1020" stays
        // as it is, and "000" becomes empty and is then set to "0" here.
        if (0 >= strTrimLeftZero.length()) {
            // 結果が空となる場合は、"0" を設定しておく.
            strTrimLeftZero = "0";
        }
        
        return strTrimLeftZero;
    }

    /**
     * 指定数値を指定桁数の「0」付き文字列に変換して返す.
     * 
     * @param nValue 対象数値
     * @param nDigit 編集後の桁数. 
     * @return 変換後の文字列
     */
    public static String zeroPadding(int nValue, int nDigit) {
        
        // 事前条件チェック
        assert 0 < nDigit && String.valueOf(Integer.MAX_VALUE).length() >= nDigit;
        
        // The upper bound is the digit count of Integer.MAX_VALUE, which is 10, so an nDigit of 0,
        // a negative nDigit or an nDigit of 11 throws IllegalArgumentException.
        if (0 >= nDigit || String.valueOf(Integer.MAX_VALUE).length() < nDigit) {
            throw new IllegalArgumentException();
        }
        
        // フォーマット文字列の動的生成
        final String strFormat = String.format("%%0%dd", nDigit);
        
        // For nDigit 5 the built pattern is "%05d". The width is a minimum, not a cap: 42 gives
        // "00042", and 123456 comes back whole as "123456". For a negative value the minus sign
        // counts toward the width, so -42 gives "-0042".
        return String.format(strFormat, nValue);
    }

    /**
     * 指定数値を指定桁数の「0」付き文字列に変換して返す.
     * 
     * @param lValue 対象数値
     * @param nDigit 編集後の桁数. 
     * @return 変換後の文字列
     */
    public static String zeroPadding(long lValue, int nDigit) {
        
        // 事前条件チェック
        assert 0 < nDigit && String.valueOf(Long.MAX_VALUE).length() >= nDigit;
        
        // The upper bound here is the 19 digits of Long.MAX_VALUE.
        if (0 >= nDigit || String.valueOf(Long.MAX_VALUE).length() < nDigit) {
            throw new IllegalArgumentException();
        }
        
        // フォーマット文字列の動的生成
        final String strFormat = String.format("%%0%dd", nDigit);
        
        // Padding works as in the int version: values longer than nDigit are not cut.
        return String.format(strFormat, lValue);
    }

    /**
     * 引数で指定されたboolean値を表す文字列を返す.
     * 
     * @param b 真偽値
     * @return trueまたはfalseの文字列
     */
    public static String valueOf(boolean b) {

        return String.valueOf(b);
    }

    /**
     * 引数で指定されたchar値を表す文字列を返す.
     * 
     * @param c 文字
     * @return 文字列
     */
    public static String valueOf(char c) {

        return String.valueOf(c);
    }

    /**
     * 引数で指定されたchar配列を表す文字列を返す.
     * 
     * @param data 文字配列
     * @return 文字列
     */
    public static String valueOf(char data[]) {

        return String.valueOf(data);
    }

    /**
     * 引数で指定されたchar配列の部分配列を表す文字列を返す.
     * 
     * @param data 文字配列
     * @param offset 先頭の位置
     * @param count 文字数
     * @return 文字列
     */
    public static String valueOf(char data[], int offset, int count) {

        // An offset or count outside the array makes String.valueOf throw
        // IndexOutOfBoundsException.
        return String.valueOf(data, offset, count);
    }

    /**
     * 引数で指定されたdouble値を表す文字列を返す.
     * 
     * @param d 倍精度実数
     * @return 倍精度実数の文字列
     */
    public static String valueOf(double d) {

        return String.valueOf(d);
    }

    /**
     * 引数で指定されたfloat値を表す文字列を返す.
     * 
     * @param f 単精度実数
     * @return 単精度実数の文字列
     */
    public static String valueOf(float f) {

        return String.valueOf(f);
    }

    /**
     * 引数で指定されたint値を表す文字列を返す.
     * 
     * @param i 整数
     * @return 整数の文字列
     */
    public static String valueOf(int i) {

        return String.valueOf(i);
    }

    /**
     * 引数で指定されたlong値を表す文字列を返す.
     * 
     * @param l 長整数
     * @return 長整数の文字列
     */
    public static String valueOf(long l) {

        return String.valueOf(l);
    }

    /**
     * 引数で指定されたObjectを表す文字列を返す.
     * 
     * @param obj オブジェクト
     * @return ObjectのtoString()の文字列
     */
    public static String valueOf(Object obj) {

        // String.valueOf(Object) returns the text "null" for a null argument instead of throwing.
        return String.valueOf(obj);
    }

    /**
     * 指定文字列の指定文字の手前の文字列を取り出す.
     * 最初に出現する指定文字を区切りとする。
     * 
     * @param strSrc 対象文字列
     * @param strDelimiter 区切り文字(１文字限定)
     * @return 範囲検出不能の場合は元の文字列
     */
    public static String getStringBeforeChara(String strSrc, String strDelimiter) {
        
        // 事前条件チェック
        assert null != strSrc && 0 < strSrc.length();
        assert null != strDelimiter && 1 == strDelimiter.length();
        
        if (null == strSrc || 0 >= strSrc.length()) {
            throw new IllegalArgumentException();
        }
        
        // The delimiter must be exactly one character, so a two-character delimiter such as ", "
        // throws here rather than being searched for.
        if (null == strDelimiter || 1 != strDelimiter.length()) {
            throw new IllegalArgumentException();
        }
        
        // 区切り文字を検出
        final int nIndex = strSrc.indexOf(strDelimiter);
        
        // Only the first occurrence is used, and a source without the delimiter is returned
        // unchanged.
        if (-1 == nIndex) {
            // 区切り文字なしの場合
            return strSrc;
        }
        
        // "a,b,c" with "," gives "a". A delimiter at index 0 gives an empty string.
        return strSrc.substring(0, nIndex);
    }
    
    /**
     * 指定文字列の指定文字の後方の文字列を取り出す.
     * 最初に出現する指定文字を区切りとする。
     * 
     * @param strSrc 対象文字列
     * @param strDelimiter 区切り文字(１文字限定)
     * @return 範囲検出不能の場合は元の文字列
     */
    public static String getStringAfterChara(String strSrc, String strDelimiter) {
        
        // 事前条件チェック
        assert null != strSrc && 0 < strSrc.length();
        assert null != strDelimiter && 1 == strDelimiter.length();
        
        if (null == strSrc || 0 >= strSrc.length()) {
            throw new IllegalArgumentException();
        }
        
        if (null == strDelimiter || 1 != strDelimiter.length()) {
            throw new IllegalArgumentException();
        }
        
        // 区切り文字を検出
        final int nIndex = strSrc.indexOf(strDelimiter);
        
        if (-1 == nIndex) {
            // 区切り文字なしの場合
            return strSrc;
        }
        
        // Adding 1 skips the one-character delimiter, so "a,b,c" gives "b,c", and a trailing
        // delimiter as in "abc," gives an empty string.
        return strSrc.substring(nIndex + 1);
    }
    
    /**
     * "yyyy-MM-dd" 形式の日付文字列として取得する.
     * 
     * @param date 対象日付
     * @return yyyy-MM-dd 形式の日付文字列
     */
    public static String dateToStringWithHyphen(final Date date) {
        
        // Passes a fixed pattern to dateToString, so a null date throws IllegalArgumentException
        // there. The other pattern helpers below follow the same path.
        return dateToString(date, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 形式の日付文字列として取得する.
     * 
     * @param date 対象日付
     * @return yyyy-MM-dd HH:mm:ss 形式の日付文字列
     */
    public static String dateTimeToStringWithHyphen(final Date date) {
        
        return dateToString(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy/MM/dd" 形式の日付文字列として取得する.
     * 
     * @param date 対象日付
     * @return yyyy/MM/dd 形式の日付文字列
     */
    public static String dateToStringWithSlash(final Date date) {
        
        return dateToString(date, "yyyy/MM/dd");
    }

    /**
     * "yyyy/MM/dd HH:mm:ss" 形式の日付文字列として取得する.
     * 
     * @param date 対象日付
     * @return yyyy/MM/dd HH:mm:ss 形式の日付文字列
     */
    public static String dateTimeToStringWithSlash(final Date date) {
        
        return dateToString(date, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * "yyyy年MM月dd日" 形式の日付文字列として取得する.
     * 
     * @param date 対象日付
     * @return yyyy年MM月dd日 形式の日付文字列
     */
    public static String dateToStringWithJapanese(final Date date) {
        
        // 年, 月 and 日 are not ASCII letters, so SimpleDateFormat copies them into the output as
        // literal text.
        return dateToString(date, "yyyy年MM月dd日");
    }

    /**
     * 書式を指定して日付文字列として取得する.
     *
     * @param date 対象日付
     * @param strFormat 文字列書式
     * @return 指定した日付の書式に従った日付文字列
     */
    public static synchronized String dateToString(final Date date, final String strFormat) {
        
        // 事前条件チェック
        assert null != date;
        assert null != strFormat && 0 < strFormat.length();
        
        if (null == date) {
            throw new IllegalArgumentException();
        }
        
        if (null == strFormat || 0 >= strFormat.length()) {
            throw new IllegalArgumentException();
        }
        
        // A new formatter is built on each call with the default locale and time zone. A malformed
        // pattern makes the SimpleDateFormat constructor throw IllegalArgumentException. Because
        // of synchronized, calls wait on the class lock one at a time.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strFormat); 
        
        return simpleDateFormat.format(date);
    }

    /**
     * 全角数字文字列を半角の文字列に変換する.
     * 
     * @param str　全角数字文字列.
     * @return　半角文字列.
     */
    public static String fullWidthNumberToHalfWidthNumber(String str) {
        
        assert null != str;
        
        if (null == str) {
            throw new IllegalArgumentException();
        }
        
        // The buffer starts as a copy of the input and keeps the same length, so each index in str
        // is the same index in sb and only matching characters are overwritten.
        StringBuffer sb = new StringBuffer(str);
        
        for (int nIndex = 0; nIndex < str.length(); nIndex++) {
            
            final char cChara = str.charAt(nIndex);
            
            if ('０' <= cChara && '９' >= cChara) {
                
                // Full-width digits U+FF10 to U+FF19 are contiguous, like ASCII '0' to '9', so
                // subtracting '０' and adding '0' maps each digit by offset: '５' becomes '5'. Every
                // other character, including full-width letters, is left unchanged.
                sb.setCharAt(nIndex, (char) (cChara - '０' + '0'));
            }
        }
        
        return sb.toString();
    }

    /**
     * 指定した半角数字文字列を全角文字列に変換して返す.
     * 
     * @param str 半角数字文字列.
     * @return　全角文字列.
     */
    public static String halfWidthNumberToFullWidthNumber(String str) {
        
        assert null != str;
        
        if (null == str) {
            throw new IllegalArgumentException();
        }
         
        StringBuffer sb = new StringBuffer(str);
        
        for (int nIndex = 0; nIndex < str.length(); nIndex++) {
            
            final char cChar = str.charAt(nIndex);
            
            if ('0' <= cChar && '9' >= cChar) {
                
                // This is the reverse offset: '7' becomes '７'. Characters that are not ASCII
                // digits, including signs and decimal points, are copied as they are.
                sb.setCharAt(nIndex, (char) (cChar - '0' + '０'));
            }
        }
        
        return sb.toString();
    }
    
    /**
     * 数値をカンマ区切りで取得する.
     * 
     * @param lValue 数値
     * @return 数値文字列
     */
    public static String toNumberStringWithComma(long lValue) {
        
        // フォーマットされた数値を表示.
        final NumberFormat nfNum = NumberFormat.getNumberInstance();
        // getNumberInstance uses the default locale, so the grouping separator and where it is
        // placed follow that locale. With a comma separator, 1234567 becomes "1,234,567".
        return nfNum.format(lValue);
    }
    
    /**
     * 数値をカンマ区切り、割合形式で取得する.
     * 
     * @param dbValue 数値
     * @return 割合数値文字列
     */
    public static String toNumberStringWithPercent(double dbValue) {
        
        // フォーマットされた数値を表示.
        final NumberFormat nfPer = NumberFormat.getPercentInstance();
        // The percent instance multiplies the value by 100 and rounds to the locale's fraction
        // digits, so 0.25 gives "25%" when the default locale uses a plain percent sign.
        return nfPer.format(dbValue);
    }
    
    /**
     * 指定された文字列を HTML エスケープする.
     * 
     * @param str 対象文字列
     * @return HTML エスケープした文字列
     */
    public static String htmlEscape(String str) {
        
        assert null != str;
        
        if (null == str) {
            throw new IllegalArgumentException();
        }
        
        final StringBuffer result = new StringBuffer();
        
        // Each character becomes at most one entity and every other character is copied, so the
        // result is never shorter than the input.
        for (char chara : str.toCharArray()) {
            switch (chara) {
                case '<':
                    result.append("&lt;");
                    break;
                case '>':
                    result.append("&gt;");
                    break;
                // Each character is examined once, so an existing entity such as "&lt;" becomes
                // "&amp;lt;".
                case '&':
                    result.append("&amp;");
                    break;
                case '"':
                    result.append("&quot;");
                    break;
                case '\'':
                    result.append("&#39;");
                    break;
                case ' ':
                    // A space becomes "&nbsp;", so the escaped result contains no plain spaces.
                    result.append("&nbsp;");
                    break;
                default:
                    result.append(chara);
                    break;
            }
        }
        
        // An empty input gives an empty string, since the loop appends nothing.
        return result.toString();
    }
    
}
