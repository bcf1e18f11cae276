/*
 * Gives configuration keys as shared string constants, so every lookup through a config source
 * spells each key the same way.
 */
package com.iw.nebula.common.config;

/**
 * I'm sure there must be a smarter way of doing this, but this will have to do for now
 */
public class ConfigConstants
{
    /**
     * Keys are matched by exact, case-sensitive string value, since PropertiesConfigSource looks
     * them up in a Properties map, so the mixed naming styles below must match the stored keys as
     * written.
     */
    public static final String PERMISSIONS_CONFIG_PARAM = "PermissionsConfig";
    public static final String ACCOUNTANT_CONFIG_PARAM = "AccountantMap";
    public static final String QUEUE_CONFIG_PARAM = "QueueConfig";
    public static final String DAOMAP_CONFIG_PARAM = "DaoMapConfig";
    public static final String SYSTEM_CONFIG_PARAM = "SystemConfig";
    public static final String APP_CONFIG_PARAM = "AppConfig";
    public static final String CONFIG_SERVER_URL = "ConfigServerUrl";

    public static final String ANON_ROUTES = "ANON_ROUTES";
    public static final String MACHINEID = "MACHINEID";

    public static final String APPID = "APPID";
    public static final String APPSECRET = "APPSECRET";

    public static final String LOG_QUEUE_SIZE = "LOG_QUEUE_SIZE";
    public static final String LOG_SIZE_PER_POST = "LOG_SIZE_PER_POST";
    public static final String LOG_POLL_DELAY = "LOG_POLL_DELAY";

    /**
     * The lookup uses the string value, which is spelled differently from the constant name, so
     * changing it changes which stored key is read.
     */
    public static final String DEPLOYMENTMODE = "DEPLOYEMENT_MODE";

    public static final String MICROBLOG_DB_PREFIX = "microblogDBPrefix";
    public static final String POLICY_SERVER_HOSTNAME = "POLICY_SERVER_HOSTNAME";

    public static final String POLICY_SERVER_PROTOCOL = "POLICY_SERVER_PROTOCOL";

    public static final String POLICY_SERVER_PORT = "POLICY_SERVER_PORT";

    public static final String POLICY_SERVER_PROVIDER_TYPE = "POLICY_SERVER_PROVIDER_TYPE";

    public static final String MSG_POLL_FREQUENCY = "MSG_POLL_FREQUENCY";

    public static final String VOLUME_URL_PREFIX = "VOLUME_URL_PREFIX";

    /**
     * A prefix ending in an underscore, not a whole key.
     */
    public static final String APP_CONFIG_PREFIX = "APP_CONFIG_";
}
