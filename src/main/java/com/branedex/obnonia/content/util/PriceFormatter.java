package com.branedex.obnonia.content.util;

import java.math.BigDecimal;

public class PriceFormatter {

    /** A price without trailing zeros ("98.0" -> "98", "0.010" -> "0.01"); a non-number as given. */
    public static String format(String price) {
        try {
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }
}
