import com.iw.nebula.common.config.ConfigConstants;
import com.iw.nebula.common.config.ConfigFactory;
import com.iw.nebula.common.config.IConfigOracle;

import java.net.URL;
import java.util.Arrays;

/**
 * Prints the settings of a properties file (one argument: its path) or of a config server (two
 * arguments: the server URL and the config path), typed.
 */
public class ConfigExample
{
    public static void main(String[] args) throws Exception
    {
        // With more than one argument the first is the server URL and the second the config path;
        // otherwise args[0] is a file path. No arguments at all throws
        // ArrayIndexOutOfBoundsException.
        IConfigOracle config = args.length > 1
                ? ConfigFactory.getConfigOracle(new URL(args[0]), args[1])
                : ConfigFactory.getConfigOracle(args[0]);
        for (String key : config.getKeySet())
        {
            System.out.println(key + " = " + config.getString(key, false, null));
        }
        // The default is a string, converted the same way as a configured value, and used only
        // when the key is unset.
        int logQueueSize = config.getInt(ConfigConstants.LOG_QUEUE_SIZE, false, "100");
        System.out.println(ConfigConstants.LOG_QUEUE_SIZE + " as int: " + logQueueSize);
        String[] anonRoutes = config.getStringArray(ConfigConstants.ANON_ROUTES, false, "/login");
        System.out.println(ConfigConstants.ANON_ROUTES + " as array: " + Arrays.toString(anonRoutes));
    }
}
