/*
 * An ImageView that reads a tint color state list from its TintableImageView_tint attribute and
 * applies it as a color filter. The constructors load the attribute once. drawableStateChanged
 * then reapplies the filter only when the list varies by state, so states such as pressed can
 * change the tint. Without the attribute the view draws untinted.
 */
package com.ixlerel.dev465971.app691305;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintableImageView extends ImageView {
	private ColorStateList tintList;
	private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

	public TintableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs, 0);
	}

	public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		loadAttributes(context, attrs, defStyleAttr);
	}

	/**
	 * Looks up the color for the current drawable state, falling back to 0 (transparent) when no
	 * state matches. SRC_IN then paints that color wherever the drawable has pixels, keeping the
	 * drawable's alpha.
	 */
	private void applyTint() {
		if (this.tintList != null) {
			setColorFilter(this.tintList.getColorForState(getDrawableState(), 0), this.tintMode);
		}
	}

	private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		if (context != null) {
			try {
				TintTypedArray a = TintTypedArray.obtainStyledAttributes(
						context, 
						attrs, 
						R.styleable.TintableImageView,
						defStyleAttr, 
						0
				);
				// A resource reference is resolved through AppCompatResources. A literal color in
				// the attribute has no resource id and is read directly instead.
				int tintResourceId = a.getResourceId(R.styleable.TintableImageView_tint, 0);
				if (tintResourceId != 0)
					this.tintList = AppCompatResources.getColorStateList(context, tintResourceId);
				else
					this.tintList = a.getColorStateList(R.styleable.TintableImageView_tint);
				a.recycle();
				applyTint();
			} catch (Resources.NotFoundException e) {
			}
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if ((this.tintList != null) && (this.tintList.isStateful())) {
			applyTint();
		}
	}
}
