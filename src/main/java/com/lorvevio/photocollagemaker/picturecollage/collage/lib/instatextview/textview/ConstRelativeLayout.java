package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.LayoutWidthUpdater;

/**
 * Relative layout that keeps its first nonzero height in firstHeight and hands every new width to a
 * LayoutWidthUpdater posted on its handler.
 */
public class ConstRelativeLayout extends RelativeLayout {

	/**
	 * The view's height from its first size change.
	 */
	public int firstHeight = 0;

	/**
	 * Used to post layout changes.
	 */
	public Handler handler = new Handler();
	
	public ConstRelativeLayout(Context context){
		super(context);
	}

	public ConstRelativeLayout(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public ConstRelativeLayout(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}

	public static int accessFirstHeight(ConstRelativeLayout layout){
		return layout.firstHeight;
	}

	public int getFirstHeight(){
		return this.firstHeight;
	}

	/**
	 * Posting through the handler queues the width update to run after the current size-change
	 * callback returns, not inside it.
	 */
	@Override
	public void onSizeChanged(int width, int height, int oldw, int oldh){
		// Remember the height from the first size change only.
		if (this.firstHeight == 0) {
			// A zero first height leaves firstHeight at 0, so the next nonzero height becomes the one
			// kept.
			this.firstHeight = height;
		}

		//Post the new width to update the layout.
		this.handler.post(new LayoutWidthUpdater(this, width));
	}
}
