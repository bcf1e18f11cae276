package com.iw.nebula.common.config;

import com.iw.nebula.common.beans.Preconditions;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Utility class that helps instantiate config oracles
 */
public final class ConfigFactory
{
    /**
     * Request header name that tells the config server which data segment to return.
     */
    private static final String CONFIGPATH_KEY = "ConfigPath";

    /**
     * Static construction method that allows one to initialize the configOracle using a local
     * properties file
     *
     * @param filePath
     * @return
     */
    public static IConfigOracle getConfigOracle(String filePath)
    {
        Preconditions.checkNotNull(filePath);
        IConfigSource pcs = PropertiesConfigSource.fromFile(new File(filePath));
        // Wrapped in a compound source even with one input so more sources can be layered later
        // without changing the oracle type; a missing file gives an empty source and every lookup
        // that is not required falls back to defaults.
        CompoundConfigSource ccs = new CompoundConfigSource(pcs);
        ConfigSourceUtil csu = new ConfigSourceUtil(ccs);
        return new ConfigOracleConfigSource(csu);
    }

    /**
     * Static construction method that allows one to initialize the configOracle using a web based config service
     *
     * @param serverURL - the url of configServer
     * @param path      - the path to the specific data segment in the config server
     * @return
     * @throws IOException
     */
    public static IConfigOracle getConfigOracle(URL serverURL, String path) throws IOException
    {
        Preconditions.checkNotNull(serverURL);
        Preconditions.checkNotNull(path);

        HttpURLConnection conn = (HttpURLConnection) serverURL.openConnection();
        // The header must be set before getInputStream, which sends the request; afterwards the
        // connection can no longer be changed.
        conn.setRequestProperty(ConfigFactory.CONFIGPATH_KEY, path);

        // Any HTTP or network failure surfaces here as IOException; unlike fromFile, there is no
        // fallback to an empty source.
        IConfigSource pcs = PropertiesConfigSource.fromInputStream(conn.getInputStream());
        CompoundConfigSource ccs = new CompoundConfigSource(pcs);
        ConfigSourceUtil csu = new ConfigSourceUtil(ccs);
        return new ConfigOracleConfigSource(csu);
    }

}
