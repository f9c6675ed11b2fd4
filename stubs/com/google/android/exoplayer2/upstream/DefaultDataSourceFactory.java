// Stand-in for ExoPlayer's DefaultDataSourceFactory: reads over HTTP with its user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    /**
     * The listener is dropped here, while ExoPlayer's factory hands it to each data source it
     * makes.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this(context, userAgent);
    }

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String read(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            connection.setRequestProperty("User-Agent", userAgent);
            if (connection.getResponseCode() / 100 != 2) {
                throw new HttpDataSource.InvalidResponseCodeException(connection.getResponseCode());
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
