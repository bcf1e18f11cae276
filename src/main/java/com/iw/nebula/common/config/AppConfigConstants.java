package com.iw.nebula.common.config;

/**
 * A whole bunch of config strings for applications to avoid typo based bugs
 */
public class AppConfigConstants
{
    /**
     * Keys that code looks up by name; a typo here silently misses the setting rather than failing
     * to compile.
     */
    public static final String AGENT_CLASS_NAME = "agent_class_name";
    public static final String AGENT_JAR_NAME =  "agent_jar_name";
}
