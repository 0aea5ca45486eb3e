/*
 * Stand-in for BlurView's RenderScript blur (no registry serves BlurView): a named choice only;
 * this BlurView blurs nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
