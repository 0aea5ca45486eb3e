/*
 * Stand-in for Sceneform's external texture (no registry serves Sceneform): a SurfaceTexture and
 * its Surface, e.g. for a MediaPlayer to decode into. The frames are consumed by no renderer.
 */
package com.google.ar.sceneform.rendering;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class ExternalTexture {
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);
    private final Surface surface = new Surface(surfaceTexture);

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public Surface getSurface() {
        return surface;
    }
}
