/*
 * Checks PASMErrorTypeHelper. check accepts a real error type but refuses INVALID and null, and
 * TransPASMErrorTypeToString maps each tested type to its Japanese label.
 */
package jp.co.weldanex.p16590004.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PASMErrorTypeHelperTest
{
	@Test
	void checkRefusesNullAndInvalid()
	{
		assertTrue(PASMErrorTypeHelper.check(PASMErrorType.NOT_FOUND));
		// INVALID fails the same check as null, so it is not treated as a usable error type.
		assertFalse(PASMErrorTypeHelper.check(PASMErrorType.INVALID));
		assertFalse(PASMErrorTypeHelper.check(null));
	}

	@Test
	void transToString()
	{
		assertEquals("無効な引数", PASMErrorTypeHelper.TransPASMErrorTypeToString(PASMErrorType.INVALID_PARAM));
		assertEquals("既に存在している値", PASMErrorTypeHelper.TransPASMErrorTypeToString(PASMErrorType.NOT_UNIQUE));
		assertEquals("認証失敗", PASMErrorTypeHelper.TransPASMErrorTypeToString(PASMErrorType.AUTH_FAILED));
		assertEquals("見つからない", PASMErrorTypeHelper.TransPASMErrorTypeToString(PASMErrorType.NOT_FOUND));
		// INVALID and null have no label and are refused with IllegalArgumentException rather than
		// given an empty string.
		assertThrows(IllegalArgumentException.class, () -> PASMErrorTypeHelper.TransPASMErrorTypeToString(PASMErrorType.INVALID));
		assertThrows(IllegalArgumentException.class, () -> PASMErrorTypeHelper.TransPASMErrorTypeToString(null));
	}
}
