// Stand-in for ExoPlayer's MediaDrmCallbackException: a failed DRM licence request.
package com.google.android.exoplayer2.drm;

import java.io.IOException;

public class MediaDrmCallbackException extends IOException {}
