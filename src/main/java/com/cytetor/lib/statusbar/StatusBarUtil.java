/*
 * Makes the status bar transparent with content drawn under it and picks the icon colour. The two
 * maker-specific cases go to MIUIHelper or FlymeHelper, and their result is returned. It also
 * reads the system status bar height.
 */
package com.cytetor.lib.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Lays the content under a transparent status bar; light asks for dark icons, through the
     * maker's own flag on MIUI and Flyme and the platform flag elsewhere.
     */
    public static boolean setSinkStatusBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        boolean miui = "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        boolean flyme = "meizu".equalsIgnoreCase(Build.MANUFACTURER);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The platform light flag needs API 23. In the two maker cases it is left off, so only the
        // helper sets dark icons.
        if (light && !miui && !flyme && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (miui) {
            return new MIUIHelper().setStatusBarLightMode(activity, light);
        }
        if (flyme) {
            return new FlymeHelper().setStatusBarLightMode(activity, light);
        }
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the system has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
