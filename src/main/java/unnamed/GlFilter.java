/*
 * Base OpenGL ES 2.0 filter that draws a textured quad with a shader program; by default the
 * program samples one texture and applies a transform matrix. Uniform setters do not call GL
 * directly: they queue tasks in runOnDrawQueue, which onDraw drains right after glUseProgram. A
 * lock guards the queue, so setters can be called from another thread, and their uploads are
 * applied during the next draw. init must run with a current GL context: onInit builds the program
 * and looks up locations, then onInitialized queues the stored intensity and transform. Subclasses
 * extend onInit, onDrawArraysPre and onDestroy.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GlFilter {
    //顶点
    public final String vertexShader;
    //片段着色器
    public final String fragmentShader;
    /**
     * Program handle from GlUtils.createProgram; it stays 0 until onInit runs.
     */
    public int program;
    public int outputWidth;
    public int outputHeight;
    /**
     * Set by onInit and cleared by destroy; while false, onDraw still runs queued tasks but draws
     * nothing.
     */
    public boolean initialized;

    public int positionAttrib;
    public int texCoordAttrib;
    public int inputImageTextureUniform;
    public int transformMatrixUniform;
    /**
     * Location of mixturePercent. The default fragment shader declares no such uniform, so the
     * lookup yields -1, and GL ignores uploads to location -1.
     */
    public int mixturePercentUniform;
    /**
     * Kept so that onInitialized can queue the value again once the uniform location exists.
     */
    public float intensity = 1.0f;
    //变换矩阵，默认为单位矩阵
    public float[] transformMatrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * Pending uniform uploads, guarded by synchronizing on the list itself; runOnDraw fills it and
     * runPendingOnDrawTasks empties it in order.
     */
    public final LinkedList<Runnable> runOnDrawQueue = new LinkedList<>();


    public GlFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public GlFilter() {
        //顶点着色器  片段着色器
        this(
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "uniform mat4 transformMatrix;\n" +
                        "\n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = transformMatrix * vec4(position.xyz, 1.0);\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}",


                "varying highp vec2 textureCoordinate;\n" +
                        " \n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "}");
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    /**
     * glDeleteProgram needs this filter's GL context to be current; program still holds the old
     * handle afterwards.
     */
    public final void destroy() {
        initialized = false;
        GLES20.glDeleteProgram(program);
        onDestroy();
    }

    public void onDestroy() {
    }

    /**
     * The value is stored first so onInitialized can queue it again. The queued upload uses the
     * location held at call time, which is 0 if this is called before onInit.
     */
    public void setIntensity(final float intensity) {
        this.intensity = intensity;
        setFloat(mixturePercentUniform, this.intensity);
    }

    public void setFloat(final int location, final float floatValue) {
//        设置浮点类型
        runOnDraw(new UniformFloatSetter(this, location, floatValue));
    }


    //更新输出的大小
    public void setOutputSize(int outputWidth, int outputHeight) {
        this.outputHeight = outputHeight;
        this.outputWidth = outputWidth;
    }

    public void setPoint(final int location, final PointF point) {
//        设置点坐标
        runOnDraw(new SetPointTask(this, location, point));
    }

    public void onDraw(final int textureId, final FloatBuffer cubeBuffer, final FloatBuffer textureBuffer) {
//        使用着色器程序
        GLES20.glUseProgram(program);
//        执行队列中待处理的任务
        runPendingOnDrawTasks();
        // Pending tasks run before this check, so they are used up even when nothing is drawn.
        if (!initialized) {
            return;
        }

//        设置顶点坐标
        cubeBuffer.position(0);
        // Each vertex takes 2 tightly packed floats, and the strip below draws 4 vertices, so each
        // buffer needs at least 8 floats.
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionAttrib);
//       纹理坐标
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);

        // A textureId of -1 binds nothing, and the sampler reads whatever texture unit 0 holds.
        if (textureId != -1) {
//            激活纹理单元0
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
//            绑定纹理到纹理单元
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
//            采样器使用纹理单元0
            GLES20.glUniform1i(inputImageTextureUniform, 0);
        }
        // Hook for subclasses to set extra state after the attributes and texture are bound and
        // before the draw call.
        onDrawArraysPre();
//        以三角形带绘制四个顶点
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

//        禁用顶点属性数组
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

//        解绑纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

    }

    public void setFloatVec(final int location, final float[] arrayValue) {
        runOnDraw(new SetFloatArrayTask(this, location, arrayValue));
    }

    /**
     * Locks the same list as runPendingOnDrawTasks, so a setter on another thread cannot
     * interleave with draining, and tasks keep their queued order.
     */
    public void runOnDraw(final Runnable runnable) {
        synchronized (runOnDrawQueue) {
            runOnDrawQueue.addLast(runnable);
        }
    }

    /**
     * Stores the caller's array reference, not a copy, so later writes to that array change what
     * onInitialized queues again.
     */
    public void setTransformMatrix(float[] transformMatrix) {
        this.transformMatrix = transformMatrix;
        setMatrix(transformMatrixUniform, transformMatrix);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    /**
     * Order matters: onInit must assign locations before onInitialized queues the uploads that use
     * them.
     */
    public final void init() {
//        初始化
        onInit();
        onInitialized();
    }

    public void setInteger(final int location, final int intValue) {
        runOnDraw(new SetIntTask(this, location, intValue));
    }

    public void setFloatVec2(final int location, final float[] arrayValue) {
        runOnDraw(new SetFloatVec2Task(this, location, arrayValue));
    }

    public int getProgram() {
        return program;
    }

    public void setFloatVec3(final int location, final float[] arrayValue) {
        runOnDraw(new SetFloatVec3Task(this, location, arrayValue));
    }

    public void onDrawArraysPre() {
    }


    public void setFloatVec4(final int location, final float[] arrayValue) {
        runOnDraw(new SetFloatVec4Task(this, location, arrayValue));
    }

    /**
     * The attribute and uniform lookups return -1 for names that are absent from the shader or
     * optimized out of it.
     */
    public void onInit() {
//        创建着色器程序
        program = GlUtils.createProgram(vertexShader, fragmentShader);
//        顶点位置属性
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
//        输入纹理采样器
        inputImageTextureUniform = GLES20.glGetUniformLocation(program, "inputImageTexture");
//        纹理坐标属性
        texCoordAttrib = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
//        混合比例
        mixturePercentUniform = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
        transformMatrixUniform = GLES20.glGetUniformLocation(getProgram(), "transformMatrix");
        initialized = true;

    }

    public void setMatrix(final int location, final float[] matrix) {
        runOnDraw(new SetMatrixTask(this, location, matrix));
    }

    public void onInitialized() {
        setIntensity(intensity);
        setTransformMatrix(transformMatrix);
    }

    /**
     * Tasks run while the lock is held. Java monitors are reentrant, so a task that calls
     * runOnDraw on this thread adds work that this same loop then runs.
     */
    public void runPendingOnDrawTasks() {
        synchronized (runOnDrawQueue) {
            while (!runOnDrawQueue.isEmpty()) {
//                依次取出并执行队列中的任务
                runOnDrawQueue.removeFirst().run();
            }
        }
    }
}
