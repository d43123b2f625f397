package jp.co.weldanex.p16590004.e_77.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import jp.co.weldanex.p16590004.exception.ExceptionType;
import jp.co.weldanex.p16590004.exception.SubstituteRuntimeException;

/**
 * 日時に関するフォーマットなどを提供
 */

public final class DateHelper {

	//日時で指定可能な範囲（開始）
	public static final int MIN_YEAR_FOR_DATE = 1970;

	//日時で指定可能な範囲（終了）
	public static final int MAX_YEAR_FOR_DATE = 9999;

	/**
	 * コンストラクター
	 * <p>
	 */
	private DateHelper() {
	}

	/**
	 * 日付用の年の範囲チェック
	 * <p>
	 * [引数]<br>
	 *  {@code nYear} 年<br>
	 * [戻値]<br>
	 *  {@code true}  範囲内<br>
	 *  {@code false} 範囲外<br>
	 * [仕様]<br>
	 * 日付用の年の範囲チェックを行う<br>
	 *
	 */
	public static boolean isValidYear( final int nYear ) {

		//範囲チェック（日付の年）
		if(MIN_YEAR_FOR_DATE>nYear){
			// The accepted range is inclusive at both ends, from 1970 to 9999.
			return false;
		}
		if(MAX_YEAR_FOR_DATE<nYear){
			return false;
		}

		return true;

	}

	/**
	 * 日付用の年の範囲チェック
	 * <p>
	 * [引数]<br>
	 *  {@code strYear} 年（文字列）<br>
	 * [戻値]<br>
	 *  {@code true}  範囲内<br>
	 *  {@code false} 範囲外<br>
	 * [仕様]<br>
	 * 日付用の年の範囲チェックを行う<br>
	 *
	 */
	public static boolean isValidYear( final String strYear ) {

		//年（int型）
		int nYear=0;

		//チェック（呼び出し元）
		if(strYear==null || strYear.length()<=0){
			return false;
		}

		//文字列→数値（年）
		try{
			// Any parse failure, including non-digits and values beyond int range, gives false
			// instead of an exception.
			nYear=Integer.parseInt(strYear);
		}catch(Exception err){
			//入力：年（文字列）不正
			return false;
		}

		//範囲チェック（日付の年）
		return isValidYear(nYear);

	}

	/**
	 * 月の範囲チェック
	 * <p>
	 * [引数]<br>
	 *  {@code nMonth} 月（1~12）<br>
	 * [戻値]<br>
	 *  {@code true}  範囲内<br>
	 *  {@code false} 範囲外<br>
	 * [仕様]<br>
	 * 月の範囲チェックを行う<br>
	 *
	 */
	public static boolean isValidMonth( final int nMonth ) {

		// java8 で追加された Month を使う
		try{
			// Month.of throws DateTimeException for values outside 1..12. That exception is the
			// only signal used here.
			Month.of( nMonth );
		}
		catch( Exception err ) {
			return false;
		}

		return true;
	}

	/**
	 * 月の範囲チェック
	 * <p>
	 * [引数]<br>
	 *  {@code strMonth} 月<br>
	 * [戻値]<br>
	 *  {@code true}  範囲内<br>
	 *  {@code false} 範囲外<br>
	 * [仕様]<br>
	 * 月の範囲チェックを行う<br>
	 *
	 */
	public static boolean isValidMonth( final String strMonth ) {

		int nMonth = 0;

		//チェック（呼び出し元）
		if(strMonth==null || strMonth.length()<=0){
			return false;
		}

		try{
			// Non-numeric input gives false, the same as an out-of-range month.
			nMonth = Integer.parseInt(strMonth);
		}
		catch(Exception err){
			//入力：月（文字列）不正
			return false;
		}

		// 範囲チェック
		return isValidMonth( nMonth );
	}

	/**
	 * フォーマットのチェック
	 * "(yyyy-MM-dd)"
	 * <p>
	 * [引数]<br>
	 *  strDate 日付<br>
	 * [戻値]<br>
	 *  {@code true}  OK<br>
	 *  {@code false}  NG<br>
	 * [仕様]<br>
	 * yyyy-MM-ddのチェックを行う<br>
	 *
	 * @param strDate 日付
	 * @return {@code true}   OK
	 *         {@code false}  NG
	 */
	public static boolean isValidDateStringWithHyphen(String strDate) {
		return isValidDateString( strDate, "yyyy-MM-dd" );
	}

