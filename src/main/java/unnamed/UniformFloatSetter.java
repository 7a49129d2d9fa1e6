/*
 * Runnable that sets one float uniform via glUniform1f, which acts on the current program, so it
 * must run on the GL thread with that program in use.
 */
package unnamed;

import android.opengl.GLES20;

public class UniformFloatSetter implements Runnable{
    public final GlFilter program;
    // Uniform location in the active shader program
    public final int location;
    public final float value;

    public UniformFloatSetter(GlFilter program, int location, float value) {
        this.program = program;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        GLES20.glUniform1f(location, value);
    }
}
