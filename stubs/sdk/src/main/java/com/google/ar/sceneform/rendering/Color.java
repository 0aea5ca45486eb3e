/*
 * Stand-in for Sceneform's colour (no registry serves Sceneform): r, g, b, a in 0..1.
 * inverseTonemap gives the linear colour whose sRGB display is this colour (alpha unchanged).
 */
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color inverseTonemap() {
        return new Color(toLinear(r), toLinear(g), toLinear(b), a);
    }

    private static float toLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }
}
