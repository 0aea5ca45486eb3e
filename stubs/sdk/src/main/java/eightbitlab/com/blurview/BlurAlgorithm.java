/*
 * Stand-in for BlurView's blur algorithm type (no registry serves BlurView): what
 * BlurViewFacade.setBlurAlgorithm takes.
 */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
