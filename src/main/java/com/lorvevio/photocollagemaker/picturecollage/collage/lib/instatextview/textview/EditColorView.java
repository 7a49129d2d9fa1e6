/*
 * Edits the text and background colors of a TextFixedView through two solid-color galleries, two
 * texture galleries, two alpha seek bars and a background button, all taken from the inflated
 * edit_color_view layout. setColorListener must store the view first, since syncWithTextDrawer
 * does nothing while textView is null. syncWithTextDrawer then reads the drawer's color indices
 * and alphas into the pointers, bars and fields, and only then installs the listeners through
 * setListeners. A color index below Config.basicColorCount names a solid color, and a larger one
 * names a texture at index minus that count. Each alpha bar runs inverted, with progress equal to
 * 255 minus the alpha.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.instatextview.edit.TextFixedView;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.sysbackground.widget.colorgallery.ColorGalleryView;

import unnamed.BgButtonClickListener;
import unnamed.BgTextureAdapter;
import unnamed.ColorPickerListener;
import unnamed.ColorSwatchCallback;
import unnamed.TextAlphaSeekListener;
import unnamed.BgAlphaSeekListener;
import unnamed.Config;
import unnamed.TextureSelectListener;
import unnamed.DisplayUtil;
import unnamed.TextTextureAdapter;
import unnamed.TextTextureChangeListener;

public class EditColorView extends FrameLayout {

	//Font color gallery View
	public ColorGalleryView textColorGallery;
	
	//Font color texture gallery View
	public TextureGalleryView textTextureGallery;
	
	//Background color gallery View
	public ColorGalleryView bgColorGallery;
	
	//Background color texture gallery View
	public TextureGalleryView bgTextureGallery;
	
	//Background color texture transparent bar
	public SeekBar bgAlphaBar;
	
	//Font color texture transparent bar
	public SeekBar textAlphaBar;
	
	//TextFixedView object
	public TextFixedView textView;
	
	/**
	 * Text alpha from 0 to 255; the default 255 puts textAlphaBar at progress 0.
	 */
	public int textAlpha = 255;
	
	//Whether the selected font color
	public boolean textColorSelected = true;
	
	//Background color alpha
	public int bgAlpha = 128;
	
	//Background color View
	public ImageView btnBgColor;
	
	//Whether the background color is solid color.(false is texture)
	public boolean bgIsColor = true;
	
	
	//Font color
	public boolean textIsColor = false;
	
	/**
	 * Combined background index: below Config.basicColorCount it is a solid color, otherwise a
	 * texture position plus that count, as syncWithTextDrawer stores it.
	 */
	public int bgPosition = 33;
	
	/**
	 * Checked by onSizeChanged; while it is false, every size change applies the gallery sizes
	 * again.
	 */
	public boolean sizeApplied = false;
	
	public EditColorView(Context context){
		super(context);
		this.initViews();
	}

	public EditColorView(Context context, AttributeSet attrs){
		super(context, attrs);

		this.initViews();
		
	}

	/**
	 * These static getters and setters give outside code direct access to the fields; each setter
	 * returns the value it stores.
	 */
	public static int getTextAlpha(EditColorView view){
		return view.textAlpha;
	}

	public static int setTextAlpha(EditColorView view, int textAlpha){
		view.textAlpha = textAlpha;
		return textAlpha;
	}

	public static ImageView getBtnBgColor(EditColorView view){
		return view.btnBgColor;
	}

	public static TextFixedView getTextView(EditColorView view){
		return view.textView;
	}

	public static TextureGalleryView getTextTextureGallery(EditColorView view){
		return view.textTextureGallery;
	}

	public static ColorGalleryView getTextColorGallery(EditColorView view){
		return view.textColorGallery;
	}

	public static boolean accessTextColorSelected(EditColorView view){
		return view.textColorSelected;
	}

	public static boolean setTextIsColor(EditColorView view, boolean textIsColor){
		view.textIsColor = textIsColor;
		return textIsColor;
	}

	public static int getBgAlpha(EditColorView view){
		return view.bgAlpha;
	}

	public static int setBgAlpha(EditColorView view, int bgAlpha){
		view.bgAlpha = bgAlpha;
		return bgAlpha;
	}

	public static TextureGalleryView getBgTextureGallery(EditColorView view){
		return view.bgTextureGallery;
	}

	public static ColorGalleryView getBgColorGallery(EditColorView view){
		return view.bgColorGallery;
	}

	public static boolean isBgIsColor(EditColorView view){
		return view.bgIsColor;
	}

	public static int getBgPosition(EditColorView view){
		return view.bgPosition;
	}

	public static int setBgPosition(EditColorView view, int bgPosition){
		view.bgPosition = bgPosition;
		return bgPosition;
	}

	public static boolean isTextIsColor(EditColorView view){
		return view.textIsColor;
	}

	/**
	 * Does nothing unless a TextFixedView with a drawer has been set; a negative text index leaves
	 * the text galleries and textAlpha untouched.
	 */
	public void syncWithTextDrawer(){
		if(this.textView != null && this.textView.getTextDrawer() != null){
                int textColorPosi = this.textView.getTextDrawer().getTextColorIndex();
				// A solid text color shows the color pointer, hides the texture pointer and parks
				// the texture gallery at 6.
				if(textColorPosi >= 0 && textColorPosi < Config.basicColorCount){
                    this.textColorSelected = true;
					this.textTextureGallery.setPointTo(6);
					this.textColorGallery.setPointTo(textColorPosi);
					this.textAlpha = this.textView.getTextDrawer().getTextAlpha();
					// The bar is inverted: a drawer alpha of 200 gives progress 55.
					this.textAlphaBar.setProgress(255 - this.textAlpha);

					this.textColorGallery.setPointerVisibility(View.VISIBLE);
					this.textTextureGallery.setPointerVisibility(View.INVISIBLE);

                    this.textColorGallery.invalidate();
					this.textTextureGallery.invalidate();
				} else if(textColorPosi >= Config.basicColorCount){
					this.textColorSelected = false;
					this.textColorGallery.setPointTo(33);
					this.textTextureGallery.setPointTo(textColorPosi - Config.basicColorCount);
					this.textAlpha = this.textView.getTextDrawer().getTextAlpha();
					this.textAlphaBar.setProgress(255 - this.textAlpha);

					this.textColorGallery.setPointerVisibility(View.INVISIBLE);
					this.textTextureGallery.setPointerVisibility(View.VISIBLE);

					this.textColorGallery.invalidate();
					this.textTextureGallery.invalidate();
				}

                int bgColorPosi = this.textView.getTextDrawer().getBgColorIndex();
				if(bgColorPosi >= 0 && bgColorPosi < Config.basicColorCount){
					this.bgIsColor = true;
					this.bgPosition = bgColorPosi;
					this.bgTextureGallery.setPointTo(5);
					this.bgColorGallery.setPointTo(this.bgPosition);
					this.bgAlpha = this.textView.getTextDrawer().getBgAlpha();
					this.bgAlphaBar.setProgress(255 - this.bgAlpha);

					this.bgColorGallery.setPointerVisibility(View.VISIBLE);
					this.bgTextureGallery.setPointerVisibility(View.INVISIBLE);
				} else if(bgColorPosi >= Config.basicColorCount){
					this.bgIsColor = false;
					// bgPosition keeps the full index with its offset, while the texture gallery
					// below gets the index minus Config.basicColorCount.
					this.bgPosition = bgColorPosi;
					this.bgColorGallery.setPointTo(33);
					this.bgTextureGallery.setPointTo(bgPosition - Config.basicColorCount);
					this.bgAlpha = this.textView.getTextDrawer().getBgAlpha();
					this.bgAlphaBar.setProgress(255 - this.bgAlpha);

					this.bgColorGallery.setPointerVisibility(View.INVISIBLE);
					this.bgTextureGallery.setPointerVisibility(View.VISIBLE);
				} else{
					this.bgColorGallery.setPointTo(33);
					this.bgTextureGallery.setPointTo(5);
					this.bgColorGallery.setPointerVisibility(View.INVISIBLE);
					this.bgTextureGallery.setPointerVisibility(View.INVISIBLE);
				}

				// The listeners go in only after the pointers and bars reflect the drawer.
				this.setListeners();
		}
	}
	
	/**
	 * Each call makes new listener objects bound to this view and replaces the ones set before.
	 */
	public final void setListeners(){
		this.textColorGallery.setListener(new ColorPickerListener(this));
		this.bgColorGallery.setListener(new ColorSwatchCallback(this));

		this.textAlphaBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
		this.bgAlphaBar.setOnSeekBarChangeListener(new BgAlphaSeekListener(this));
		this.btnBgColor.setOnClickListener(new BgButtonClickListener(this));
		this.textTextureGallery.setOnChangedListener(new TextTextureChangeListener(this));

		this.bgTextureGallery.setOnChangedListener(new TextureSelectListener(this));
	}
	
	/**
	 * Inflates into this view with attach set to true, so every findViewById below searches the
	 * edit_color_view layout.
	 */
	public final void initViews(){
		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.edit_color_view, this, true);

		//Initialize two color gallery.
		this.textColorGallery = (ColorGalleryView) findViewById(R.id.text_color_gallery);
		this.bgColorGallery = (ColorGalleryView) findViewById(R.id.bg_color_gallery);

		this.textColorGallery.setFocusable(true);
		this.textColorGallery.setPointerColor(this.getResources().getColor(R.color.edit_color_text_color));
		this.bgColorGallery.setFocusable(true);
		this.bgColorGallery.setPointerColor(this.getResources().getColor(R.color.edit_color_text_color));

		//Initialize two alpha bar.
		this.textAlphaBar = (SeekBar) findViewById(R.id.text_alpha);
		this.bgAlphaBar = (SeekBar) findViewById(R.id.bg_alpha);

		//Initialize button.
		this.btnBgColor = (ImageView) findViewById(R.id.btn_bg_color);

		//Initialize two gallery view.
		this.textTextureGallery = (TextureGalleryView) findViewById(R.id.text_texture_gallery);
		// Each texture gallery gets its own adapter: text textures here and background textures
		// below.
		this.textTextureGallery.setAdapter(new TextTextureAdapter(this.getContext()));
		
		this.bgTextureGallery = (TextureGalleryView) findViewById(R.id.bg_texture_gallery);
		this.bgTextureGallery.setAdapter(new BgTextureAdapter(this.getContext()));
	}

	@Override
	public void onSizeChanged(int width, int height, int oldw, int oldh){
		// Sizing runs only while sizeApplied is false; for example a 52 dp gallery height gives a
		// pointer of 52 / 5 = 10 and a body of 10 * 4 = 40, because of integer division.
		super.onSizeChanged(width, height, oldw, oldh);

		if(this.sizeApplied){ //If these two color galleries are set sizes.
			this.sizeApplied = true;
		} else{
			int pointerHeight = DisplayUtil.pxToDp(this.getContext(), this.getResources().getDimension(R.dimen.basic_color_gallery_h));
            //Set the layout for modify size.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, DisplayUtil.dpToPx(this.getContext(), pointerHeight), 48);
			this.textColorGallery.setLayoutParams(lp);
			// Both color galleries share one LayoutParams object; the third constructor argument,
			// 48, is the LinearLayout weight.
			this.bgColorGallery.setLayoutParams(lp);

			this.textColorGallery.updateLayout(pointerHeight / 5, pointerHeight / 5 * 4, 0, true);
			this.bgColorGallery.updateLayout(pointerHeight / 5, pointerHeight / 5 * 4, 0, true);

			// Both texture galleries are 40 dp high, are as wide as this view, and get fixed
			// layout values of 30.
			lp= new LinearLayout.LayoutParams(width, DisplayUtil.dpToPx(this.getContext(), 40), 48);
			this.textTextureGallery.setLayoutParams(lp);
			this.textTextureGallery.updateLayout(30, 30, 0, true);
			this.bgTextureGallery.setLayoutParams(lp);
			this.bgTextureGallery.updateLayout(30, 30, 0, true);
		}
	}

	/**
	 * Sets the TextFixedView whose colors this view edits.
	 */
	public void setColorListener(TextFixedView view){
		// Only stores the view; syncWithTextDrawer must run afterwards to load its colors.
		this.textView = view;
	}
}
