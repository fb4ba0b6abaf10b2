/*
 * Forwards ViewPager2 page-change events to a MagicIndicator so the indicator follows swipes and
 * selections; bind registers one callback that relays the scroll offset, the selected page and the
 * scroll state unchanged.
 */
package com.cytetor.lib.view;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {

    /**
     * ViewPager2与指示器绑定
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        // Each call registers another callback, so binding the same pair twice relays every event
        // twice.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The indicator gets the raw position and offset.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
