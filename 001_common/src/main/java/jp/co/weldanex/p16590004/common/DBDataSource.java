/*
 * Resolves a DataSource through JNDI once, in the constructor, and hands it out afterwards; naming
 * failures become SubstituteRuntimeException, and getDataSource refuses with IllegalStateException
 * while the field is null.
 */
package jp.co.weldanex.p16590004.common;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import jp.co.weldanex.p16590004.exception.ExceptionType;
import jp.co.weldanex.p16590004.exception.SubstituteRuntimeException;

/**
 * データソースを取得するためのクラスです。
 * 
 */
public final class DBDataSource {

	/* DataSource取得用文字列 */
	public static final String FIXED_DATA_SOURCE_STRING = "java:comp/env/";

	/* インスタンス変数 */
	protected DataSource dataSource = null;
	
	/**
	 * コンストラクタです。
	 * 
	 */
	protected DBDataSource() {
		super();
	}

	/**
	 * コンストラクタです。
	 * 
	 * @param resRefName JNDIのリソース名
	 */
	public DBDataSource(final String resRefName) {
		super();

		if (this.dataSource != null) {
			this.dataSource = null;
		}
		
		InitialContext initialContext = null;

		try { 
			initialContext = new InitialContext();
			// The name is resolved under the component environment, so "jdbc/main" becomes
			// "java:comp/env/jdbc/main".
			this.dataSource = (DataSource)initialContext.lookup(FIXED_DATA_SOURCE_STRING + resRefName);

		} catch (final NamingException err) {
			/* このエラーはあり得ない */
			assert false;
			// With assertions off, this rethrows unchecked, passing the original's message and
			// cause rather than the NamingException itself.
			throw new SubstituteRuntimeException(ExceptionType.NAMING, err.getMessage(), err.getCause());
		} finally {
			// The context is closed on success and failure alike.
			if (initialContext != null) {
				try {
					initialContext.close();
				} catch (final NamingException err) {
					/* 取得済みの DataSource はそのまま使えるため、クローズの失敗は無視する */
				}
			}
		}
	}
	
	/**
	 * DBDataSourceの初期化が正常に終了しているか判別します。
	 * 
	 * @return trueなら正常、falseなら異常です。
	 */
	public final boolean isValidDataSource() {
		if (this.dataSource == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * DataSourceを返却します。
	 * 
	 * @return データソース
	 */
	public final DataSource getDataSource() {
		// Call isValidDataSource first to avoid this exception.
		if (this.isValidDataSource() == false) {
			/* このエラーはあり得ない */
			assert false;
			throw new IllegalStateException();
		}

		return this.dataSource;
	}

}
