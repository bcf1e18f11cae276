/*
 * Stand-in for the config server, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers each request with the file that its ConfigPath header names under a root folder, and
 * 404 where there is no such file. For the tests and the example.
 */
package com.iw.nebula.configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ConfigServer
{
    /**
     * Starts serving the folder on the port; 0 takes any free port
     *
     * @param root
     * @param port
     * @return the started server, whose address tells the port
     * @throws IOException
     */
    public static HttpServer start(final File root, int port) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestHeaders().getFirst("ConfigPath");
            File file = new File(root, null == path ? "" : path);
            if (null == path || !file.isFile())
            {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            }
            else
            {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
                try (OutputStream out = exchange.getResponseBody())
                {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Serves the folder args[0] on the port args[1] until the process is stopped
     */
    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Config server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + args[0]);
    }
}
