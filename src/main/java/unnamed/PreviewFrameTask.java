/*
 * Converts one camera preview frame from YUV to RGBA, uploads it as a texture and hands the byte
 * array back to the camera. The processor's width, height, pixel buffer and texture id are shared
 * state, read and updated by each frame.
 */
package unnamed;

import android.hardware.Camera;

import com.lorvevio.photocollagemaker.picturecollage.collage.lib.filter.gpu.util.GPUImageNativeLibrary;

public class PreviewFrameTask implements Runnable {
    public final PreviewProcessor owner;
    public final Camera.Size previewSize;
    public final byte[] frameData;
    public final Camera camera;

    public PreviewFrameTask(PreviewProcessor owner, Camera.Size previewSize,
                     byte[] frameData, Camera camera) {
        this.owner = owner;
        this.previewSize = previewSize;
        this.frameData = frameData;
        this.camera = camera;
    }

    @Override
    public void run() {
        // Buffers are reallocated when the processor asks for it or when the preview width
        // changes; a change in height alone does not trigger this.
        if (PreviewProcessor.needsResize(this.owner) || PreviewProcessor.getWidth(this.owner) != this.previewSize.width) {
            PreviewProcessor.setWidth(this.owner, this.previewSize.width);
            PreviewProcessor.setHeight(this.owner, this.previewSize.height);
            // The flag is cleared before allocating, so later frames skip this block unless the
            // width changes or the flag is set again.
            PreviewProcessor.setDirty(this.owner, false);
            PreviewProcessor.allocateBuffers(this.owner);
        }
        GPUImageNativeLibrary.YUVtoRBGA(this.frameData, this.previewSize.width, this.previewSize.height, PreviewProcessor.getBuffer(this.owner).array());
        // The previous texture id goes into the upload and the returned id is stored, so each
        // frame's upload receives the id left by the frame before it.
        PreviewProcessor.setTextureId(this.owner, GlUtils.uploadPreviewFrame(PreviewProcessor.getBuffer(this.owner), this.previewSize, PreviewProcessor.getTextureId(this.owner)));
        // Returning the array after conversion lets the camera refill it for a later frame only
        // once its data has been read.
        this.camera.addCallbackBuffer(this.frameData);
    }
}
