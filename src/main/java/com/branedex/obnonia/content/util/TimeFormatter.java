package com.branedex.obnonia.content.util;

import java.util.Locale;

public class TimeFormatter {

    /** Seconds as "HH:mm:ss"; a negative count as zero. */
    public static CharSequence format(int seconds) {
        int total = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60);
    }
}
