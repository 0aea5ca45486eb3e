/*
 * Stand-in for Sceneform's scene node (no registry serves Sceneform): keeps its place in the node
 * tree, its local position, scale and rotation, and its renderable, and draws nothing.
 */
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    NodeParent parent;
    private Renderable renderable;
    private final Vector3 localPosition = Vector3.zero();
    private final Vector3 localScale = Vector3.one();
    private Quaternion localRotation = Quaternion.identity();

    public Node() {
    }

    /** Moves this node under [parent], or out of the tree for null. */
    public void setParent(NodeParent parent) {
        if (parent != null) parent.addChild(this);
        else if (this.parent != null) this.parent.removeChild(this);
    }

    public NodeParent getParent() {
        return parent;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition.set(position.x, position.y, position.z);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        localScale.set(scale.x, scale.y, scale.z);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation.normalized();
    }
}
