/*
 * Queued task that uploads one 4x4 matrix uniform when it is run on the GL thread.
 */
package unnamed;

import android.opengl.GLES20;

public class SetMatrixTask implements Runnable {
    public final GlFilter program;
    // Uniform location in the active shader program
    public final int location;
    public final float[] value;

    public SetMatrixTask(GlFilter program, int location, float[] value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        // Reads 16 floats from index 0 in column-major order, since transpose is false.
        GLES20.glUniformMatrix4fv(location, 1, false, value, 0);
    }
}
