/*
 * Static OpenGL ES 2.0 helpers that upload a Bitmap or a raw RGBA camera frame into a 2D texture
 * and that compile and link shader pairs into a program. Both upload methods take -1 to mean
 * create a new texture; any other id is overwritten in place, and the id is returned for the next
 * call. The shader helpers log failures and return 0, and every call needs a current GL context on
 * the calling thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.IntBuffer;

public class GlUtils {

    /**
     * Returns 0 without touching GL when the bitmap is null or recycled, so callers should treat 0
     * as no texture.
     */
    public static int uploadTexture(Bitmap bitmap, int texture, boolean recycle) {
        int[] textures = new int[1];
        if(bitmap == null || bitmap.isRecycled()){
            return 0;
        }
        // A new texture gets its filter and wrap modes set here once; the reuse branch keeps
        // whatever the texture already has.
        if(texture == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // linear filtering, clamp to edge
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            if(bitmap == null || bitmap.isRecycled()){
                return 0;
            }
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);


        } else {
            if(bitmap == null || bitmap.isRecycled()){
                return 0;
            }
            // texSubImage2D writes from offset 0,0 without reallocating, so the bitmap must fit
            // inside the texture's existing size.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
            textures[0] = texture;
        }

        // With recycle set, the bitmap is recycled after upload; callers must not reuse it.
        if(recycle) {
            bitmap.recycle();
        }

        // In the new-texture branch this is the generated id; in the reuse branch it is the
        // caller's id handed back.
        return textures[0];
    }


    public static int compileShader(String sSource, int iType) {
        int[] compiled = new int[1];
        int iShader = GLES20.glCreateShader(iType);
        GLES20.glShaderSource(iShader, sSource);
        GLES20.glCompileShader(iShader);

        GLES20.glGetShaderiv(iShader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // When compilation fails, the info log is written and the shader is deleted, so the
        // returned 0 holds no GL object.
        if (compiled[0] == 0) {
            Log.d("Load Shader Failed", "Compilation\n"
                    + GLES20.glGetShaderInfoLog(iShader));
            GLES20.glDeleteShader(iShader);
            return 0;
        }
        return iShader;
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int[] link = new int[1];
        int vShader = compileShader(vertexSource, GLES20.GL_VERTEX_SHADER);
        if (vShader == 0) {
            Log.d("Load Program", "Vertex Shader Failed");
            return 0;
        }
        int fShader = compileShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER);
        if (fShader == 0) {
            Log.d("Load Program", "Fragment Shader Failed");
            // The vertex shader is deleted so that a fragment failure leaves no shader behind.
            GLES20.glDeleteShader(vShader);
            return 0;
        }

        int program = GLES20.glCreateProgram();

        GLES20.glAttachShader(program, vShader);
        GLES20.glAttachShader(program, fShader);

        GLES20.glLinkProgram(program);

        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, link, 0);
        // GL_LINK_STATUS is GL_TRUE (1) or GL_FALSE (0), so this branch catches a failed link.
        if (link[0] <= 0) {
            Log.d("Load Program", "Linking Failed");
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteShader(vShader);
            GLES20.glDeleteShader(fShader);
            return 0;
        }
        // Deleting the shaders after a successful link only flags them; GL keeps them alive while
        // they stay attached to the returned program.
        GLES20.glDeleteShader(vShader);
        GLES20.glDeleteShader(fShader);
        return program;
    }

    public static int uploadPreviewFrame(
            IntBuffer textureBuffer,
            Camera.Size previewSize,
            int texture
    ) {
        int[] textures = new int[1];
        if (texture == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // linear filtering, clamp to edge
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Reads width times height RGBA pixels of 4 bytes each, so a 640x480 preview needs
            // 640*480*4 = 1,228,800 bytes in the buffer.
            GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                    previewSize.width, previewSize.height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, textureBuffer);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            // Updates the texture in place, so previewSize must fit within the size the texture
            // was first allocated with.
            GLES20.glTexSubImage2D(
                    GLES20.GL_TEXTURE_2D, 0, 0, 0,
                    previewSize.width, previewSize.height,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, textureBuffer);
            textures[0] = texture;
        }
        return textures[0];
    }


}
