/*
 * Checks that SubstituteRuntimeException keeps the ExceptionType, message and cause given to its
 * constructor. The cause is compared by identity with assertSame, so the same IOException instance
 * must come back.
 */
package jp.co.weldanex.p16590004.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class SubstituteRuntimeExceptionTest {

	@Test
	void carriesTypeMessageAndCause() {
		IOException cause = new IOException("io");
		SubstituteRuntimeException err = assertThrows(SubstituteRuntimeException.class, () -> {
			throw new SubstituteRuntimeException(ExceptionType.IO, "読み込み失敗", cause);
		});

		assertEquals(ExceptionType.IO, err.getExceptionType());
		assertEquals("読み込み失敗", err.getMessage());
		assertSame(cause, err.getCause());
	}
}
