package com.iw.nebula.common.beans;

/**
 * Argument checks shared by the factories
 */
public final class Preconditions
{
    /**
     * Returns the reference, or throws NullPointerException if it is null
     *
     * @param reference
     * @param <T>
     * @return
     */
    public static <T> T checkNotNull(T reference)
    {
        // The exception carries no message, so only the stack trace tells which argument was null.
        if (null == reference)
        {
            throw new NullPointerException();
        }
        return reference;
    }
}
