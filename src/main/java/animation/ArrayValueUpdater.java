/*
 * Copies each animated value into one slot of a ScaleDrawable's scales array, then invalidates the
 * drawable so it redraws with the new value.
 */
package animation;

import android.animation.ValueAnimator;

public class ArrayValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleDrawable drawable;
    public final int index;

    public ArrayValueUpdater(ScaleDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, and index must lie within scales, which has
        // three slots by default.
        drawable.scales[index] = (float) animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
