/*
 * Checks ConfigFactory.getConfigOracle on properties files in a temporary folder. Typed getters
 * convert stored text, and unset keys fall back to their default converted to the asked type. A
 * value that will not convert raises IllegalArgumentException, and a missing file gives an oracle
 * with no keys.
 */
package com.iw.nebula.common.config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ConfigFactoryTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call makes a new file, so the tests never share settings.
     */
    private String write(String text) throws IOException
    {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
        return file.getPath();
    }

    @Test
    public void fileSettingsAreTypedAndUnsetKeysGetTheirDefaultConverted() throws IOException
    {
        IConfigOracle config = ConfigFactory.getConfigOracle(write(
                "APPID=demo\nLOG_QUEUE_SIZE=250\nANON_ROUTES=/login , /health\nDEBUG=true\n"));

        assertEquals("demo", config.getString(ConfigConstants.APPID, true, "other"));
        assertEquals(250, config.getInt(ConfigConstants.LOG_QUEUE_SIZE, false, "1"));
        // "/login , /health" is split on the comma and each item is trimmed.
        assertArrayEquals(new String[]{"/login", "/health"}, config.getStringArray(ConfigConstants.ANON_ROUTES, false, ""));
        // The sample value's type picks the conversion, so "true" comes back as Boolean.TRUE.
        assertEquals(Boolean.TRUE, config.getValue(Boolean.FALSE, "DEBUG", false, "false"));
        // LOG_POLL_DELAY is not in the file, so the default "42" is converted to 42.
        assertEquals(42, config.getInt(ConfigConstants.LOG_POLL_DELAY, false, "42"));
        assertEquals(Long.valueOf(7), config.getValue(Long.valueOf(0), ConfigConstants.MACHINEID, false, "7"));
        // Only keys in the file count; keys read through a default, such as MACHINEID, are not
        // added.
        assertEquals(new HashSet<String>(Arrays.asList("APPID", "LOG_QUEUE_SIZE", "ANON_ROUTES", "DEBUG")), config.getKeySet());
        // The two-argument getValue gives the raw stored text, not a number.
        assertEquals("250", config.getValue(ConfigConstants.LOG_QUEUE_SIZE, false));
    }

    @Test
    public void aValueThatIsNotANumberGivesTheConvertersError() throws IOException
    {
        IConfigOracle config = ConfigFactory.getConfigOracle(write("LOG_QUEUE_SIZE=lots\n"));
        try
        {
            config.getInt(ConfigConstants.LOG_QUEUE_SIZE, false, "1");
            fail();
        }
        catch (IllegalArgumentException e)
        {
            // The message must name both the bad value and the target type.
            assertTrue(e.getMessage(), e.getMessage().contains("lots") && e.getMessage().contains("Integer"));
        }
    }

    @Test
    public void aConfigThatCouldNotBeLoadedGivesDefaultsButRequiredKeysStillThrow() throws IOException
    {
        File missing = new File(folder.getRoot(), "no-such.properties");
        IConfigOracle config = ConfigFactory.getConfigOracle(missing.getPath());
        assertEquals("demo", config.getString(ConfigConstants.APPID, false, "demo"));
        assertEquals(42, config.getInt(ConfigConstants.LOG_QUEUE_SIZE, false, "42"));
        assertTrue(config.getKeySet().isEmpty());

        // For a file that does not exist, fromURL gives the shared EMPTY source rather than
        // throwing.
        assertSame(IConfigSource.EMPTY, PropertiesConfigSource.fromURL(missing.toURI().toURL()));
        try
        {
            // EMPTY still rejects a key marked required.
            IConfigSource.EMPTY.getValue(ConfigConstants.APPID, true);
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
