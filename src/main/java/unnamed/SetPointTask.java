/*
 * Queued task that uploads a PointF as one vec2 uniform when it is run on the GL thread.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

public class SetPointTask implements Runnable {
    public final GlFilter program;
    // Uniform location in the active shader program
    public final int location;
    public final PointF value;

    public SetPointTask(GlFilter program, int location, PointF value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        // x and y are copied into a fresh array when the task runs, so the point's values at that
        // moment are sent.
        GLES20.glUniform2fv(location, 1, new float[]{value.x, value.y}, 0);
    }
}
