/*
 * Stand-in for Sceneform's renderable source (no registry serves Sceneform): where a model comes
 * from (a URI and its format) and how it is to be scaled and centred.
 */
package com.google.ar.sceneform.assets;

import android.content.Context;
import android.net.Uri;

public class RenderableSource {
    public enum SourceType { GLB, GLTF2 }

    public enum RecenterMode { NONE, CENTER }

    private final Context context;
    private final Uri uri;
    private final SourceType sourceType;
    private final float scale;
    private final RecenterMode recenterMode;

    private RenderableSource(Builder builder) {
        context = builder.context;
        uri = builder.uri;
        sourceType = builder.sourceType;
        scale = builder.scale;
        recenterMode = builder.recenterMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public float getScale() {
        return scale;
    }

    public RecenterMode getRecenterMode() {
        return recenterMode;
    }

    public static final class Builder {
        private Context context;
        private Uri uri;
        private SourceType sourceType;
        private float scale = 1f;
        private RecenterMode recenterMode = RecenterMode.NONE;

        public Builder setSource(Context context, Uri uri, SourceType sourceType) {
            this.context = context;
            this.uri = uri;
            this.sourceType = sourceType;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setRecenterMode(RecenterMode recenterMode) {
            this.recenterMode = recenterMode;
            return this;
        }

        public RenderableSource build() {
            if (uri == null) throw new IllegalStateException("no source set");
            return new RenderableSource(this);
        }
    }
}
