// Stand-in for the MagicIndicator library: a text tab title in normalColor, or selectedColor
// while selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int pad = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int color) {
        normalColor = color;
        if (!isSelected()) setTextColor(color);
    }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int color) {
        selectedColor = color;
        if (isSelected()) setTextColor(color);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // This stub also marks the view as selected, which setNormalColor and setSelectedColor
        // check to repaint at once.
        setSelected(true);
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        setTextColor(normalColor);
    }
}
