/*
 * Runs the library end to end from the command line. With no arguments it prints usage and stops
 * before any setup. Otherwise it binds an H2 in-memory DataSource into a Tomcat-backed JNDI tree,
 * looks it up through DBDataSource and runs one query using the first argument. It then prints
 * DateHelper and StringHelper results for every argument.
 */
package jp.co.weldanex.p16590004.example;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;

import jp.co.weldanex.p16590004.common.DBDataSource;
import jp.co.weldanex.p16590004.e_77.util.DateHelper;
import jp.co.weldanex.p16590004.e_77.util.StringHelper;

/**
 * ライブラリの使用例です。
 * サーバーの役割（JNDI と DataSource）は Tomcat の naming と H2 のメモリ上のデータベースが代わりに行います。
 */
public final class Example {

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("usage: Example <arg> [<arg> ...]");
			return;
		}

		// サーバーの役割：java:comp/env/jdbc/example に DataSource を登録する
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.naming.java.javaURLContextFactory");
		System.setProperty(Context.URL_PKG_PREFIXES, "org.apache.naming");
		InitialContext initialContext = new InitialContext();
		initialContext.createSubcontext("java:");
		initialContext.createSubcontext("java:comp");
		initialContext.createSubcontext("java:comp/env");
		initialContext.createSubcontext("java:comp/env/jdbc");
		JdbcDataSource h2 = new JdbcDataSource();
		// Without DB_CLOSE_DELAY, the in-memory database lasts only while a connection is open,
		// which is enough for the single query below.
		h2.setURL("jdbc:h2:mem:example");
		initialContext.bind("java:comp/env/jdbc/example", h2);

		// アプリケーションの役割
		DBDataSource dbDataSource = new DBDataSource("jdbc/example");
		System.out.println("isValidDataSource: " + dbDataSource.isValidDataSource());
		try (Connection connection = dbDataSource.getDataSource().getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT UPPER(?), H2VERSION()")) {
			statement.setString(1, args[0]);
			try (ResultSet resultSet = statement.executeQuery()) {
				// A SELECT without FROM yields exactly one row, so the result of next() is not
				// checked.
				resultSet.next();
				System.out.println("database: UPPER(" + args[0] + ") = " + resultSet.getString(1) + " (H2 " + resultSet.getString(2) + ")");
			}
		}

		for (String arg : args) {
			// An empty argument makes this check throw IllegalArgumentException rather than return
			// false, as DateHelperTest expects.
			boolean isDate = DateHelper.isValidDateStringWithHyphen(arg);
			String line = arg + ": isValidIntString=" + StringHelper.isValidIntString(arg)
					+ " isValidDateStringWithHyphen=" + isDate;
			if (isDate) {
				// Parsing happens only after the check passes, because an impossible date would
				// throw SubstituteRuntimeException. dateToYear then gives the fiscal year, so
				// 2024-02-29 prints 2023.
				Date date = DateHelper.stringWithHyphenToDate(arg);
				line += " dateToYear=" + DateHelper.dateToYear(date)
						+ " dateToStringWithJapanese=" + StringHelper.dateToStringWithJapanese(date);
			}
			System.out.println(line);
		}
	}
}
