package com.iw.nebula.common.config;

import java.util.Collections;
import java.util.Set;

public interface IConfigSource
{

    /**
     * A unique object representing no value for a key
     */
    Object NO_VALUE = new Object();

    /**
     * An empty config source that provides no values
     */
    IConfigSource EMPTY = new IConfigSource()
    {
        public Object getValue(String key, boolean required) throws IllegalArgumentException
        {
            // Used as the fallback when loading fails: a key that is not required yields null, so
            // lookups fall back to defaults; only a required key throws.
            if (!required)
            {
                return null;
            }
            throw new IllegalArgumentException(String.format("No property bound for required key: %s", key));
        }

        /**
         * Returns the set of keys used in this config
         *
         * @return
         */
        public Set getKeySet() {
        // Stays empty, so getKeySet on a failed load reports no keys.
        return Collections.emptySet();
    }
    };

    Object getValue(String key, boolean required) throws IllegalArgumentException;
    /**
      * Returns the set of keys used in this config
      *
      * @return
      */
    Set getKeySet();

}
