/*
 * Serves a temporary folder holding two properties files over HTTP on the loopback address. It
 * checks that the config path passed with the server URL picks which file's settings an oracle
 * gets. A path the server lacks must surface as IOException.
 */
package com.iw.nebula.common.config;

import com.iw.nebula.configserver.ConfigServer;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

public class ConfigServerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private URL url;

    @Before
    public void startServer() throws IOException
    {
        File config = folder.newFolder("config");
        Files.write(new File(config, "a.properties").toPath(), "APPID=a\nLOG_QUEUE_SIZE=1\n".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(new File(config, "b.properties").toPath(), "APPID=b\nLOG_QUEUE_SIZE=2\n".getBytes(StandardCharsets.ISO_8859_1));
        // Port 0 lets the system pick a free port, and the URL is built from the port actually
        // bound.
        server = ConfigServer.start(folder.getRoot(), 0);
        url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer()
    {
        // A delay of 0 stops the server at once, so each test starts with a fresh one.
        server.stop(0);
    }

    @Test
    public void thePathInTheHeaderChoosesTheSettings() throws IOException
    {
        IConfigOracle a = ConfigFactory.getConfigOracle(url, "/config/a.properties");
        IConfigOracle b = ConfigFactory.getConfigOracle(url, "/config/b.properties");
        assertEquals("a", a.getString(ConfigConstants.APPID, false, null));
        assertEquals(1, a.getInt(ConfigConstants.LOG_QUEUE_SIZE, false, "0"));
        assertEquals("b", b.getString(ConfigConstants.APPID, false, null));
        assertEquals(2, b.getInt(ConfigConstants.LOG_QUEUE_SIZE, false, "0"));
        // LOG_POLL_DELAY is in neither file, so the default 7 comes back.
        assertEquals(7, b.getInt(ConfigConstants.LOG_POLL_DELAY, false, "7"));
    }

    @Test(expected = IOException.class)
    public void aPathTheServerDoesNotHoldIsAnIOException() throws IOException
    {
        // The server answers 404 for a file it does not hold, and the caller must see that as
        // IOException.
        ConfigFactory.getConfigOracle(url, "/config/none.properties");
    }
}