	/**
	 * フォーマットのチェック
	 * "(yyyy/MM/dd)"
	 * <p>
	 * [引数]<br>
	 *  strDate 日付<br>
	 * [戻値]<br>
	 *  {@code true}  OK<br>
	 *  {@code false}  NG<br>
	 * [仕様]<br>
	 * yyyy/MM/ddのチェックを行う<br>
	 *
	 * @param strDate 日付
	 * @return {@code true}   OK
	 *         {@code false}  NG
	 */
	public static boolean isValidDateStringWithSlash(String strDate) {
		return isValidDateString( strDate, "yyyy/MM/dd" );
	}


	/**
	 * フォーマットのチェック
	 * <p>
	 * [引数]<br>
	 *  strDate 日付<br>
	 *  strFormat 書式<br>
	 * [戻値]<br>
	 *  {@code true}  OK<br>
	 *  {@code false}  NG<br>
	 * [仕様]<br>
	 * 呼び出すたびに DateFormat をインスタンス化する。
	 *
	 * @param strDate 日付
	 * @param strFormat 書式
	 * @return {@code true}   OK
	 *         {@code false}  NG
	 */
	public static synchronized boolean isValidDateString(String strDate, String strFormat) {

		//NULLチェック
		assert strDate!=null && strDate.length()>0;
		assert strFormat!=null && strFormat.length()>0;

		//NULLチェック
		if(strDate==null || strDate.length()<=0){
			// Assertions run only with -ea. These explicit checks keep the same rejection of null
			// or empty input when assertions are disabled.
			throw new IllegalArgumentException();
		}
		if(strFormat==null || strFormat.length()<=0){
			throw new IllegalArgumentException();
		}

		DateFormat df=null;

		try {
			// A new SimpleDateFormat is created on every call because instances keep mutable parse
			// state. The method is also synchronized.
			df = new SimpleDateFormat( strFormat );

			//Format チェックを厳密にするため
			df.setLenient(false);
			// Non-lenient parsing rejects out-of-range fields such as 2023-02-30 instead of
			// rolling them over into March.
			//末尾に余分な文字が残る場合も NG とするため
			ParsePosition pos = new ParsePosition(0);
			df.parse(strDate, pos);
			if(pos.getIndex()!=strDate.length()){
				throw new ParseException("Unparseable date: \"" + strDate + "\"", pos.getIndex());
			}

		}catch(ParseException err){
			return false;
		}
		return true;
	}

	/**
	 * Date → Year
	 * <p>
	 * [引数]<br>
	 *  {@code date} 日付<br>
	 * [戻値]<br>
	 *  年度<br>
	 * [仕様]<br>
	 * ・月：1~3 の場合、年のカウントを1つ引く<br>
	 * ・日付が {@code null} の場合、{@code IllegalArgumentException}を発行する<br>
	 *
	 */
	public static int dateToYear( final Date date ) {

		//年
		int nYear=0;
		//月
		int nMonth=0;

		//日時から「年」を取得
		nYear = getFieldFromDate( date, Calendar.YEAR );

		//日時から「月」を取得
		nMonth = getFieldFromDate( date, Calendar.MONTH );

		//1月～3月 の場合は、年を1つ引く。
		if( Month.JANUARY.getValue()<=nMonth  && nMonth<=Month.MARCH.getValue() ){

			//年を 1つ引く
			nYear -= 1;

		}

		// The result is the fiscal year that starts in April. For example, 2024-02-10 gives 2023,
		// and 2024-04-01 gives 2024.
		return nYear;

	}

	/**
	 * Date → フィールド値
	 * <p>
	 * [引数]<br>
	 *  {@code date} 日付<br>
	 *  {@code nField} 取得する箇所のフィールド番号<br>
	 * [戻値]<br>
	 *  フィールドの値
	 * <br>
	 * [仕様]<br>
	 * nField 引数で指定されたフィールドの値（整数）を返す。
	 * MONTH は 0~11 と 1少なく返ってくるので、ここで＋１して返す
	 */
	public static int getFieldFromDate(final Date date, final int nField) {

		//チェック
		assert date!=null;
		if(date==null){
			throw new IllegalArgumentException();
		}

		Calendar cal =  Calendar.getInstance();
		cal.setTime(date);

		int nValue = cal.get(nField);
		//月のときは 1少なくなるので（0~11）
		if( Calendar.MONTH == nField ){
			// Calendar.MONTH counts January as 0. Adding 1 makes January 1, which matches
			// Month.getValue(). dateToYear depends on this when it compares against
			// JANUARY..MARCH.
			nValue++;
		}

		return nValue;

	}

