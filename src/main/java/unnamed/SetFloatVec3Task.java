/*
 * Queued task that uploads one vec3 uniform when it is run on the GL thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class SetFloatVec3Task implements Runnable {
    public final GlFilter program;
    // Uniform location in the active shader program
    public final int location;
    public final float[] value;

    public SetFloatVec3Task(GlFilter program, int location, float[] value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        // Count 1 reads only the first three floats, into whichever program is currently in use.
        GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(value));
    }
}
