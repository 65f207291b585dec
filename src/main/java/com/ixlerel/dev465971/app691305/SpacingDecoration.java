/*
 * Puts an equal gap around and between RecyclerView items by offsetting each item by half the
 * spacing and padding the list by the same half.
 */
package com.ixlerel.dev465971.app691305;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int padding;

    /**
     * Half the requested spacing per side, e.g. 8dp gives 4dp: two neighbours add up to 8dp
     * between them, and the list padding adds 4dp at the edges.
     */
    public SpacingDecoration(Context context, float spacingDp) {
        this.padding = DisplayUtils.toPixels(context, spacingDp / 2f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The left padding doubles as a marker, so setPadding runs once and not for every item;
        // turning clipping off lets items scroll through the padded band.
        if (parent.getPaddingLeft() != padding) {
            parent.setPadding(padding, padding, padding, padding);
            parent.setClipToPadding(false);
        }

        outRect.top = padding;
        outRect.bottom = padding;

        outRect.left = padding;
        outRect.right = padding;
    }
}
