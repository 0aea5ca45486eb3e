/*
 * Stand-in for Sceneform's renderable (no registry serves Sceneform): what a Node shows, with its
 * material. Nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private final Material material = new Material();

    public Material getMaterial() {
        return material;
    }
}