	/**
	 * 日時の生成
	 * <p>
	 * [引数]<br>
	 *  {@code nYear} 年<br>
	 * [戻値]<br>
	 *  Date[0] 指定年の4月1日、Date[1] 翌年の3月31日の日時<br>
	 * <br>
	 * [仕様]<br>
	 * 範囲外の年が指定された場合は {@code IllegalArgumentException}を発行する<br>
	 * ・年：1970 未満、9999 超の場合、範囲外<br>
	 *
	 */
	public static Date[] createDateByYear( final int nYear ){


		//１．バリデーションチェック
		assert isValidYear(nYear);
		// The end date lies in nYear+1, so both years must be in range. The largest accepted nYear
		// is therefore 9998.
		assert isValidYear(nYear+1);

		//範囲チェック（日付の年）
		if(!isValidYear(nYear)){
			//日付の年 範囲外
			throw new IllegalArgumentException();
		}
		//範囲チェック（日付の年）
		if(!isValidYear(nYear+1)){
			//日付の年+1 範囲外
			throw new IllegalArgumentException();
		}

		//２．指定された年の4月1日の日時を生成
		Calendar cal = new GregorianCalendar( nYear, Calendar.APRIL, 1 );

		//３．指定された年の次の年の3月31日の日時を生成
		Calendar cal_2 = new GregorianCalendar( nYear+1, Calendar.MARCH, 31 );

		Date[] date = new Date[2];

		//４．Calendar → Date
		date[0]=calendarToDate(cal);
		// Both dates are at 00:00 in the default time zone. date[1] is the start of March 31, not
		// its end.
		date[1]=calendarToDate(cal_2);

		//５．返す
		return date;
	}

	/**
	 * 日時の生成
	 * <p>
	 * [引数]<br>
	 *  {@code strYear} 年（文字列）<br>
	 * [戻値]<br>
	 *  Date[0] 指定年の4月1日、Date[1] 翌年の3月31日の日時<br>
	 * <br>
	 * [仕様]<br>
	 * 空の文字列や範囲外の年が指定された場合は {@code IllegalArgumentException}を発行する<br>
	 * ・年：1970 未満、9999 超の場合、範囲外<br>
	 *
	 */
	public static Date[] createDateByYear( final String strYear ) {

		int nYear = 0;

		//チェック（呼び出し元）
		assert strYear!=null && strYear.length()>0;
		if(strYear==null || strYear.length()<=0){
			throw new IllegalArgumentException();
		}

		//１．文字列→数値（年）
		nYear = Integer.parseInt(strYear);

		//２．年のみから日時を生成
		return createDateByYear(nYear);

	}

