/*
 * Checks error types and maps each usable one to a fixed Japanese message.
 * TransPASMErrorTypeToString calls check first, so INVALID and null are rejected before the switch
 * runs.
 */
package jp.co.weldanex.p16590004.exception;

public final class PASMErrorTypeHelper
{
	private PASMErrorTypeHelper()
	{
	}
	
	public static boolean check(PASMErrorType pasmErrorType)
	{
		if (PASMErrorType.INVALID == pasmErrorType)
		{
			return false;
		}
		// A null argument matches no constant, so check returns false for null.
		for (PASMErrorType item : PASMErrorType.values())
		{
			if (pasmErrorType == item)
				return true;
		}
		return false;
	}
	
	public static String TransPASMErrorTypeToString(PASMErrorType pasmErrorType)
	{
		assert(check(pasmErrorType));
		// This throws even when assertions are off, and it keeps null away from the switch, which
		// would otherwise throw NullPointerException.
		if (!check(pasmErrorType))
		{
			throw new IllegalArgumentException();
		}
		
		String strMessage = null;
		switch (pasmErrorType)
		{
			case INVALID_PARAM:
			{
				strMessage = new String("無効な引数");
				break;
			}
			case NOT_UNIQUE:
			{
				strMessage = new String("既に存在している値");
				break;
			}
			case AUTH_FAILED:
			{
				strMessage = new String("認証失敗");
				break;
			}
			case NOT_FOUND:
			{
				strMessage = new String("見つからない");
				break;
			}
			default:
			{
				assert(false);
				throw new IllegalArgumentException();
			}
		}
		return strMessage;
	}
}
