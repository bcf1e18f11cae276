package com.iw.nebula.common.config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompoundConfigSource implements IConfigSource
{
    /**
     * Order matters: earlier sources win when several define the same key.
     */
    private final List<IConfigSource> _sources = new ArrayList<IConfigSource>();

    public CompoundConfigSource(IConfigSource... sources)
    {
        for(IConfigSource source : sources)
        {
            _sources.add(source);
        }
    }

    @Override
    public Object getValue(String key, boolean required) throws IllegalArgumentException
    {
        for(IConfigSource source : _sources)
        {
            // Each source is asked with required=false so a later source can still hold the key;
            // the caller's required flag is checked once all sources have been asked.
            Object value = source.getValue(key, false);
            if(null != value)
            {
                return value;
            }
        }
        if(required)
        {
            throw new IllegalArgumentException(String.format("No property bound for required key: %s", key));
        }
        // Null when no source holds the key; ConfigSourceUtil turns that into UNSET_VALUE.
        return null;
    }

    /**
     * Returns the set of keys used in this compound config
     * @return
     */
    @Override
    public Set<String> getKeySet() {
        Set mergedSet = new HashSet();
        for(IConfigSource source : _sources) {
            // Union of all keys; a key in several sources appears once, and the value returned for
            // it comes from the first source.
            mergedSet.addAll(source.getKeySet());
        }
        return  mergedSet;
    }

}
