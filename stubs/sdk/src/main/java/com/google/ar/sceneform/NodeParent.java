/*
 * Stand-in for Sceneform's node container (no registry serves Sceneform): what Scene and Node share,
 * the list of child nodes.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    /** Moves [child] here from its former parent, if any. */
    public void addChild(Node child) {
        if (child.parent == this) return;
        if (child.parent != null) child.parent.removeChild(child);
        children.add(child);
        child.parent = this;
    }

    public void removeChild(Node child) {
        if (children.remove(child)) child.parent = null;
    }

    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
