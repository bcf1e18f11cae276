/*
 * Stand-in for the logging wrapper of the library's maker, which no registry serves: it has only
 * the members this project calls, and hands each call on to SLF4J.
 */
package com.scalethink.common.slf4j;

public final class Logger
{
    private final org.slf4j.Logger _logger;

    Logger(org.slf4j.Logger logger)
    {
        _logger = logger;
    }

    public void debug(String message)
    {
        _logger.debug(message);
    }

    public void error(String message)
    {
        _logger.error(message);
    }

    public void warn(String message, Throwable throwable)
    {
        _logger.warn(message, throwable);
    }
}
