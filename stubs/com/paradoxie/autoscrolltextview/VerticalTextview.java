// Stand-in for the AutoScrollTextView library's VerticalTextview: shows a list of texts one line
// at a time, sliding to the next line after the still time while auto scroll is on.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no item click listener, unlike the library's VerticalTextview, which offers
 * setOnItemClickListener.
 */
public class VerticalTextview extends TextSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private int index;
    private long stillTime = 3000;
    private float textSizeSp = 14f;
    private int padding;
    private int textColor = 0xFF000000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.size() > 1) {
                index = (index + 1) % texts.size();
                setText(texts.get(index));
            }
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            t.setSingleLine();
            t.setEllipsize(TextUtils.TruncateAt.END);
            style(t);
            return t;
        });
        setAnimTime(300);
    }

    private void style(TextView t) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
    }

    public void setTextList(List<String> list) {
        texts.clear();
        if (list != null) texts.addAll(list);
        index = 0;
        setCurrentText(texts.isEmpty() ? "" : texts.get(0));
    }

    /** Text size in sp, padding in px on every side, and text colour, for every line. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSizeSp = textSize;
        this.padding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) style((TextView) child);
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long time) {
        setInAnimation(slide(1f, 0f, 0f, 1f, time));
        setOutAnimation(slide(0f, -1f, 1f, 0f, time));
    }

    private static Animation slide(float fromY, float toY, float fromAlpha, float toAlpha, long time) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(time);
        return set;
    }

    public void startAutoScroll() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
