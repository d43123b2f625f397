/*
 * Unchecked exception that carries an ExceptionType category next to the usual message, cause and
 * suppression settings. Public constructors all take a type, while protected ones leave the field
 * at its default INVALID, so a subclass using them must assign exceptionType itself before
 * getExceptionType is called.
 */
package jp.co.weldanex.p16590004.exception;

public class SubstituteRuntimeException extends RuntimeException {

	// メンバ変数
    protected ExceptionType exceptionType = ExceptionType.INVALID;

	// コンストラクタ=====
    protected SubstituteRuntimeException() {
    	super();
    }

	public SubstituteRuntimeException(ExceptionType exceptionType) {
		super();
		this.exceptionType = exceptionType;
	}

	protected SubstituteRuntimeException(String message) {
		super( message );
	}

	public SubstituteRuntimeException(ExceptionType exceptionType, String message) {
		super(message);
		this.exceptionType = exceptionType;
	}

	protected SubstituteRuntimeException(Throwable cause) {
		super(cause);
	}

	public SubstituteRuntimeException(ExceptionType exceptionType, Throwable cause) {
		super(cause);
		this.exceptionType = exceptionType;
	}

	protected SubstituteRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public SubstituteRuntimeException(ExceptionType exceptionType, String message, Throwable cause) {
		super(message, cause);
		this.exceptionType = exceptionType;
	}

	protected SubstituteRuntimeException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Per Throwable, enableSuppression false makes addSuppressed a no-op, and writableStackTrace
	 * false skips filling in the stack trace.
	 */
	protected SubstituteRuntimeException(ExceptionType exceptionType, String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
		this.exceptionType = exceptionType;
	}

	public ExceptionType getExceptionType() {
		// Checked only when assertions are enabled; otherwise INVALID is returned unchanged.
		assert ( ExceptionType.INVALID != exceptionType );
		return exceptionType;
	}


}
