package com.iw.nebula.common.config;

import com.scalethink.common.slf4j.Logger;
import com.scalethink.common.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.Set;

public class PropertiesConfigSource implements IConfigSource
{
    private static final Logger LOG = LoggerFactory.getLogger(PropertiesConfigSource.class);

    private final String _source;
    private final Properties _properties;

    /**
     * Load properties from the URL
     *
     * @param url URL to load properties from
     * @return the loaded IConfigSource, or an empty config source if loading failed
     */
    public static IConfigSource fromURL(URL url)
    {
        IConfigSource source;
        try (InputStream input = url.openStream())
        {
            // Only failures to open or close the URL's stream fall back to EMPTY; a read error
            // during load becomes IllegalArgumentException from loadProperties.
            source = loadProperties(url.toString(), input);
        }
        catch (IOException e)
        {
            LOG.warn("Failed to load properties from url: " + url, e);
            source = IConfigSource.EMPTY;
        }
        return source;
    }

    /**
     * Load properties from the input stream
     *
     * @param input input stream to load properties from
     * @return the loaded config source
     */
    public static IConfigSource fromInputStream(InputStream input)
    {
        // Empty source name, so load-error messages carry no origin.
        return loadProperties("", input);
    }

    /**
     * Load properties from the file
     *
     * @param file file to load properties from
     * @return the loaded config source, or an empty one if the file was not found
     */
    public static IConfigSource fromFile(File file)
    {
        IConfigSource source;
        try (InputStream input = new FileInputStream(file))
        {
            source = loadProperties(file.getPath(), input);
        }
        catch (IOException e)
        {
            LOG.warn("Failed to load properties from file: " + file, e);
            // A missing file is only warned about, so startup continues with no settings.
            source = IConfigSource.EMPTY;
        }
        return source;
    }

    private static PropertiesConfigSource loadProperties(String source, InputStream propertiesStream)
    {
        Properties properties = new Properties();
        try
        {
            // Properties values are always strings, so typed access depends on the converter.
            properties.load(propertiesStream);
            return new PropertiesConfigSource(properties, source);
        }
        catch (IOException e)
        {
            // Rethrown unchecked, so callers of the static factories need no IOException handling
            // for read errors.
            throw new IllegalArgumentException("Could not load properties from: " + source, e);
        }

    }

    public PropertiesConfigSource(Properties properties)
    {
        // Null source name; it is stored but not read by any method of this class.
        this(properties, null);
    }

    public PropertiesConfigSource(Properties properties, String source)
    {
        _properties = properties;
        _source = source;
    }

    /**
     * Returns a value bound to an String key in the form of an object
     *
     * @param key      the key to lookup
     * @param required ignored by this source; a missing key yields null
     * @return
     */
    public Object getValue(String key, boolean required)
    { 
       // Returns null for a missing key, which CompoundConfigSource takes as "try the next
       // source".
       return _properties.get(key);
    }

    /**
     * Returns the set of keys used in this config
     *
     * @return
     */
    public Set getKeySet() {
        // Live key view of the backing Properties; changes to one show in the other.
        return _properties.keySet();
    }

}
