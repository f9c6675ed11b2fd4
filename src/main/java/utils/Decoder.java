package utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.Headers;

public final class Decoder {
    /** The session of a session response: its X-Session header, which the API sends base64-encoded. */
    public static String decode(Headers headers) {
        return new String(Base64.getDecoder().decode(headers.get("X-Session")), StandardCharsets.UTF_8);
    }
}
