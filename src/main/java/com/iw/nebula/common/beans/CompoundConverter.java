package com.iw.nebula.common.beans;

import java.lang.reflect.InvocationTargetException;

/**
 * Converts a configured value to the type a caller asks for: String arrays from comma-separated
 * values, and any type with a static valueOf(String), such as Integer, Long or Boolean.
 */
public class CompoundConverter
{
    /**
     * Converts the value to the given type; null stays null and a value already of the type is
     * returned as it is
     *
     * @param type
     * @param value
     * @param <T>
     * @return
     * @throws IllegalArgumentException if the value cannot be converted
     */
    public <T> T convert(Class<T> type, Object value)
    {
        // type.cast(null) returns null, so a null value gives null for any type.
        if (null == value || type.isInstance(value))
        {
            return type.cast(value);
        }
        String text = value.toString();
        if (String[].class == type)
        {
            // split drops trailing empty strings, so "a,b," gives two items, while an empty text
            // gives one empty item.
            String[] items = text.split(",");
            for (int i = 0; i < items.length; i++)
            {
                items[i] = items[i].trim();
            }
            return type.cast(items);
        }
        try
        {
            // For Integer and "250" this calls Integer.valueOf("250"). A NumberFormatException
            // arrives wrapped in InvocationTargetException and is rethrown below with the value
            // and type in the message.
            return type.cast(type.getMethod("valueOf", String.class).invoke(null, text));
        }
        catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e)
        {
            throw new IllegalArgumentException(String.format("Cannot convert '%s' to %s", value, type.getName()), e);
        }
    }
}
