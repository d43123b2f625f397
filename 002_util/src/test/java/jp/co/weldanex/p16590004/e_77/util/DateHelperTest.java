/*
 * Exercises DateHelper's validation, fiscal-year arithmetic, parsing and date math. Expected
 * values come from the local date helper, which builds midnight dates in the default time zone
 * from a 1-based month. The fiscal year runs April to March, so January to March belong to the
 * year before. Null or empty arguments and out-of-range years raise IllegalArgumentException. A
 * well-formed but impossible date string given to a conversion raises SubstituteRuntimeException
 * of type PARSE.
 */
package jp.co.weldanex.p16590004.e_77.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import jp.co.weldanex.p16590004.exception.ExceptionType;
import jp.co.weldanex.p16590004.exception.SubstituteRuntimeException;

class DateHelperTest {

	//期待値はコードと同じく既定のタイムゾーンで生成する
	private static Date date(int nYear, int nMonth, int nDay) {
		// GregorianCalendar months are 0-based, so 1 is subtracted; date(2024, 2, 29) asks for
		// month index 1, February.
		return new GregorianCalendar(nYear, nMonth - 1, nDay).getTime();
	}

	@Test
	void yearAndMonthRange() {
		assertTrue(DateHelper.isValidYear(1970));
		assertTrue(DateHelper.isValidYear(9999));
		assertFalse(DateHelper.isValidYear(1969));
		assertFalse(DateHelper.isValidYear(10000));
		// The String overloads return false for non-digit text and for the empty string rather
		// than throwing.
		assertTrue(DateHelper.isValidYear("2024"));
		assertFalse(DateHelper.isValidYear("1969"));
		assertFalse(DateHelper.isValidYear("20x4"));
		assertFalse(DateHelper.isValidYear(""));

		assertTrue(DateHelper.isValidMonth(1));
		assertTrue(DateHelper.isValidMonth(12));
		assertFalse(DateHelper.isValidMonth(0));
		assertFalse(DateHelper.isValidMonth(13));
		assertTrue(DateHelper.isValidMonth("12"));
		assertFalse(DateHelper.isValidMonth("13"));
		assertFalse(DateHelper.isValidMonth("x"));
		assertFalse(DateHelper.isValidMonth((String) null));
	}

