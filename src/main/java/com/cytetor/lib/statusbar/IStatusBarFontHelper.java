/*
 * Contract for setting status-bar light mode, returning whether it took effect.
 */
package com.cytetor.lib.statusbar;

import android.app.Activity;

public interface IStatusBarFontHelper {
    boolean setStatusBarLightMode(Activity activity, boolean isLightMode);
}