	/**
	 * 日時の生成
	 * <p>
	 * [引数]<br>
	 *  {@code nYear} 年<br>
	 *  {@code nMonth} 月<br>
	 * [戻値]<br>
	 *  {@code Date}<br>
	 * <br>
	 * [仕様]<br>
	 * 範囲外の値が指定された場合は {@code IllegalArgumentException}を発行する<br>
	 * ・年：1970 未満、9999 超の場合、範囲外<br>
	 * ・月：1~12、その他は例外<br>
	 *
	 */
	public static Date createDateByYearAndMonth( final int nYear, final int nMonth ){


		//１．バリデーションチェック
		assert isValidYear(nYear);
		assert isValidMonth(nMonth);

		//範囲チェック（日付の年）
		if(!isValidYear(nYear)){
			//日付の年 範囲外
			throw new IllegalArgumentException();
		}
		//範囲チェック（月）
		if(!isValidMonth(nMonth)){
			//月 範囲外
			throw new IllegalArgumentException();
		}

		//２．指定された年の月の1日の日時を生成
		Calendar cal = new GregorianCalendar( nYear, nMonth-1, 1 );

		Date date;

		//３．Calendar → Date
		date=calendarToDate(cal);

		//４．返す
		return date;
	}
	/**
	 * 日時の生成
	 * <p>
	 * [引数]<br>
	 *  {@code strYear} 年（文字列）<br>
	 *  {@code strMonth} 月（文字列）<br>
	 *  {@code isYear} 年度として扱う場合は、{@code true}<br>
	 * [戻値]<br>
	 *  Date 日時<br>
	 * <br>
	 * [仕様]<br>
	 * 空の文字列や範囲外の値が指定された場合は {@code IllegalArgumentException}を発行する<br>
	 * ・年：1970 未満、9999 超の場合、範囲外<br>
	 * ・月：1~12、その他は例外<br>
	 *
	 */
	public static Date createDateByYearAndMonth( final String strYear, final String strMonth, boolean isYear ) {

		int nYear = 0;
		int nMonth = 0;

		//チェック（呼び出し元）
		assert strYear!=null && strYear.length()>0;
		assert strMonth!=null && strMonth.length()>0;

		// An empty or null year or month is rejected before parsing, so parseInt never sees them.
		if(strYear==null || strYear.length()<=0){
			throw new IllegalArgumentException();
		}
		if(strMonth==null || strMonth.length()<=0){
			throw new IllegalArgumentException();
		}

		//１．文字列→数値（年）
		nYear = Integer.parseInt(strYear);
		//２．文字列→数値（月）
		nMonth = Integer.parseInt(strMonth);

		//年度指定の場合、1月～3月は翌年とする
		if( isYear && ( Month.JANUARY.getValue()<=nMonth && nMonth<=Month.MARCH.getValue() ) ){
			// In fiscal-year mode, January to March fall in the following calendar year. For
			// example, ("2023", "2", true) gives 2024-02-01. The range check runs after this
			// increment, so ("9999", "1", true) throws.
			nYear = nYear+1;
		}

		//３．指定された年・月の1日の日時を生成
		return createDateByYearAndMonth(nYear, nMonth);

	}

	/**
	 * 日時（yyyy-MM-dd）形式の文字列を日時にフォーマット適用して日付を取得
	 * <p>
	 * [引数]<br>
	 *  {@code strDate} 表示日付（日時：年月日）<br>
	 * [戻値]<br>
	 *  {@code Date} 日時<br>
	 * <br>
	 * [仕様]<br>
	 * 渡す書式は、java.text の DateFormat の書式設定ルールに依拠する。
	 *
	 */
	public static Date stringWithHyphenToDate(String strDate) {
		return stringToDate( strDate, "yyyy-MM-dd" );
	}

	/**
	 * 日時（yyyy/MM/dd）形式の文字列を日時にフォーマット適用して日付を取得
	 * <p>
	 * [引数]<br>
	 *  {@code strDate} 表示日付（日時：年月日）<br>
	 * [戻値]<br>
	 *  {@code Date} 日時<br>
	 * <br>
	 * [仕様]<br>
	 * 渡す書式は、java.text の DateFormat の書式設定ルールに依拠する。
	 *
	 */
	public static Date stringWithSlashToDate(String strDate) {
		return stringToDate( strDate, "yyyy/MM/dd" );
	}

	/**
	 * 文字列にフォーマットを適用して日時を取得
	 * <p>
	 * [引数]<br>
	 *  {@code strDate} 表示日付（日時）<br>
	 *  {@code strFormat} 日時フォーマット<br>
	 * [戻値]<br>
	 *  {@code Date} 日時<br>
	 * <br>
	 * [仕様]<br>
	 * 渡す書式は、java.text の DateFormat の書式設定ルールに依拠する。
	 *
	 */
	public static synchronized Date stringToDate(String strDate, String strFormat) {

		Date date = null;

		//NULLチェック
		assert strDate!=null && strDate.length()>0;
		assert strFormat!=null && strFormat.length()>0;

		if(strDate==null || strDate.length()<=0){
			throw new IllegalArgumentException();
		}
		if(strFormat==null || strFormat.length()<=0){
			throw new IllegalArgumentException();
		}

		// The DateFormat rules for strFormat apply. An invalid pattern throws
		// IllegalArgumentException from the constructor.
		DateFormat sdFormat  = new SimpleDateFormat( strFormat );

		try {
			sdFormat.setLenient(false);
			//末尾に余分な文字が残る場合も変換エラーとするため
			ParsePosition pos = new ParsePosition(0);
			date=sdFormat.parse(strDate, pos);
			if(pos.getIndex()!=strDate.length()){
				throw new ParseException("Unparseable date: \"" + strDate + "\"", pos.getIndex());
			}

		}catch(ParseException err) {
			// With assertions enabled, a parse failure stops here with AssertionError. Without
			// them, callers receive the unchecked SubstituteRuntimeException of type PARSE instead
			// of a checked exception.
			assert false;
			throw new SubstituteRuntimeException( ExceptionType.PARSE, err.getMessage(),err.getCause() );
		}

		return date;
	}

