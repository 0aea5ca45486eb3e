/*
 * Stand-in for Sceneform's renderer (no registry serves Sceneform): keeps the clear colour it is
 * given and renders nothing.
 */
package com.google.ar.sceneform.rendering;

public class Renderer {
    private Color clearColor = new Color(0f, 0f, 0f, 0f);

    public void setClearColor(Color color) {
        clearColor = color;
    }

    public Color getClearColor() {
        return clearColor;
    }
}
