package animation;

import z4.a_2;

public class ScaleDrawable extends a_2 {
    /**
     * Three scale factors, each starting at 1, that updaters write into by index.
     */
    public float[] scales = {1, 1, 1};
    public ScaleDrawable () {

    }
}
