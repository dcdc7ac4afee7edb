package com.quaradex.neurilematic.vodun;

// The code hides some of its strings behind this call. No decoder is given: the text comes back as
// it was passed in, so callers compare against the still-encoded value and run on.
public class Carval {

    public static String decode(String text, byte[] key) {
        return text;
    }
}
