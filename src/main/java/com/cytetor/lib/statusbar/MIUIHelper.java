/*
 * Sets dark status-bar text through vendor-specific window APIs found by reflection: it reads a
 * static flag constant from a layout-params class and calls a setExtraFlags method on the window's
 * runtime class. It returns true only when every reflective step succeeds; otherwise it prints the
 * stack trace and returns false.
 */
package com.cytetor.lib.statusbar;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MIUIHelper implements IStatusBarFontHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean isLightMode) {
        boolean result = false;
        if(activity == null){
            return false;
        }
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                // Light mode passes the flag as both arguments, and dark mode passes 0 and then
                // the flag, so only the first argument differs between the two branches.
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isLightMode) {
                    //状态栏亮色且黑色字体
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    setExtraFlags.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
