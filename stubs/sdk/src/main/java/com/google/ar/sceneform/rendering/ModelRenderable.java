/*
 * Stand-in for Sceneform's model renderable (no registry serves Sceneform). build() checks that the
 * source can be had, without parsing or drawing it: a raw resource or a file/content URI must open;
 * an http(s) URI is taken as is and never fetched (this renderer draws nothing). The future is
 * complete when build() returns, failed when the source cannot be opened.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.google.ar.sceneform.assets.RenderableSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private final Object source;
    private final Object registryId;

    private ModelRenderable(Object source, Object registryId) {
        this.source = source;
        this.registryId = registryId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The RenderableSource or raw resource id this renderable was built from. */
    public Object getSource() {
        return source;
    }

    public Object getRegistryId() {
        return registryId;
    }

    public static final class Builder {
        private Context context;
        private Object source;
        private Object registryId;

        public Builder setSource(Context context, RenderableSource source) {
            this.context = context;
            this.source = source;
            return this;
        }

        public Builder setSource(Context context, int rawResourceId) {
            this.context = context;
            this.source = rawResourceId;
            return this;
        }

        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> result = new CompletableFuture<>();
            try {
                check();
                result.complete(new ModelRenderable(source, registryId));
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
            return result;
        }

        private void check() throws Exception {
            if (source == null) throw new IllegalStateException("no source set");
            if (source instanceof Integer) {
                context.getResources().openRawResource((Integer) source).close();
                return;
            }
            Uri uri = ((RenderableSource) source).getUri();
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) return;
            if (scheme == null || "file".equals(scheme)) {
                if (!new File(uri.getPath()).isFile()) throw new FileNotFoundException(uri.toString());
                return;
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new FileNotFoundException(uri.toString());
            in.close();
        }
    }
}
