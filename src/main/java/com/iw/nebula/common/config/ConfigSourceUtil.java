package com.iw.nebula.common.config;

import com.iw.nebula.common.beans.CompoundConverter;
import com.scalethink.common.slf4j.Logger;
import com.scalethink.common.slf4j.LoggerFactory;

import java.util.Set;

/**
 * The actual class that does the work of grabbing setting out of the config source and
 * converting them for the appropriate return type.
 * <p/>
 * This is so that we don't have too many evil generic hacks
 */
public final class ConfigSourceUtil
{

    private static final Logger LOG = LoggerFactory.getLogger(ConfigSourceUtil.class);

    /**
     * Sentinel compared by identity; it can never equal a real configured value, unlike null,
     * which convert may also return.
     */
    public static final Object UNSET_VALUE = new Object();

    private final IConfigSource _configSource;

    public ConfigSourceUtil(final IConfigSource configSource)
    {
        this._configSource = configSource;
    }

    public Object getSetting(Class<?> type, String name, boolean required, Class<CompoundConverter> converter)
    {
        Object value = getValue(name, required);

        if (null == value)
        {
            return UNSET_VALUE;
        }

        // Logs the raw value before conversion, so secrets such as APPSECRET appear in debug
        // output.
        LOG.debug(String.format("Value for %s is ", name) + value);
        return convert(type, converter, value);
    }

    /**
     * Converts the provided value to the supplied class type using the supplied class
     *
     * @param type
     * @param converter
     * @param value
     * @param <T>
     * @return
     */
    public <T> T convert(Class<T> type, Class<CompoundConverter> converter, Object value)
    {
        try
        {
            // A fresh converter is created per call; the converter class needs an accessible
            // no-arg constructor.
            return converter.newInstance().convert(type, value);
        }
        catch (InstantiationException e)
        {
            LOG.error(e.toString());
        }
        catch (IllegalAccessException e)
        {
            LOG.error(e.toString());
        }
        // Instantiation failures are only logged, so callers receive null instead of an exception.
        return null;
    }

    /**
     * Gets the config value of the specified key; a source failure is rethrown as a missing required param
     *
     * @param name
     * @param required
     * @return
     */
    protected Object getValue(String name, boolean required)
    {
        try
        {
            return _configSource.getValue(name, required);
        }
        catch (IllegalArgumentException e)
        {
            // The original exception is not chained, so only the key name survives in the new
            // message.
            throw new IllegalArgumentException(String.format("Required param not specified: \n%s", name));
        }

    }

    public Set<String> getKeySet() {
        return this._configSource.getKeySet();
    }

}
