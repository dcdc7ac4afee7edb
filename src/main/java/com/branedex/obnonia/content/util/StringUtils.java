package com.branedex.obnonia.content.util;

public class StringUtils {

    /** "1,3,224,224" with delimiter "," -> {1, 3, 224, 224}. */
    public static long[] parseLongArray(String text, String delimiter) {
        String[] parts = text.split(delimiter);
        long[] values = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Long.parseLong(parts[i].trim());
        }
        return values;
    }
}
