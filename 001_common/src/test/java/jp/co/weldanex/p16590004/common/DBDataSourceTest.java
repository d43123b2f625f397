/*
 * Checks DBDataSource against a JNDI tree built in-process. Tomcat's naming supplies the initial
 * context, and an H2 in-memory DataSource is bound once before all tests. A row written through
 * the H2 object must read back through the DataSource found by name. An unbound name and the
 * protected constructor are the failure cases.
 */
package jp.co.weldanex.p16590004.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import jp.co.weldanex.p16590004.exception.ExceptionType;
import jp.co.weldanex.p16590004.exception.SubstituteRuntimeException;

/**
 * アプリケーションサーバーの代わりに Tomcat の naming と H2 で DataSource を登録して確認します。
 */
class DBDataSourceTest {

	private static JdbcDataSource h2;

	@BeforeAll
	static void bindDataSource() throws Exception {
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.naming.java.javaURLContextFactory");
		System.setProperty(Context.URL_PKG_PREFIXES, "org.apache.naming");
		InitialContext initialContext = new InitialContext();
		// Each level from java: down to jdbc is created in turn, because bind needs the parent
		// context of the final name to exist.
		initialContext.createSubcontext("java:");
		initialContext.createSubcontext("java:comp");
		initialContext.createSubcontext("java:comp/env");
		initialContext.createSubcontext("java:comp/env/jdbc");
		h2 = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database after its last connection closes. Without
		// it, the table created in the first try block would be gone when DBDataSource opens a new
		// connection.
		h2.setURL("jdbc:h2:mem:dbdatasource;DB_CLOSE_DELAY=-1");
		initialContext.bind("java:comp/env/jdbc/test", h2);
	}

	@Test
	void boundNameGivesValidDataSource() throws Exception {
		try (Connection connection = h2.getConnection()) {
			connection.createStatement().execute("CREATE TABLE ITEM (NAME VARCHAR(20))");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO ITEM VALUES (?)");
			insert.setString(1, "データ");
			insert.executeUpdate();
		}

		// Only the part below java:comp/env is passed, so the test passes only if the constructor
		// resolves the name under that prefix.
		DBDataSource dbDataSource = new DBDataSource("jdbc/test");

		assertTrue(dbDataSource.isValidDataSource());
		try (Connection connection = dbDataSource.getDataSource().getConnection();
				ResultSet resultSet = connection.createStatement().executeQuery("SELECT NAME FROM ITEM")) {
			assertTrue(resultSet.next());
			assertEquals("データ", resultSet.getString(1));
		}
	}

	@Test
	void unboundNameThrowsNaming() {
		SubstituteRuntimeException err = assertThrows(SubstituteRuntimeException.class,
				() -> new DBDataSource("jdbc/missing"));
		// A failed lookup surfaces as a SubstituteRuntimeException of type NAMING.
		assertEquals(ExceptionType.NAMING, err.getExceptionType());
	}

	@Test
	void protectedConstructorLeavesInvalid() {
		// An object built this way reports itself invalid, and getDataSource refuses with
		// IllegalStateException instead of returning null.
		DBDataSource dbDataSource = new DBDataSource();
		assertFalse(dbDataSource.isValidDataSource());
		assertThrows(IllegalStateException.class, dbDataSource::getDataSource);
	}
}
