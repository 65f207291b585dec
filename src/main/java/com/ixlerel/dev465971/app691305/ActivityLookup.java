/*
 * Maps the running activity to its slot in the activity_000_classes string array, resolves a class
 * name against that same array, and routes toolbar menu picks. The array holds class names
 * relative to the package, so both lookups put the package name and a dot in front.
 */
package com.ixlerel.dev465971.app691305;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

final class ActivityLookup {
    /**
     * Returns the position of the context's own class in the array, or -1 if it is not listed;
     * e.g. entries {"Home","Website"} and a context of class pkg.Website give 1.
     */
    static int indexOfActivity(Context context) {
        String[] activityClasses = context.getResources().getStringArray(R.array.activity_000_classes);
        String pkgAndClassName = context.getClass().getName();
        String pkgPrefix = context.getPackageName() + ".";
        int i = 0;
        for (String cls : activityClasses) {
            if (pkgAndClassName.equals(pkgPrefix + cls)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * The match ignores case but returns the array's own spelling with the package in front; an
     * unmatched name gives an empty string, not null.
     */
    static String resolveActivityName(Context context, String className) {
        for (int arrayId : new int[]{R.array.activity_000_classes}) {
            for (String activityClass : context.getResources().getStringArray(arrayId)) {
                if (activityClass.equalsIgnoreCase(className)) {
                    return context.getPackageName() + "." + activityClass;
                }
            }
        }
        return "";
    }

    /**
     * Returns true only for ids acted on here; any other id returns false.
     */
    static boolean handleMenuItem(AppCompatActivity activity, MenuItem item) {
        boolean returnValue;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            returnValue = Navigation.goHome(activity);
        } else if (id == R.id.about) {
            returnValue = Navigation.showAbout(activity);
        } else if (id == R.id.intercom) {
            returnValue = false;
        } else if (id != R.id.preferences) {
            returnValue = false;
        } else {
            Intent i = new Intent(activity, AndromoPreferencesActivity.class);
            // CLEAR_TOP closes the activities above a preferences screen already in the task
            // instead of stacking a second one.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            returnValue = true;
        }
        return returnValue;
    }
}
