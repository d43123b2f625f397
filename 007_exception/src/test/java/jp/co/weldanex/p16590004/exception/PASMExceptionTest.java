/*
 * Checks that PASMException carries the error type and message it was constructed with. The
 * exception is thrown from a static helper passed to assertThrows as a method reference.
 */
package jp.co.weldanex.p16590004.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PASMExceptionTest
{
	private static void authenticate() throws PASMException
	{
		throw new PASMException(PASMErrorType.AUTH_FAILED, "login");
	}

	@Test
	void carriesErrorType()
	{
		PASMException err = assertThrows(PASMException.class, PASMExceptionTest::authenticate);

		assertEquals(PASMErrorType.AUTH_FAILED, err.getPASMErrorType());
		assertEquals("login", err.getMessage());
	}
}
