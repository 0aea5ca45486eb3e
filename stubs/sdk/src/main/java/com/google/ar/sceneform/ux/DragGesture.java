/*
 * Stand-in for Sceneform's drag gesture (no registry serves Sceneform): one finger moving on the
 * scene, in screen pixels (z = 0): its position and its move since the previous update.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

public class DragGesture extends BaseGesture<DragGesture> {
    private final Vector3 position;
    private final Vector3 delta = Vector3.zero();

    DragGesture(Node targetNode, float x, float y) {
        super(targetNode);
        position = new Vector3(x, y, 0f);
    }

    public Vector3 getPosition() {
        return new Vector3(position);
    }

    public Vector3 getDelta() {
        return new Vector3(delta);
    }

    void moveTo(float x, float y) {
        delta.set(x - position.x, y - position.y, 0f);
        position.set(x, y, 0f);
    }

    @Override
    protected DragGesture self() {
        return this;
    }
}
