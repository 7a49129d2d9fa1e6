/*
 * Wraps another Drawable and forwards drawing, sizing, state, level, alpha, filter and tint calls
 * to it, so the wrapper can stand in wherever the inner drawable was used. It registers itself as
 * the inner drawable's callback and passes that drawable's invalidate and schedule requests on as
 * its own, so they reach whatever host holds the wrapper. DrawableCompat handles the mirroring,
 * hotspot and tint calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A Drawable that forwards its calls to a wrapped Drawable.
 */
public class DelegatingDrawable extends Drawable implements Drawable.Callback {
	/**
	 * Methods use it without checks, so it must be non-null before this drawable is drawn or
	 * queried.
	 */
	public Drawable delegate;

	public DelegatingDrawable(Drawable delegate) {
		this.setDelegate(delegate);
	}

	public Drawable getDelegate() {
		return delegate;
	}

	/**
	 * Detaches the old drawable's callback first so it can no longer invalidate this wrapper, then
	 * attaches the new one; null leaves no delegate.
	 */
	public void setDelegate(Drawable d) {
		if (delegate != null)
			delegate.setCallback(null);

		delegate = d;

		if (delegate != null)
			delegate.setCallback(this);
	}

	@Override
	public void draw(Canvas canvas) {
		delegate.draw(canvas);
	}

	@Override
	public int getChangingConfigurations() {
		return delegate.getChangingConfigurations();
	}

	/**
	 * Returns the inner drawable's current drawable, not this wrapper.
	 */
	@Override
	public Drawable getCurrent() {
		return delegate.getCurrent();
	}

	@Override
	public int getIntrinsicHeight() {
		return delegate.getIntrinsicHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		return delegate.getIntrinsicWidth();
	}

	@Override
	public int getMinimumHeight() {
		return delegate.getMinimumHeight();
	}

	@Override
	public int getMinimumWidth() {
		return delegate.getMinimumWidth();
	}

	@Override
	public int getOpacity() {
		return delegate.getOpacity();
	}

	@Override
	public boolean getPadding(Rect padding) {
		return delegate.getPadding(padding);
	}

	@Override
	public int[] getState() {
		return delegate.getState();
	}

	@SuppressWarnings("deprecation")
	@Override
	public Region getTransparentRegion() {
		return delegate.getTransparentRegion();
	}

	/**
	 * Any invalidate from the delegate becomes an invalidate of this wrapper, which its own
	 * callback then handles.
	 */
	@Override
	public void invalidateDrawable(Drawable who) {
		invalidateSelf();
	}

	@Override
	public boolean isAutoMirrored() {
		return DrawableCompat.isAutoMirrored(delegate);
	}

	@Override
	public boolean isStateful() {
		return delegate.isStateful();
	}

	@Override
	public void jumpToCurrentState() {
		DrawableCompat.jumpToCurrentState(delegate);
	}

	/**
	 * Keeps the delegate's bounds equal to the wrapper's, so it draws in the same rectangle.
	 */
	@Override
	public void onBoundsChange(Rect bounds) {
		delegate.setBounds(bounds);
	}

	/**
	 * Returns the delegate's answer, which tells the framework whether the level change needs a
	 * redraw.
	 */
	@Override
	public boolean onLevelChange(int level) {
		return delegate.setLevel(level);
	}

	/**
	 * Re-posts the delegate's runnable under this wrapper, so animations in the delegate keep
	 * running through the wrapper's host.
	 */
	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		scheduleSelf(what, when);
	}

	@Override
	public void setAlpha(int alpha) {
		delegate.setAlpha(alpha);
	}

	@Override
	public void setAutoMirrored(boolean mirrored) {
		DrawableCompat.setAutoMirrored(delegate, mirrored);
	}

	@Override
	public void setChangingConfigurations(int configs) {
		delegate.setChangingConfigurations(configs);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		delegate.setColorFilter(cf);
	}

	@Override
	public void setDither(boolean dither) {
		delegate.setDither(dither);
	}

	@Override
	public void setFilterBitmap(boolean filter) {
		delegate.setFilterBitmap(filter);
	}

	@Override
	public void setHotspot(float x, float y) {
		DrawableCompat.setHotspot(delegate, x, y);
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom) {
		DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom);
	}

	@Override
	public boolean setState(int[] state) {
		return delegate.setState(state);
	}

	@Override
	public void setTint(int tint) {
		DrawableCompat.setTint(delegate, tint);
	}

	@Override
	public void setTintList(ColorStateList tint) {
		DrawableCompat.setTintList(delegate, tint);
	}

	@Override
	public void setTintMode(PorterDuff.Mode tintMode) {
		DrawableCompat.setTintMode(delegate, tintMode);
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		return (super.setVisible(visible, restart)) || delegate.setVisible(visible, restart);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		unscheduleSelf(what);
	}
}
