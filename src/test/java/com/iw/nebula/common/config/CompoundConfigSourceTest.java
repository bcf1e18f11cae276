/*
 * Checks that a CompoundConfigSource gives each key the value from the earliest source holding it
 * and reports the union of all keys. It also checks that a required key no source holds fails even
 * when a default is passed.
 */
package com.iw.nebula.common.config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;

import static org.junit.Assert.assertEquals;

public class CompoundConfigSourceTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFirstSourceHoldingAKeyWinsAndTheKeySetIsTheUnion() throws IOException
    {
        Properties overrides = new Properties();
        overrides.setProperty("APPID", "override");
        IConfigSource stream = PropertiesConfigSource.fromInputStream(
                new ByteArrayInputStream("APPID=stream\nLOG_QUEUE_SIZE=10\n".getBytes(StandardCharsets.ISO_8859_1)));
        File file = folder.newFile();
        Files.write(file.toPath(), "LOG_QUEUE_SIZE=20\nMACHINEID=m1\n".getBytes(StandardCharsets.ISO_8859_1));
        IConfigSource url = PropertiesConfigSource.fromURL(file.toURI().toURL());

        // The argument order sets precedence: overrides first, then the stream, then the file read
        // by URL.
        IConfigOracle config = new ConfigOracleConfigSource(new ConfigSourceUtil(
                new CompoundConfigSource(new PropertiesConfigSource(overrides), stream, url)));

        assertEquals("override", config.getString("APPID", false, null));
        // LOG_QUEUE_SIZE is 10 in the stream and 20 in the file; the stream comes earlier, so 10
        // wins.
        assertEquals(10, config.getInt("LOG_QUEUE_SIZE", false, null));
        assertEquals("m1", config.getString("MACHINEID", false, null));
        assertEquals(new HashSet<String>(Arrays.asList("APPID", "LOG_QUEUE_SIZE", "MACHINEID")), config.getKeySet());
        // With the required flag true, MACHINEID is still found, though only the last source holds
        // it.
        assertEquals("m1", config.getString("MACHINEID", true, null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRequiredKeyThatNoSourceHoldsThrows()
    {
        IConfigOracle config = new ConfigOracleConfigSource(new ConfigSourceUtil(
                new CompoundConfigSource(new PropertiesConfigSource(new Properties()), IConfigSource.EMPTY)));
        // IllegalArgumentException is expected despite the "demo" default, because the key is
        // required and neither source has it.
        config.getString(ConfigConstants.APPID, true, "demo");
    }
}
