package com.iw.nebula.common.config;

import com.iw.nebula.common.beans.CompoundConverter;

import java.util.Set;

public class ConfigOracleConfigSource implements IConfigOracle
{

    private final ConfigSourceUtil configSourceUtil;

    public ConfigOracleConfigSource(ConfigSourceUtil configSourceUtil)
    {
        this.configSourceUtil = configSourceUtil;
    }


    public String getString(String name, boolean required, String defaultValue)
    {
        // The first argument only carries the target type; its value is never read.
        return getValue(new String(), name, required, defaultValue);
    }

    public int getInt(String name, boolean required, String defaultValue)
    {
        // Integer.valueOf(0) selects Integer conversion; intValue throws NullPointerException if
        // conversion yields null, e.g. when the converter cannot be instantiated or the default is
        // null.
        return getValue(Integer.valueOf(0), name, required, defaultValue).intValue();
    }

    public String[] getStringArray(String name, boolean required, String defaultValue)
    {
        return getValue(new String[0], name, required, defaultValue);
    }

    /**
     * Returns the value attached to the provided property key (setting). If nothing is there, it falls back
     * to some default value
     *
     * @param type
     * @param name
     * @param required
     * @param defaultValue
     * @param <T>
     * @return
     */
    public <T> T getValue(T type, String name, boolean required, String defaultValue)
    {
        return getValue(type, name, required, defaultValue, CompoundConverter.class);
    }

    /**
     * Returns the value attached to the provided property key (setting). If nothing is there, it falls back
     * to some default value
     *
     * @param type
     * @param name
     * @param required
     * @param defaultValue
     * @param converter
     * @param <T>
     * @return
     */
    public <T> T getValue(T type, String name, boolean required, String defaultValue, Class<CompoundConverter> converter)
    {
        // Conversion uses the runtime class of the sample instance, so a subclass instance asks
        // the converter for that subclass.
        Object value = this.configSourceUtil.getSetting(type.getClass(), name, required, converter);

        // The default string goes through the same converter as a configured value, so "42"
        // becomes 42 for getInt. Identity comparison with the sentinel distinguishes "absent" from
        // a value that converted to null.
        return (T) (value == ConfigSourceUtil.UNSET_VALUE ? this.configSourceUtil.convert(type.getClass(), converter, defaultValue) : value);
    }


    public Set<String> getKeySet() {
        return this.configSourceUtil.getKeySet();
    }

    @Override
    public Object getValue(String name, boolean required)
    {
        return   configSourceUtil.getValue(name, required);
    }
}
