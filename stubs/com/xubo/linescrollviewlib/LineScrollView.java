// Stand-in for the LineScrollView library: shows lines of text in a column that scrolls upward
// continuously, wrapping around to the first line.
package com.xubo.linescrollviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class LineScrollView extends ScrollView {
    private static final long FRAME_MS = 40;
    private final LinearLayout column;
    private final int step;
    private int lineCount;

    // Scrolls one step; the lines are laid out twice, so jumping back by one copy's height
    // looks seamless.
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (lineCount > 0 && column.getChildCount() > lineCount) {
                int copyHeight = column.getChildAt(lineCount).getTop();
                if (copyHeight > getHeight()) {
                    int y = getScrollY() + step;
                    scrollTo(0, y >= copyHeight ? y - copyHeight : y);
                }
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public LineScrollView(Context context) {
        this(context, null);
    }

    public LineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        step = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public void setLines(List<String> lines) {
        column.removeAllViews();
        lineCount = lines == null ? 0 : lines.size();
        for (int copy = 0; copy < 2 && lineCount > 0; copy++) {
            for (String line : lines) {
                TextView t = new TextView(getContext());
                t.setText(line);
                t.setPadding(0, step * 4, 0, step * 4);
                column.addView(t);
            }
        }
        scrollTo(0, 0);
        restart();
    }

    private void restart() {
        removeCallbacks(tick);
        if (isAttachedToWindow() && lineCount > 0) postDelayed(tick, FRAME_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
