/*
 * Panel that sets text alignment and shadow style for a TextFixedView. initViews inflates
 * edit_setting_view, attaches a shared click listener to each alignment frame and its image, loads
 * normal and pressed images, preselects left alignment and attaches a ShadowLayerListener to the
 * shadow seek bar. After setTextFixedView has stored the view, updateAlignment copies the drawer's
 * shadow and alignment into the seek bar and the three images. loadShadows fills the seek bar's
 * preview bitmaps, which its onDraw reads by index.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.utils.SelectorImageView;

import unnamed.AlignRightClickListener;
import unnamed.DisplayUtil;
import unnamed.AlignCenterClickListener;
import unnamed.AlignLeftClickListener;
import unnamed.ShadowLayerListener;
import unnamed.TextDrawer;

public class SettingView extends FrameLayout {

	/**
	 * Each alignment option has a frame and an image inside it, and both carry the same click
	 * listener.
	 */
	public FrameLayout leftAlignFrame, centreAlignFrame, rightAlignFrame;
	public SelectorImageView leftAlignImg, centreAlignImg, rightAlignImg;

	/**
	 * Exposed through getHandler for code that posts work to this view's thread.
	 */
	public Handler handler = new Handler();

	public TextFixedView textView;

	/**
	 * Field initializers run before each constructor body calls initViews, so the three listeners
	 * already exist when they are attached.
	 */
	public View.OnClickListener leftClickListener = new AlignLeftClickListener(this);

	public View.OnClickListener centreClickListener = new AlignCenterClickListener(this);

	public View.OnClickListener rightClickListener = new AlignRightClickListener(this);

	public ShadowSeekBar shadowSeekBar;
	
	public SettingView(Context context){
		super(context);

		this.initViews();
	}

	public SettingView(Context context, AttributeSet attrs){
		super(context, attrs);

		this.initViews();
	}

	/**
	 * Static getters give outside code direct access to these fields.
	 */
	public static Handler getHandler(SettingView view){
		return view.handler;
	}

	public static TextFixedView getTextView(SettingView view){
		return view.textView;
	}

	public static SelectorImageView getLeftAlignImg(SettingView view){
		return view.leftAlignImg;
	}

	public static SelectorImageView getCentreAlignImg(SettingView view){
		return view.centreAlignImg;
	}

	public static SelectorImageView getRightAlignImg(SettingView view){
		return view.rightAlignImg;
	}

	//Update alignment view for status.
	public void updateAlignment(){
		/* Set the pointer for seekbar. */
		TextDrawer.ShadowDirection align = this.textView.getTextDrawer().getPaintShadowLayer();
		// The seek bar position is the ShadowDirection ordinal; a style that matches no value leaves
		// the bar where it was.
		for(int i = 0; i < TextDrawer.ShadowDirection.values().length; i++){ //To get enumeration by position(for text drawer)
			// The seek bar position is the enum ordinal, such as 3 for the fourth ShadowDirection
			// value, which matches the seek bar's snap index.
			if(align == TextDrawer.ShadowDirection.values()[i]){ //Set the pointer to seekbar(shadow)
				this.shadowSeekBar.setNowPosition(i);
				break;
			}
		}

		TextDrawer.TextAlign text = this.textView.getTextDrawer().getAlignment();
		// Each listed case selects one image and clears the other two.
		switch(text){ //Set the pointer to three alignment view(text)
			case LEFT:
				this.leftAlignImg.setSelected(true);
				this.centreAlignImg.setSelected(false);
				this.rightAlignImg.setSelected(false);
				break;
			case CENTER:
				this.leftAlignImg.setSelected(false);
				this.centreAlignImg.setSelected(true);
				this.rightAlignImg.setSelected(false);
				break;
			case RIGHT:
				this.leftAlignImg.setSelected(false);
				this.centreAlignImg.setSelected(false);
				this.rightAlignImg.setSelected(true);
				break;
		}
	}

	public final void initViews(){
        //Inflate the layout into this view.
		LayoutInflater inflater = (LayoutInflater) SettingView.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.edit_setting_view, this, true);

		SettingView.this.shadowSeekBar = (ShadowSeekBar) SettingView.this.findViewById(R.id.shadow_seek_bar);

		SettingView.this.leftAlignFrame = (FrameLayout) SettingView.this.findViewById(R.id.alignment_left_fl);
		SettingView.this.centreAlignFrame = (FrameLayout) SettingView.this.findViewById(R.id.alignment_centre_fl);
		SettingView.this.rightAlignFrame = (FrameLayout) SettingView.this.findViewById(R.id.alignment_right_fl);

		SettingView.this.leftAlignImg = (SelectorImageView) SettingView.this.findViewById(R.id.alignment_left_img);
		SettingView.this.centreAlignImg = (SelectorImageView) SettingView.this.findViewById(R.id.alignment_centre_img);
		SettingView.this.rightAlignImg = (SelectorImageView) SettingView.this.findViewById(R.id.alignment_right_img);

		// Frame and image share a listener, so a tap on either one sets the same alignment.
		SettingView.this.leftAlignFrame.setOnClickListener(SettingView.this.leftClickListener);
		SettingView.this.leftAlignImg.setOnClickListener(SettingView.this.leftClickListener);

		SettingView.this.centreAlignFrame.setOnClickListener(SettingView.this.centreClickListener);
		SettingView.this.centreAlignImg.setOnClickListener(SettingView.this.centreClickListener);

		SettingView.this.rightAlignFrame.setOnClickListener(SettingView.this.rightClickListener);
		SettingView.this.rightAlignImg.setOnClickListener(SettingView.this.rightClickListener);

		// Both asset paths must be set before loadImages below reads them.
		SettingView.this.leftAlignImg.setImgPath("text/text_ui/img_alignment_left.png");
		SettingView.this.leftAlignImg.setImgPressedPath("text/text_ui/img_alignment_left_pressed.png");

		SettingView.this.centreAlignImg.setImgPath("text/text_ui/img_alignment_center.png");
		SettingView.this.centreAlignImg.setImgPressedPath("text/text_ui/img_alignment_center_pressed.png");

		SettingView.this.rightAlignImg.setImgPath("text/text_ui/img_alignment_right.png");
		SettingView.this.rightAlignImg.setImgPressedPath("text/text_ui/img_alignment_right_pressed.png");

		SettingView.this.leftAlignImg.loadImages();
		SettingView.this.centreAlignImg.loadImages();
		SettingView.this.rightAlignImg.loadImages();

		// Left is shown as selected until updateAlignment reads the real alignment.
		SettingView.this.leftAlignImg.setSelected(true);

		SettingView.this.shadowSeekBar.setListener(new ShadowLayerListener(this));
	}

	/**
	 * Fills ShadowSeekBar.shadowBitmaps with the ten preview images.
	 */
	public void loadShadows(){
		this.shadowSeekBar.loadShadowBitmaps();
	}

	@Override
	public void onSizeChanged(int width, int height, int oldw, int oldh){
		// When DisplayUtil.getScreenWidth reports 480 or less, four rows get fixed, smaller
		// heights of 70, 30, 40 and 30 dp.
		if(DisplayUtil.getScreenWidth(this.getContext()) <= 480){
			View view = this.findViewById(R.id.ll_1);
			// The cast to FrameLayout.LayoutParams requires each of these views to sit directly in
			// a FrameLayout.
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
			lp.height = DisplayUtil.dpToPx(this.getContext(), 70);

			view.setLayoutParams(lp);

			View view2 = this.findViewById(R.id.text_1);
			lp = (FrameLayout.LayoutParams) view2.getLayoutParams();
			lp.height = DisplayUtil.dpToPx(this.getContext(), 30);
			view2.setLayoutParams(lp);

			View view3 = this.findViewById(R.id.ll_3);
			lp = (FrameLayout.LayoutParams) view3.getLayoutParams();
			lp.height = DisplayUtil.dpToPx(this.getContext(), 40);
			view3.setLayoutParams(lp);

			view2 = this.findViewById(R.id.text_2);
			lp = (FrameLayout.LayoutParams) view2.getLayoutParams();
			lp.height = DisplayUtil.dpToPx(this.getContext(), 30);
			view2.setLayoutParams(lp);
		}
	}

	/**
	 * Must be called before updateAlignment, which reads the drawer of this view without a null
	 * check.
	 */
	public void setTextFixedView(TextFixedView view){
		this.textView = view;
	}
}
