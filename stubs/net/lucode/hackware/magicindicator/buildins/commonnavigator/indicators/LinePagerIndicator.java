package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

/*
 * Stand-in for MagicIndicator's LinePagerIndicator: a line under the current title that slides to
 * the next one as the pager scrolls. MODE_MATCH_EDGE spans the whole title, MODE_WRAP_CONTENT only
 * its text. With several colours, page i uses colours[i % count].
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    /**
     * The library also has MODE_EXACTLY for a fixed line width. Here any mode other than
     * MODE_WRAP_CONTENT draws as MODE_MATCH_EDGE.
     */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mYOffset;
    private int[] mColors;
    private View mFrom;
    private View mTo;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, View from, View to, float offset) {
        mFrom = from;
        mTo = to;
        mOffset = offset;
        // The library blends the current and next colours by the offset. Here the colour switches
        // at once to colours[position % count].
        if (mColors != null && mColors.length > 0) mPaint.setColor(mColors[position % mColors.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFrom == null) return;
        float left = left(mFrom);
        float right = right(mFrom);
        if (mTo != null) {
            left += (left(mTo) - left) * mOffset;
            right += (right(mTo) - right) * mOffset;
        }
        float bottom = getHeight() - mYOffset;
        canvas.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
    }

    private float left(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof IPagerTitleView) {
            return title.getLeft() + ((IPagerTitleView) title).getContentLeft();
        }
        return title.getLeft();
    }

    private float right(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof IPagerTitleView) {
            return title.getLeft() + ((IPagerTitleView) title).getContentRight();
        }
        return title.getRight();
    }
}
