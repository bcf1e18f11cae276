package com.iw.nebula.common.config;

import com.iw.nebula.common.beans.CompoundConverter;

import java.util.Set;

/**
 * Defines the method calls to get out configured values for a bunch of java objects and ints
 * <p/>
 * Methods return configured values, but in the event of an empty config return a fall back value.
 */
public interface IConfigOracle
{

    /**
     * Returns a string value for the specified config param
     *
     * @param name
     * @param required
     * @param defaultValue
     * @return
     */
    public String getString(String name, boolean required, String defaultValue);

    /**
     * Returns an int primitive for the specified param
     *
     * @param name
     * @param required
     * @param defaultValue
     * @return
     */
    public int getInt(String name, boolean required, String defaultValue);

    /**
     * Returns a String array for the specified param.
     *
     * @param name
     * @param required
     * @param defaultValue
     * @return
     */
    public String[] getStringArray(String name, boolean required, String defaultValue);

    /**
     * Returns a value for the specified name. If you
     * need to specify a different converter, use the overloaded function
     *
     * @param type         - an instance of the type to convert into
     * @param name
     * @param required
     * @param defaultValue
     * @return
     */
    public <T> T getValue(T type, String name, boolean required, String defaultValue);

    /**
     * Returns a value for the specified name
     *
     * @param type
     * @param name
     * @param required
     * @param defaultValue
     * @param converter     - The converter to use
     * @return
     */
    public <T> T getValue(T type, String name, boolean required, String defaultValue, Class<CompoundConverter> converter);

    /**
     * Returns the set of keys used in this config
     *
     * @return
     */
    public Set<String> getKeySet();

    /**
     * Return the value for a given key
     *
     * @return
     */
    public Object getValue(String key, boolean required);

}