	/**
	 * Date → Calendar
	 * <p>
	 * [引数]<br>
	 *  {@code date} 日付<br>
	 * [戻値]<br>
	 *  {@code Calendar}<br>
	 * [仕様]<br>
	 *  日付を指定してカレンダーを取得する
	 *
	 */
	public static Calendar dateToCalendar( final Date date ) {

		//チェック
		assert date!=null;
		if(date==null){
			throw new IllegalArgumentException();
		}

		Calendar cale = Calendar.getInstance();

		// The calendar uses the default time zone. Field values read from it depend on that zone.
		cale.setTime(date);

		return cale;
	}

	/**
	 * Calendar → Date
	 * <p>
	 * [引数]<br>
	 *  {@code cale} カレンダー<br>
	 * [戻値]<br>
	 *  {@code Date}<br>
	 * [仕様]<br>
	 *  カレンダーから日付を取得する
	 *
	 */
	public static Date calendarToDate( final Calendar cale ) {

		//チェック
		assert cale!=null;
		if(cale==null){
			throw new IllegalArgumentException();
		}

		// The returned Date is the calendar's current instant, with any pending field changes
		// computed first.
		return cale.getTime();

	}

	/**
	 * 現在日時
	 * <p>
	 * [引数]<br>
	 *  なし<br>
	 * [戻値]<br>
	 *  {@code Date}<br>
	 * [仕様]<br>
	 *  現在の日時を取得する<br>
	 *
	 */
	public static Date getCurrentDate() {

		// Calendar.getInstance holds the current moment in the default time zone and locale.
		Calendar calendar = Calendar.getInstance();

		//現在日時
		return calendarToDate(calendar);

	}

	/**
	 * 日時に加算して返す
	 * <p>
	 * [引数]<br>
	 *  {@code date} 日付<br>
	 *  {@code nYear} 加算する年<br>
	 *  {@code nMonth} 加算する月<br>
	 *  {@code nDay} 加算する日<br>
	 *  {@code nHour} 加算する時<br>
	 *  {@code nMin} 加算する分<br>
	 *  {@code nSec} 加算する秒<br>
	 * [戻値]<br>
	 *   {@code Date} 変更された日付<br>
	 * [仕様]<br>
	 * {@code add}の応用<br>
	 *
	 */
	public static Date addDate(Date date,
							   int  nYear,
							   int  nMonth,
							   int  nDay,
							   int  nHour,
							   int  nMin,
							   int  nSec) {

		// A null date is rejected inside dateToCalendar with IllegalArgumentException. Zero
		// amounts skip their add.
		Calendar cale = dateToCalendar(date);

		if(nYear!=0){
			cale.add( Calendar.YEAR, nYear );
		}
		if(nMonth!=0){
			cale.add( Calendar.MONTH, nMonth );
		}
		if(nDay!=0){
			cale.add( Calendar.DAY_OF_MONTH, nDay );
		}
		if(nHour!=0){
			// The fields are added in a fixed order, and each step clamps to a valid day before
			// the next one runs. For example, Jan 31 plus 1 month gives Feb 28 (or 29), and then
			// plus 1 day gives Mar 1. Reordering the adds changes such results.
			cale.add( Calendar.HOUR, nHour );
		}
		if(nMin!=0){
			cale.add( Calendar.MINUTE, nMin );
		}
		if(nSec!=0){
			cale.add( Calendar.SECOND, nSec );
		}

		return calendarToDate(cale);
	}

}
