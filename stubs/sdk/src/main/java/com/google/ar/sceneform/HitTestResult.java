/*
 * Stand-in for Sceneform's touch hit result (no registry serves Sceneform): the node under a touch.
 * Nothing is drawn, so no node is ever hit and getNode is null.
 */
package com.google.ar.sceneform;

public class HitTestResult {
    private final Node node;

    HitTestResult(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }
}
