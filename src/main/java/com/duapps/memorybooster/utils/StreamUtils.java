/*
 * Drains a stream into memory in 4 KB chunks and decodes it once at the end, so UTF-8 characters
 * split across chunks still decode.
 */
package com.duapps.memorybooster.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StreamUtils {

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // In finally, so the stream closes even when reading throws.
            in.close();
        }
    }
}
