/*
 * Queued task that sets one int uniform, such as a sampler's texture unit, on the GL thread.
 */
package unnamed;

import android.opengl.GLES20;

public class SetIntTask implements Runnable {
    public final GlFilter program;
    // Uniform location in the active shader program
    public final int location;
    public final int value;

    public SetIntTask(GlFilter program, int location, int value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        // Applies to the program currently in use.
        GLES20.glUniform1i(location, value);
    }
}
