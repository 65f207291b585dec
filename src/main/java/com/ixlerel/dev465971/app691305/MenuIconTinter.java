/*
 * Tints a menu item's icon in place, skipping a null item or icon, and sets the wrapped, tinted
 * drawable back on the item.
 */
package com.ixlerel.dev465971.app691305;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;

public final class MenuIconTinter {
    public static void tintMenuItemIcon(MenuItem menuItem, int iconTint) {
        if (menuItem != null) {
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                // Wrap the icon so the tint also applies on older platform versions
                Drawable wrap = DrawableCompat.wrap(icon);
                // mutate() keeps the tint off other drawables sharing this icon's state.
                DrawableCompat.setTint(wrap.mutate(), iconTint);
                menuItem.setIcon(wrap);
            }
        }
    }
}
