/*
 * Drawable holding three scale factors, each starting at 1, that animators update one slot at a
 * time.
 */
package animation;

public class ScaleDrawable extends BaseDrawable {
    public float[] scales = {1, 1, 1};
    public ScaleDrawable () {

    }
}
