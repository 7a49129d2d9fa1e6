/*
 * Queued task that uploads a float array uniform when it is run on the GL thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class SetFloatArrayTask implements Runnable {
    public final GlFilter program;
    // Uniform location in the active shader program
    public final int location;
    public final float[] value;

    public SetFloatArrayTask(GlFilter program, int location, float[] value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        // Count is value.length, so three floats fill uniform float a[3]; the write goes to the
        // program currently in use.
        GLES20.glUniform1fv(location, value.length, FloatBuffer.wrap(value));
    }
}
