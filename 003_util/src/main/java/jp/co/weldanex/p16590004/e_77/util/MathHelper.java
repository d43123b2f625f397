/*
 * Performs int and long arithmetic that checks its operands against the type's limits before
 * computing, and throws ArithmeticException instead of returning a wrapped result. All methods are
 * static and share no state, so they can be called in any order, and the private constructor
 * prevents instances.
 */
package jp.co.weldanex.p16590004.e_77.util;

/**
 * 数値計算のための拡張されたヘルパクラス
 */
public final class MathHelper {
    //コンストラクタ
    private MathHelper() {}

    //加算(int型)
    public static int safeAdd(int nLeft, int nRight)
        throws ArithmeticException
    {
        // The limit is computed on the side that cannot overflow. For nRight = 5, nLeft =
        // MAX_VALUE - 4 exceeds MAX_VALUE - 5 and is rejected. For nRight <= 0, MIN_VALUE - nRight
        // stays in range, and nRight = 0 never fails.
        if (nRight > 0 ? nLeft > Integer.MAX_VALUE - nRight
                       : nLeft < Integer.MIN_VALUE - nRight)
        {
            // With assertions enabled, this raises AssertionError before either
            // ArithmeticException below is thrown.
            assert(false);
            if (nRight > 0) throw new ArithmeticException("Integer overflow");
            else throw new ArithmeticException("Integer underflow");
        }
        return nLeft + nRight;
    }

    //加算(long型)
    public static long safeAdd(long lLeft, long lRight)
        throws ArithmeticException
    {
        // Uses the same limit test as the int version, applied to the long bounds.
        if (lRight > 0 ? lLeft > Long.MAX_VALUE - lRight
                       : lLeft < Long.MIN_VALUE - lRight)
        {
            assert(false);
            if (lRight > 0) throw new ArithmeticException("Long overflow");
            else throw new ArithmeticException("Long underflow");
        }
        return lLeft + lRight ;
    }

    //減算(int型)
    public static int safeSubtract(int nLeft, int nRight)
        throws ArithmeticException
    {
        // Subtraction mirrors addition. A positive nRight can only underflow and a non-positive
        // one can only overflow, so 0 - MIN_VALUE overflows.
        if (nRight > 0 ? nLeft < Integer.MIN_VALUE + nRight
                       : nLeft > Integer.MAX_VALUE + nRight)
        {
            // With assertions enabled, this raises AssertionError before either
            // ArithmeticException below is thrown.
            assert(false);
            if (nRight > 0) throw new ArithmeticException("Integer underflow");
            else throw new ArithmeticException("Integer overflow");
        }
        return nLeft - nRight;
    }

    //減算(long型)
    public static long safeSubtract(long lLeft, long lRight)
        throws ArithmeticException
    {
        if (lRight > 0 ? lLeft < Long.MIN_VALUE + lRight
                       : lLeft > Long.MAX_VALUE + lRight)
        {
            assert(false);
            if (lRight > 0) throw new ArithmeticException("Long underflow");
            else throw new ArithmeticException("Long overflow");
        }
        return lLeft - lRight;
    }

    //乗算(int型)
    public static int safeMultiply(int nLeft, int nRight)
        throws ArithmeticException
    {
        // For a negative divisor, the bounds swap sides. For nRight = -2, MIN_VALUE / -2 =
        // 1073741824 is the upper limit and MAX_VALUE / -2 = -1073741823 is the lower limit, so
        // nLeft = -1073741824 is rejected. For nRight = -1, only MIN_VALUE fails, and nRight = 0
        // always passes.
        if (nRight > 0 ? (nLeft > Integer.MAX_VALUE / nRight || nLeft < Integer.MIN_VALUE / nRight) :
            (nRight < -1 ? (nLeft > Integer.MIN_VALUE / nRight || nLeft < Integer.MAX_VALUE / nRight) :
            (nRight == -1 && nLeft == Integer.MIN_VALUE)))
            throw new ArithmeticException("Integer over/underflow");
        return nLeft * nRight;
    }

    //乗算(long型)
    public static long safeMultiply(long lLeft, long lRight)
        throws ArithmeticException
    {
        // Uses the same bounds as the int version, applied to the long limits.
        if (lRight > 0 ? (lLeft > Long.MAX_VALUE / lRight || lLeft < Long.MIN_VALUE / lRight) :
            (lRight < -1 ? (lLeft > Long.MIN_VALUE / lRight || lLeft < Long.MAX_VALUE / lRight) :
            (lRight == -1 && lLeft == Long.MIN_VALUE)))
            throw new ArithmeticException("Long over/underflow");
        return lLeft * lRight;
    }

    //除算(int型)
    public static int safeDivide(int nLeft, int nRight)
        throws ArithmeticException
    {
        // In Java, MIN_VALUE / -1 returns MIN_VALUE without an exception, so this case must be
        // caught explicitly. Both checks throw, so their order does not change the result.
        if ((nLeft == Integer.MIN_VALUE) && (nRight == -1))
            throw new ArithmeticException("Integer overflow");
        // 0 で除算する場合は例外とする。
        if (nRight == 0) throw new ArithmeticException("Xero divide");
        else    return nLeft / nRight;
    }

    //除算(long型)
    public static long safeDivide(long lLeft, long lRight)
        throws ArithmeticException
    {
        if ((lLeft == Long.MIN_VALUE) && (lRight == -1))
            throw new ArithmeticException("Long overflow");
        // 0 で除算する場合は例外とする。
        if (0 == lRight) throw new ArithmeticException("Xero divide");
        else    return lLeft / lRight;
    }

    //符号反転(int型)
    public static int safeNegate(int nValue)
        throws ArithmeticException
    {
        // In two's complement, -MIN_VALUE equals MIN_VALUE, so that is the only value whose
        // negation cannot be represented.
        if (nValue == Integer.MIN_VALUE) throw new ArithmeticException("Integer overflow");
        return -nValue;
    }

    //符号反転(long型)
    public static long safeNegate(long lValue)
        throws ArithmeticException
    {
        if (lValue == Long.MIN_VALUE) throw new ArithmeticException("Long overflow");
        return -lValue;
    }

    //絶対値(int型)
    public static int safeAbs(int nValue) throws ArithmeticException{
        // Math.abs(MIN_VALUE) returns MIN_VALUE, which is still negative, so that input is
        // rejected here.
        if (nValue == Integer.MIN_VALUE) throw new ArithmeticException("Integer overflow");
        return Math.abs(nValue);
    }

    //絶対値(long型)
    public static long safeAbs(long lValue) throws ArithmeticException{
        // Math.abs(Long.MIN_VALUE) likewise returns a negative value, so that input is rejected
        // before the call.
        if (lValue == Long.MIN_VALUE) throw new ArithmeticException("Long overflow");
        return Math.abs(lValue);
    }
}
