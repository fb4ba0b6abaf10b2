// Stand-in for the MagicIndicator library: draws a (rounded) line under the selected title,
// sliding between titles as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titles = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private int position;
    private float offset;
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; invalidate(); }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }
    public List<Integer> getColors() { return colors; }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    /**
     * Mode 1, the library's MODE_WRAP_CONTENT (a line as wide as the title's text), is not defined
     * here; any mode but MODE_EXACTLY spans the whole title view, as MODE_MATCH_EDGE does.
     */
    private float left(Rect r) {
        return mode == MODE_EXACTLY ? r.exactCenterX() - lineWidth / 2 : r.left;
    }

    private float right(Rect r) {
        return mode == MODE_EXACTLY ? r.exactCenterX() + lineWidth / 2 : r.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) {
            return;
        }
        int i = Math.max(0, Math.min(position, titles.size() - 1));
        Rect cur = titles.get(i);
        Rect next = titles.get(Math.min(i + 1, titles.size() - 1));
        line.left = left(cur) + (left(next) - left(cur)) * offset;
        line.right = right(cur) + (right(next) - right(cur)) * offset;
        line.bottom = getHeight();
        line.top = line.bottom - lineHeight;
        // Only the current title's colour is used, unlike the library, which blends it toward the
        // next title's colour by the scroll offset.
        Integer color = colors.isEmpty() ? null : colors.get(i % colors.size());
        paint.setColor(color == null ? 0xFFFFFFFF : color);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager is dragging or settling, onPageScrolled moves the line instead.
        if (scrollState == 0) {
            this.position = position;
            this.offset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
        invalidate();
    }
}
