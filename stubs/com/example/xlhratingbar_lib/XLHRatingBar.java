// Stand-in for the local xlhratingbar_lib module: a row of five stars; tapping a star selects it and those before it.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XLHRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private int countSelected;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            final int count = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> setCountSelected(count));
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setCountSelected(0);
    }

    public int getCountSelected() {
        return countSelected;
    }

    public void setCountSelected(int count) {
        countSelected = Math.max(0, Math.min(STARS, count));
        for (int i = 0; i < STARS; i++) {
            ImageView star = (ImageView) getChildAt(i);
            boolean on = i < countSelected;
            star.setSelected(on);
            star.setImageResource(on ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
