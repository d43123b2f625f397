/*
 * Checks MathHelper's overflow-checked int and long arithmetic. Each operation is tested at the
 * exact boundary where the result still fits and one step past it. Failures must be
 * ArithmeticException with a fixed message naming the type and direction. Add, subtract, divide,
 * negate and abs report overflow and underflow separately, while multiply uses a single
 * over/underflow message.
 */
package jp.co.weldanex.p16590004.e_77.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class MathHelperTest {

    //例外とメッセージの確認
    private static void assertArithmetic(String strMessage, Executable executable) {
        // assertThrows returns the caught exception, so its message can be compared exactly; a
        // different message or exception type fails the test.
        assertEquals(strMessage, assertThrows(ArithmeticException.class, executable).getMessage());
    }

    @Test
    void addAndSubtract() {
        assertEquals(5, MathHelper.safeAdd(2, 3));
        // MIN_VALUE + 1 plus -1 lands exactly on MIN_VALUE, the last sum that fits, so it must not
        // throw.
        assertEquals(Integer.MIN_VALUE, MathHelper.safeAdd(Integer.MIN_VALUE + 1, -1));
        assertArithmetic("Integer overflow", () -> MathHelper.safeAdd(Integer.MAX_VALUE, 1));
        assertArithmetic("Integer underflow", () -> MathHelper.safeAdd(Integer.MIN_VALUE, -1));
        assertEquals(5L, MathHelper.safeAdd(2L, 3L));
        assertArithmetic("Long overflow", () -> MathHelper.safeAdd(Long.MAX_VALUE, 1L));
        assertArithmetic("Long underflow", () -> MathHelper.safeAdd(Long.MIN_VALUE, -1L));

        assertEquals(-1, MathHelper.safeSubtract(2, 3));
        // -1 minus MIN_VALUE is -1 + 2^31 = 2147483647, exactly MAX_VALUE. From 0, the same
        // subtraction reaches 2^31 and overflows.
        assertEquals(Integer.MAX_VALUE, MathHelper.safeSubtract(-1, Integer.MIN_VALUE));
        assertArithmetic("Integer underflow", () -> MathHelper.safeSubtract(Integer.MIN_VALUE, 1));
        assertArithmetic("Integer overflow", () -> MathHelper.safeSubtract(0, Integer.MIN_VALUE));
        assertEquals(-1L, MathHelper.safeSubtract(2L, 3L));
        assertArithmetic("Long underflow", () -> MathHelper.safeSubtract(Long.MIN_VALUE, 1L));
        assertArithmetic("Long overflow", () -> MathHelper.safeSubtract(0L, Long.MIN_VALUE));
    }

    @Test
    void multiply() {
        assertEquals(-6, MathHelper.safeMultiply(2, -3));
        assertEquals(0, MathHelper.safeMultiply(Integer.MAX_VALUE, 0));
        // 1073741824 is 2^30, so times -2 gives -2^31, exactly MIN_VALUE. 1073741825 times -2 is
        // -2147483650 and -1073741824 times -2 is 2^31, both out of range.
        assertEquals(Integer.MIN_VALUE, MathHelper.safeMultiply(1073741824, -2));
        assertArithmetic("Integer over/underflow", () -> MathHelper.safeMultiply(Integer.MAX_VALUE, 2));
        assertArithmetic("Integer over/underflow", () -> MathHelper.safeMultiply(Integer.MIN_VALUE, 2));
        assertArithmetic("Integer over/underflow", () -> MathHelper.safeMultiply(1073741825, -2));
        assertArithmetic("Integer over/underflow", () -> MathHelper.safeMultiply(-1073741824, -2));
        assertArithmetic("Integer over/underflow", () -> MathHelper.safeMultiply(Integer.MIN_VALUE, -1));

        assertEquals(-6L, MathHelper.safeMultiply(2L, -3L));
        assertEquals(Long.MIN_VALUE, MathHelper.safeMultiply(Long.MIN_VALUE / 2, 2L));
        assertArithmetic("Long over/underflow", () -> MathHelper.safeMultiply(Long.MAX_VALUE, 2L));
        assertArithmetic("Long over/underflow", () -> MathHelper.safeMultiply(Long.MIN_VALUE / 2, -2L));
        assertArithmetic("Long over/underflow", () -> MathHelper.safeMultiply(Long.MIN_VALUE, -1L));
    }

    @Test
    void divideNegateAbs() {
        // Division truncates toward zero: 7 / -2 is -3.5, giving -3.
        assertEquals(-3, MathHelper.safeDivide(7, -2));
        // MIN_VALUE / -1 is the one int quotient that does not fit, and it is reported as
        // overflow.
        assertArithmetic("Integer overflow", () -> MathHelper.safeDivide(Integer.MIN_VALUE, -1));
        // Division by zero is checked only for the exception type; its message is not asserted.
        assertThrows(ArithmeticException.class, () -> MathHelper.safeDivide(1, 0));
        assertEquals(-3L, MathHelper.safeDivide(7L, -2L));
        assertArithmetic("Long overflow", () -> MathHelper.safeDivide(Long.MIN_VALUE, -1L));
        assertThrows(ArithmeticException.class, () -> MathHelper.safeDivide(1L, 0L));

        // MIN_VALUE has no positive counterpart, so negating it or taking its absolute value
        // throws, while MAX_VALUE and -MAX_VALUE convert freely.
        assertEquals(-Integer.MAX_VALUE, MathHelper.safeNegate(Integer.MAX_VALUE));
        assertArithmetic("Integer overflow", () -> MathHelper.safeNegate(Integer.MIN_VALUE));
        assertEquals(-Long.MAX_VALUE, MathHelper.safeNegate(Long.MAX_VALUE));
        assertArithmetic("Long overflow", () -> MathHelper.safeNegate(Long.MIN_VALUE));

        assertEquals(Integer.MAX_VALUE, MathHelper.safeAbs(-Integer.MAX_VALUE));
        assertArithmetic("Integer overflow", () -> MathHelper.safeAbs(Integer.MIN_VALUE));
        assertEquals(Long.MAX_VALUE, MathHelper.safeAbs(-Long.MAX_VALUE));
        assertArithmetic("Long overflow", () -> MathHelper.safeAbs(Long.MIN_VALUE));
    }
}
