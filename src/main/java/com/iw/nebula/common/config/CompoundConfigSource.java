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
        // No source holds the key, so answer as the empty source does: null, which ConfigSourceUtil
        // turns into UNSET_VALUE, or an error for a required key.
        return IConfigSource.EMPTY.getValue(key, required);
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