	@Test
	void dateStringIsCheckedNonLenient() {
		assertTrue(DateHelper.isValidDateStringWithHyphen("2024-02-29"));
		// 2023 is not a leap year, so 30 February fails instead of rolling into March. The hyphen
		// form also rejects slashes.
		assertFalse(DateHelper.isValidDateStringWithHyphen("2023-02-30"));
		assertFalse(DateHelper.isValidDateStringWithHyphen("2024/02/01"));
		assertTrue(DateHelper.isValidDateStringWithSlash("2024/02/01"));
		assertFalse(DateHelper.isValidDateStringWithSlash("2024/13/01"));
		assertTrue(DateHelper.isValidDateString("20240201", "yyyyMMdd"));
		// Empty input is an error here rather than false, unlike isValidYear("").
		assertThrows(IllegalArgumentException.class, () -> DateHelper.isValidDateStringWithHyphen(""));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.isValidDateString("2024", null));
	}

	@Test
	void fiscalYearAndField() {
		assertEquals(2023, DateHelper.dateToYear(date(2024, 1, 1)));
		assertEquals(2023, DateHelper.dateToYear(date(2024, 3, 31)));
		assertEquals(2024, DateHelper.dateToYear(date(2024, 4, 1)));
		assertEquals(2024, DateHelper.dateToYear(date(2024, 12, 31)));

		// MONTH is returned 1-based: Calendar holds 0 for January, but the expected value is 1.
		// DAY_OF_MONTH passes through unchanged.
		assertEquals(1, DateHelper.getFieldFromDate(date(2024, 1, 15), Calendar.MONTH));
		assertEquals(15, DateHelper.getFieldFromDate(date(2024, 1, 15), Calendar.DAY_OF_MONTH));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.dateToYear(null));
	}

	@Test
	void datesOfFiscalYear() {
		Date[] expected = { date(2023, 4, 1), date(2024, 3, 31) };
		// Fiscal year 2023 spans 1 April 2023 to 31 March 2024, returned as a two-element start
		// and end array.
		assertArrayEquals(expected, DateHelper.createDateByYear(2023));
		assertArrayEquals(expected, DateHelper.createDateByYear("2023"));

		//終了日が翌年になるため、9999 は範囲外
		assertEquals(date(9999, 3, 31), DateHelper.createDateByYear(9998)[1]);
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYear(9999));
		// 1969 fails on the start year, which is below the 1970 minimum.
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYear(1969));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYear(""));
	}

	@Test
	void firstDayOfYearAndMonth() {
		assertEquals(date(2024, 2, 1), DateHelper.createDateByYearAndMonth(2024, 2));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYearAndMonth(2024, 13));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYearAndMonth(1969, 1));

		//年度指定の場合、1月～3月は翌年
		assertEquals(date(2024, 3, 1), DateHelper.createDateByYearAndMonth("2023", "3", true));
		assertEquals(date(2023, 4, 1), DateHelper.createDateByYearAndMonth("2023", "4", true));
		// With the flag false the year is the calendar year, so month 3 stays in 2023.
		assertEquals(date(2023, 3, 1), DateHelper.createDateByYearAndMonth("2023", "3", false));
		// Fiscal January of 9999 falls in calendar year 10000, above the 9999 limit.
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYearAndMonth("9999", "1", true));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.createDateByYearAndMonth("2023", "", true));
	}

	@Test
	void stringToDate() {
		assertEquals(date(2024, 2, 29), DateHelper.stringWithHyphenToDate("2024-02-29"));
		assertEquals(date(2024, 2, 29), DateHelper.stringWithSlashToDate("2024/02/29"));
		assertEquals(date(2024, 2, 29), DateHelper.stringToDate("20240229", "yyyyMMdd"));

		SubstituteRuntimeException err = assertThrows(SubstituteRuntimeException.class,
				() -> DateHelper.stringWithHyphenToDate("2023-02-30"));
		assertEquals(ExceptionType.PARSE, err.getExceptionType());
		assertThrows(IllegalArgumentException.class, () -> DateHelper.stringToDate(null, "yyyy"));
	}

	@Test
	void calendarConversionAndCurrentDate() {
		Date date = date(2024, 5, 6);
		Calendar cale = DateHelper.dateToCalendar(date);
		assertEquals(2024, cale.get(Calendar.YEAR));
		assertEquals(Calendar.MAY, cale.get(Calendar.MONTH));
		assertEquals(6, cale.get(Calendar.DAY_OF_MONTH));
		// Converting back yields an equal Date, so the two methods round-trip this value.
		assertEquals(date, DateHelper.calendarToDate(cale));
		assertThrows(IllegalArgumentException.class, () -> DateHelper.calendarToDate(null));

		long lBefore = System.currentTimeMillis();
		long lNow = DateHelper.getCurrentDate().getTime();
		// The current time is bracketed by two clock reads, so the check holds without a fixed
		// clock.
		assertTrue(lBefore <= lNow && lNow <= System.currentTimeMillis());
	}

	@Test
	void addDate() {
		//月の加算で 2月29日に丸められてから日を加算する
		assertEquals(date(2024, 3, 1), DateHelper.addDate(date(2024, 1, 31), 0, 1, 1, 0, 0, 0));
		// Trace: 2023-12-31 plus 1 year is 2024-12-31, plus 1 month is 2025-01-31, plus 1 day is
		// 2025-02-01, and then 02:03:04 is added. The fields are applied from year down to second.
		assertEquals(new GregorianCalendar(2025, Calendar.FEBRUARY, 1, 2, 3, 4).getTime(),
				DateHelper.addDate(date(2023, 12, 31), 1, 1, 1, 2, 3, 4));
	}
}
