/*
 * Stand-in for the title indicator of the ViewPagerIndicator library, whose served build cannot
 * take an androidx ViewPager. It shows the current page's title in the middle and its neighbours
 * at the edges, follows page changes, and draws a footer line with an underline below the
 * current title. It has only the members HelpActivity calls.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TitlePageIndicator extends View {
    public enum IndicatorStyle {
        Underline
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint footerPaint = new Paint();
    private final float titlePadding;
    private ViewPager viewPager;
    private int currentPage;
    private int textColor;
    private int selectedColor;
    private boolean selectedBold;
    private float footerLineHeight;
    private float footerIndicatorHeight;
    private IndicatorStyle footerIndicatorStyle;

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity); //15sp
        titlePadding = 10 * getResources().getDisplayMetrics().density; //10dp
    }

    /**
     * Unlike the library's indicator, which throws when the pager has no adapter, this stub
     * accepts any pager and just draws nothing until an adapter with pages is set; it moves only
     * on page selection, not with the scroll offset while swiping.
     */
    public void setViewPager(ViewPager view) {
        viewPager = view;
        currentPage = view.getCurrentItem();
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    public void setFooterColor(int color) {
        footerPaint.setColor(color);
        invalidate();
    }

    public void setFooterLineHeight(float height) {
        footerLineHeight = height;
        requestLayout();
    }

    public void setFooterIndicatorHeight(float height) {
        footerIndicatorHeight = height;
        requestLayout();
    }

    public void setFooterIndicatorStyle(IndicatorStyle style) {
        footerIndicatorStyle = style;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setSelectedBold(boolean bold) {
        selectedBold = bold;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + titlePadding + textPaint.descent() - textPaint.ascent() + titlePadding
                + Math.max(footerLineHeight, footerIndicatorHeight) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        float width = getWidth();
        float bottom = getHeight() - getPaddingBottom();
        float baseline = getPaddingTop() + titlePadding - textPaint.ascent();

        //the current title in the middle
        String title = getTitle(adapter, currentPage);
        textPaint.setColor(selectedColor);
        textPaint.setFakeBoldText(selectedBold);
        float left = (width - textPaint.measureText(title)) / 2;
        float right = width - left;
        canvas.drawText(title, left, baseline, textPaint);

        //the neighbours at the edges, where they leave room for the current title
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(false);
        // A neighbour title that would crowd the current one is left out here, and the stub
        // handles no touches, so tapping a neighbour does not change the page as it does in the
        // library.
        if (currentPage > 0) {
            String previous = getTitle(adapter, currentPage - 1);
            if (getPaddingLeft() + textPaint.measureText(previous) + titlePadding <= left) {
                canvas.drawText(previous, getPaddingLeft(), baseline, textPaint);
            }
        }
        if (currentPage < adapter.getCount() - 1) {
            String next = getTitle(adapter, currentPage + 1);
            float nextWidth = textPaint.measureText(next);
            if (right + titlePadding + nextWidth <= width - getPaddingRight()) {
                canvas.drawText(next, width - getPaddingRight() - nextWidth, baseline, textPaint);
            }
        }

        //the footer line across the view and the underline below the current title
        canvas.drawRect(0, bottom - footerLineHeight, width, bottom, footerPaint);
        if (footerIndicatorStyle == IndicatorStyle.Underline) {
            canvas.drawRect(left, bottom - footerIndicatorHeight, right, bottom, footerPaint);
        }
    }

    private static String getTitle(PagerAdapter adapter, int position) {
        CharSequence title = adapter.getPageTitle(position);
        return title == null ? "" : title.toString();
    }
}
