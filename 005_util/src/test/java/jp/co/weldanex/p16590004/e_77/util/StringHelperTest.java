/*
 * Checks StringHelper's text checks and conversions against exact expected strings. The int and
 * long string checks are probed at the exact limits, with leading zeros and signs, because a
 * string's length alone does not decide whether it fits. In the cases tested, the check methods
 * answer null or empty input with false. The splitting, formatting and escaping methods answer it
 * with IllegalArgumentException.
 */
package jp.co.weldanex.p16590004.e_77.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/**
 * ロケール（ja_JP）とタイムゾーンはテスト実行時に pom.xml で指定する.
 */
class StringHelperTest {

    @Test
    void numberAndNumeric() {
        assertTrue(StringHelper.isNumber("0123"));
        // isNumber accepts only ASCII digits, so full-width digits, a minus sign and the empty
        // string all fail. isNumeric also accepts full-width digits.
        assertFalse(StringHelper.isNumber("１２"));
        assertFalse(StringHelper.isNumber("-1"));
        assertFalse(StringHelper.isNumber(""));

        assertTrue(StringHelper.isNumeric("１２3"));
        assertFalse(StringHelper.isNumeric("12a"));
        assertFalse(StringHelper.isNumeric(null));
    }

    @Test
    void validIntString() {
        assertTrue(StringHelper.isValidIntString("2147483647"));
        // 1999999999 is below the limit even though most of its digits exceed the matching digits
        // of 2147483647.
        assertTrue(StringHelper.isValidIntString("1999999999"));
        // Leading zeros do not count toward the limit: 13 characters still fit.
        assertTrue(StringHelper.isValidIntString("0002147483647"));
        assertTrue(StringHelper.isValidIntString("-2147483648"));
        // -0 is accepted, but a plus sign or a lone minus sign is rejected.
        assertTrue(StringHelper.isValidIntString("-0"));
        assertFalse(StringHelper.isValidIntString("2147483648"));
        assertFalse(StringHelper.isValidIntString("-2147483649"));
        assertFalse(StringHelper.isValidIntString("10000000000"));
        assertFalse(StringHelper.isValidIntString("+1"));
        assertFalse(StringHelper.isValidIntString("-"));
        assertFalse(StringHelper.isValidIntString(""));
    }

    @Test
    void validLongString() {
        assertTrue(StringHelper.isValidLongString("9223372036854775807"));
        assertTrue(StringHelper.isValidLongString("8999999999999999999"));
        assertTrue(StringHelper.isValidLongString("0009223372036854775807"));
        assertTrue(StringHelper.isValidLongString("-9223372036854775808"));
        assertFalse(StringHelper.isValidLongString("9223372036854775808"));
        assertFalse(StringHelper.isValidLongString("-9223372036854775809"));
        assertFalse(StringHelper.isValidLongString("-10000000000000000000"));
        assertFalse(StringHelper.isValidLongString("1a"));
        assertFalse(StringHelper.isValidLongString(null));
    }

    @Test
    void zeroPadding() {
        assertEquals("005", StringHelper.zeroPadding(5, 3));
        // The width includes the minus sign, so -5 padded to 3 becomes -05. A number wider than
        // the width is returned unpadded.
        assertEquals("-05", StringHelper.zeroPadding(-5, 3));
        assertEquals("1234", StringHelper.zeroPadding(1234, 2));
        // Widths 0 and 11 are rejected for int. The long overload accepts 19, the digit count of
        // Long.MAX_VALUE, and rejects 20.
        assertThrows(IllegalArgumentException.class, () -> StringHelper.zeroPadding(5, 0));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.zeroPadding(5, 11));

        assertEquals("0000000000000000005", StringHelper.zeroPadding(5L, 19));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.zeroPadding(5L, 20));
    }

    @Test
    void valueOf() {
        final char[] data = { 'a', 'b', 'c' };

        assertEquals("true", StringHelper.valueOf(true));
        assertEquals("c", StringHelper.valueOf('c'));
        assertEquals("abc", StringHelper.valueOf(data));
        // The array form takes an offset and a count, so offset 1 and count 2 give "bc".
        assertEquals("bc", StringHelper.valueOf(data, 1, 2));
        assertEquals("1.5", StringHelper.valueOf(1.5d));
        assertEquals("2.5", StringHelper.valueOf(2.5f));
        assertEquals("-3", StringHelper.valueOf(-3));
        assertEquals("9223372036854775807", StringHelper.valueOf(Long.MAX_VALUE));
        // The cast selects the Object overload, which yields the text null instead of throwing.
        assertEquals("null", StringHelper.valueOf((Object) null));
    }

    @Test
    void beforeAndAfterDelimiter() {
        // Splitting uses the first delimiter only, so the remainder keeps later ones. When the
        // delimiter is absent, both methods return the whole string.
        assertEquals("key", StringHelper.getStringBeforeChara("key=value=x", "="));
        assertEquals("value=x", StringHelper.getStringAfterChara("key=value=x", "="));
        assertEquals("key", StringHelper.getStringBeforeChara("key", "="));
        assertEquals("key", StringHelper.getStringAfterChara("key", "="));
        // The delimiter must be a single character, so "==" is refused.
        assertThrows(IllegalArgumentException.class, () -> StringHelper.getStringBeforeChara("key", "=="));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.getStringAfterChara("", "="));
    }

    @Test
    void dateToString() {
        final Date date = new GregorianCalendar(2024, 0, 2, 13, 4, 5).getTime();

        assertEquals("2024-01-02", StringHelper.dateToStringWithHyphen(date));
        assertEquals("2024-01-02 13:04:05", StringHelper.dateTimeToStringWithHyphen(date));
        assertEquals("2024/01/02", StringHelper.dateToStringWithSlash(date));
        assertEquals("2024/01/02 13:04:05", StringHelper.dateTimeToStringWithSlash(date));
        assertEquals("2024年01月02日", StringHelper.dateToStringWithJapanese(date));
        assertEquals("20240102", StringHelper.dateToString(date, "yyyyMMdd"));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.dateToStringWithHyphen(null));
    }

    @Test
    void fullWidthAndHalfWidth() {
        // Only digits are converted. The full-width letter and dash stay unchanged, and the
        // reverse conversion likewise leaves a and - alone.
        assertEquals("0129ａ－", StringHelper.fullWidthNumberToHalfWidthNumber("０１２９ａ－"));
        assertEquals("０１２９a-", StringHelper.halfWidthNumberToFullWidthNumber("0129a-"));
    }

    @Test
    void commaAndPercent() {
        assertEquals("-1,234,567", StringHelper.toNumberStringWithComma(-1234567L));
        assertEquals("25%", StringHelper.toNumberStringWithPercent(0.25));
    }

    @Test
    void htmlEscape() {
        // Spaces become &nbsp; and apostrophes become &#39;. An existing entity is escaped again,
        // so &lt; becomes &amp;lt;.
        assertEquals("&lt;a&nbsp;title=&quot;it&#39;s&quot;&gt;&amp;lt;&lt;/a&gt;",
                StringHelper.htmlEscape("<a title=\"it's\">&lt;</a>"));
        assertThrows(IllegalArgumentException.class, () -> StringHelper.htmlEscape(null));
    }
}
