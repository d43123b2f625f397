package jp.co.weldanex.p16590004.exception;

/**
 * INVALID is the sentinel for "no type set"; PASMErrorTypeHelper.check rejects it and it has no
 * message text.
 */
public enum PASMErrorType
{
 	INVALID_PARAM,						/* 無効な引数 */
 	NOT_UNIQUE,							/* 既に存在している値 */
 	AUTH_FAILED,						/* 認証失敗 */
	NOT_FOUND,							/* 見つからない */
 	INVALID,							/* 無効 */
}
