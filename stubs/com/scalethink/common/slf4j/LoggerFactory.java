/*
 * Stand-in for the logging wrapper of the library's maker, which no registry serves: gives a
 * Logger that hands its calls on to SLF4J's logger for the same class.
 */
package com.scalethink.common.slf4j;

public final class LoggerFactory
{
    public static Logger getLogger(Class<?> type)
    {
        return new Logger(org.slf4j.LoggerFactory.getLogger(type));
    }
}
