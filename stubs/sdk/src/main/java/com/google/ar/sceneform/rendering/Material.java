/*
 * Stand-in for Sceneform's material (no registry serves Sceneform): keeps the named parameters the
 * app sets; no shader reads them.
 */
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Object> parameters = new HashMap<>();

    public void setBoolean(String name, boolean value) {
        parameters.put(name, value);
    }

    public void setFloat2(String name, float x, float y) {
        parameters.put(name, new float[]{x, y});
    }

    public void setExternalTexture(String name, ExternalTexture texture) {
        parameters.put(name, texture);
    }

    public Object getParameter(String name) {
        return parameters.get(name);
    }
}
