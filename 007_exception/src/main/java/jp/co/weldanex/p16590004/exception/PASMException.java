/*
 * A checked exception that carries a PASMErrorType alongside the usual message, cause and
 * stack-trace options. Public constructors take the type from the caller. Protected ones can be
 * reached only from subclasses or this package, and they set INVALID, which getPASMErrorType
 * asserts against.
 */
package jp.co.weldanex.p16590004.exception;

public class PASMException extends Exception
{
	protected PASMException()
	{
		super();
		this.pasmErrorType = PASMErrorType.INVALID;
	}
	
	public PASMException(PASMErrorType pasmErrorType)
	{
		super();
		// The type is stored as given, and null or INVALID is not rejected here.
		this.pasmErrorType = pasmErrorType;
	}
	
	protected PASMException(String message)
	{
		super(message);
		this.pasmErrorType = PASMErrorType.INVALID;
	}
	
	public PASMException(PASMErrorType pasmErrorType, String message)
	{
		super(message);
		this.pasmErrorType = pasmErrorType;
	}
	
	protected PASMException(Throwable cause)
	{
		super(cause);
		this.pasmErrorType = PASMErrorType.INVALID;
	}
	
	public PASMException(PASMErrorType pasmErrorType, Throwable cause)
	{
		super(cause);
		this.pasmErrorType = pasmErrorType;
	}
	
	protected PASMException(String message, Throwable cause)
	{
		super(message, cause);
		this.pasmErrorType = PASMErrorType.INVALID;
	}
	
	public PASMException(PASMErrorType pasmErrorType, String message, Throwable cause)
	{
		super(message, cause);
		this.pasmErrorType = pasmErrorType;
	}
	
	protected PASMException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
	{
		super(message, cause, enableSuppression, writableStackTrace);
		this.pasmErrorType = PASMErrorType.INVALID;
	}
	
	public PASMException(PASMErrorType pasmErrorType, String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
	{
		super(message, cause, enableSuppression, writableStackTrace);
		this.pasmErrorType = pasmErrorType;
	}
	
	public PASMErrorType getPASMErrorType()
	{
		// This is enforced only with assertions enabled; otherwise INVALID is returned as is.
		assert(PASMErrorType.INVALID != this.pasmErrorType);
		return this.pasmErrorType;
	}
	
	/**
	 * The field is protected and not final, so subclasses can reassign it after construction.
	 */
	protected PASMErrorType pasmErrorType;
}
