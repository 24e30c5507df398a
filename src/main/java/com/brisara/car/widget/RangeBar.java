/*
 * Draws a horizontal track with two draggable thumbs that pick a sub-range of 0..maxValue, along
 * with tick labels, a title and a text summary of the chosen range. Pixel sizes and the thumb
 * bitmap come from initViews, which runs on each size change and must happen before drawing.
 * onDraw turns the raw values firstValue and secondValue into x positions and caches them, and
 * onTouchEvent hit-tests those cached positions on ACTION_DOWN. Dragging moves the raw value
 * freely and also produces a snapped copy (realFirstValue/realSecondValue), which is reported to
 * OnDataChanged and shown by getText; on release the raw value is snapped too.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.brisara.car.R;

import java.math.BigDecimal;

public class RangeBar extends View {

    /**
     * One paint is shared by every shape and text, so onDraw sets its color, text size and
     * alignment right before each use and the order of those calls matters.
     */
    Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These pixel measurements are filled in by initViews and stay 0 until the first size change.
     */
    int progressTop;
    int progressHeight;//进度条高度
    int progressColor = Color.parseColor("#3682F2");
    int bgColor = Color.parseColor("#DFE2E6");
    int controlRadius;//控制点半径
    int leftRightSpace;//左右边距
    float len;//进度条长度
    /**
     * These x positions are rewritten on every onDraw and read by the ACTION_DOWN hit test, so
     * they reflect the last drawn frame.
     */
    float fistPointX;//第一个点的坐标
    float secondPointX;//第二个点的坐标
    /**
     * maxValue is the top of the range in value units; miniSection is both the snapping step and
     * the smallest gap the two thumbs must keep while dragging.
     */
    float maxValue;
    float miniSection;
    /**
     * The raw thumb values used for drawing, in 0..maxValue; while a finger drags they follow it
     * without snapping.
     */
    float firstValue;
    /**
     * The snapped values shown and reported. realSecondValue -1 means the upper thumb is at the
     * top (no upper limit), and realFirstValue 0 means no lower limit.
     */
    float realFirstValue;
    float realSecondValue;
    float secondValue;

    /**
     * There is one label per equal slice of the track, drawn at the left edge of each slice.
     */
    String[] interval;//刻度标签
    String title;
    String unit;

    OnDataChanged ondataChanged;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index, so the indexes depend on the attribute order declared for
        // RangeBar.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeBar);

        maxValue = a.getFloat(1, 00);
        // A comma-separated attribute such as "a,b,c" yields three labels.
        interval = a.getString(0).split(",");
        title = a.getString(3);
        unit = a.getString(4);
        miniSection = a.getFloat(2, 0);
        a.recycle();
        // Starts with both thumbs at the ends and both snapped values set to their "no limit"
        // markers.
        initData();
    }



    /**
     * Everything here depends on the current width, so it is recomputed on each size change. For
     * example, a width of 700px at density 2 gives a 58px margin and len = 700 - 116 = 584.
     */
    private void initViews() {
        progressHeight = dip2px(getContext(), 6);
        leftRightSpace = dip2px(getContext(), 29);
        progressTop = dip2px(getContext(), 68);
        len = getWidth() - leftRightSpace * 2;
        mPaint.setStyle(Paint.Style.FILL);
        controlRadius = dip2px(getContext(), 11);
        // This bitmap is drawn for both thumbs, and its height also sets the vertical touch area
        // in isInArea.
        mBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(
                R.drawable.icon_circle_progress)).getBitmap();
        //4-确定要分割的范围
        imgRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }

    /**
     * 获取当前刻度占总刻度的比例
     */
    private float getRate(float value) {
        // Gives a fraction of the range, e.g. 25 / 100 = 0.25; values outside 0..maxValue give
        // fractions outside 0..1.
        return value / maxValue;
    }

    RectF rectf = new RectF();
    boolean isMovedFirst = false;
    boolean isMovedSecond = false;
    Rect leftRect, rightRect;
    Rect imgRect;
    private Bitmap mBitmap;

    @Override
    protected void onDraw(Canvas canvas) {

        // Before layout the width is 0 and initViews has not yet loaded the bitmap or computed
        // len.
        if (getWidth() == 0) {
            return;//没有初始化完成，不要进行任何操作
        }
        //2-画背景
        mPaint.setColor(bgColor);

        // The background spans the whole track, with a corner radius equal to the track height.
        rectf.left = leftRightSpace;
        rectf.top = progressTop;

        rectf.right = leftRightSpace + len;
        rectf.bottom = progressTop + progressHeight;
        canvas.drawRoundRect(rectf, progressHeight, progressHeight, mPaint);

        //3-画进度值
        //3.1-获取需要计算的xPoint
        fistPointX = getValueLen(firstValue);
        // Positions are recomputed from the raw values on each frame and cached for the touch hit
        // test.
        secondPointX = getValueLen(secondValue);


        // Only left and right change; top and bottom are kept from the background so the
        // highlighted segment sits on the same row.
        rectf.left = fistPointX;
        rectf.right = secondPointX;
        mPaint.setColor(progressColor);
        canvas.drawRoundRect(rectf, progressHeight, progressHeight, mPaint);

        mPaint.setColor(Color.parseColor("#3682F2"));

        // Each thumb rect is the bitmap's own size, centred on the thumb x and on the track's
        // vertical middle. imgRect copies the whole bitmap, so it is drawn without scaling.
        leftRect = new Rect((int) (fistPointX - mBitmap.getWidth() / 2), progressTop + progressHeight / 2 - mBitmap.getHeight() / 2, (int) (fistPointX + mBitmap.getWidth() / 2), progressTop + progressHeight / 2 + mBitmap.getHeight() / 2);
        rightRect = new Rect((int) (secondPointX - mBitmap.getWidth() / 2), progressTop + progressHeight / 2 - mBitmap.getHeight() / 2, (int) (secondPointX + mBitmap.getWidth() / 2), progressTop + progressHeight / 2 + mBitmap.getHeight() / 2);
        canvas.drawBitmap(mBitmap,imgRect,leftRect,mPaint);
        canvas.drawBitmap(mBitmap,imgRect,rightRect,mPaint);
        mPaint.setColor(Color.parseColor("#5f5d70"));
        mPaint.setTextSize(dip2px(getContext(),14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < interval.length; i++) {
            // Labels divide len into interval.length equal steps from the left end. For example, 4
            // labels on a 400px track sit at offsets 0, 100, 200 and 300, and the last slot at 400
            // is taken by the fixed end label below.
            canvas.drawText(interval[i], leftRightSpace + len / interval.length * i, progressTop + progressHeight + dip2px(getContext(),23), mPaint);
        }

        canvas.drawText("不限", leftRightSpace  + len , progressTop + progressHeight + dip2px(getContext(),23), mPaint);

        mPaint.setColor(Color.parseColor("#3682f2"));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        // The summary is right-aligned 20dp inside the right edge, on the same 42dp baseline as
        // the left-aligned title.
        canvas.drawText(getText(),getWidth()-dip2px(getContext(),20),dip2px(getContext(),42),mPaint);
        mPaint.setTextSize(dip2px(getContext(),16));
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title +"("+unit+")",dip2px(getContext(),20),dip2px(getContext(),42),mPaint);
        Log.e("====================", getText());
    }

    private void initData() {
        // 0 and -1 are the markers getText treats as "no lower limit" and "no upper limit".
        realFirstValue = 0;
        realSecondValue = -1;
        firstValue = 0;
        secondValue = maxValue;
    }



    /**
     * Restores the construction-time state and redraws; no listener is called.
     */
    public void reset() {
        realFirstValue = 0;
        realSecondValue = -1;
        firstValue = 0;
        secondValue = maxValue;
        invalidate();
    }

    private String getText() {
        // When the step is below 1, values can be fractional and are printed as floats; otherwise
        // they are cast to int, which truncates. For example, 10 and -1 give "10" + unit + "以上",
        // and 0 and 30 give "30" + unit + "以下".
        if (miniSection < 1) {
            if (realFirstValue == 0 && realSecondValue == -1) {
                return "不限";
            } else {
                if (realSecondValue == -1) {
                    return  realFirstValue + unit + "以上";
                } else if (realFirstValue == 0) {
                    return  realSecondValue + unit + "以下";
                } else {
                    return realFirstValue + "~" + realSecondValue + unit + "之间";
                }
            }
        } else {
            if (realFirstValue == 0 && realSecondValue == -1) {
                return "不限";
            } else {
                if (realSecondValue == -1) {
                    return  ((int)realFirstValue) + unit + "以上";
                } else if (realFirstValue == 0) {
                    return  ((int)realSecondValue) + unit + "以下";
                } else {
                    return ((int)realFirstValue) + "~" + ((int)realSecondValue) + unit + "之间";
                }
            }
        }

    }

    /**
     * 根据刻度数，获取到控制点的实际x坐标
     */
    private float getValueLen(float value) {
        // With the numbers above, value 25 of max 100 gives 58 + 584 * 0.25 = 204.
        float rate = getRate(value);
        //根据比例获取坐标
        float positionX = leftRightSpace + len * rate;
        return positionX;
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 11dp at density 1.5
        // gives 16.5 + 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A hit needs x within controlRadius of the thumb centre and y within the bitmap's height
     * around the track's middle.
     */
    private boolean isInArea(float lastPosition, float x, float y) {
        if (x <= lastPosition + controlRadius && x >= lastPosition - controlRadius) {
            if (y >= progressTop + progressHeight / 2 - mBitmap.getHeight() / 2 && y <= progressTop + progressHeight / 2 + mBitmap.getHeight() / 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * The setters do not redraw; callers call invalidate themselves.
     */
    public void setFirstValue(float firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(float secondValue) {
        this.secondValue = secondValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            float x;
            // getAction keeps the pointer-index bits of multi-touch actions, so those actions fall
            // into the default branch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    x = event.getX();
                    //1-计算比例
                    float value = maxValue * x2Rate(x);
                    if (isMovedFirst) {
                        // The first thumb moves only while it stays more than miniSection below
                        // the second; otherwise the event is ignored and the thumb stays put.
                        if (value + miniSection < secondValue) {
                            // Snaps to the step grid. For example, with step 5 and value 23.4:
                            // 23.4 / 5 = 4.68, which rounds to 5, giving 25.0.
                            realFirstValue = halfUp(Math.round(value / miniSection) * miniSection);
                            // A snapped value equal to maxValue is reported as -1.
                            if (realFirstValue == maxValue) {
                                realFirstValue = -1;
                                if (ondataChanged != null) {
                                    ondataChanged.onFirstDataChange(realFirstValue);
                                }
                            } else {
                                if (ondataChanged != null) {
                                    ondataChanged.onFirstDataChange(realFirstValue);
                                }
                            }
                            // The raw value is stored so the thumb tracks the finger; snapping its
                            // drawn position waits for release.
                            setFirstValue(value);
                            invalidate();
                        }
                    } else if (isMovedSecond) {
                        // The same check mirrored: the second thumb must stay more than
                        // miniSection above the first.
                        if (value > firstValue + miniSection) {
                            realSecondValue = halfUp(Math.round(value / miniSection) * miniSection);
                            if (realSecondValue == maxValue) {
                                realSecondValue = -1;
                                if (ondataChanged != null) {
                                    ondataChanged.onSecondDataChange(realSecondValue);
                                }
                            } else {
                                if (ondataChanged != null) {
                                    ondataChanged.onSecondDataChange(realSecondValue);
                                }
                            }
                            setSecondValue(value);
                            invalidate();
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    // The first thumb is tested first, so if the two overlap the first one is
                    // grabbed. Returning false on a miss turns the gesture down, so this view
                    // receives no further events for it.
                    if (isInArea(fistPointX, event.getX(), event.getY())) {
                        isMovedFirst = true;
                    } else if (isInArea(secondPointX, event.getX(), event.getY())) {
                        isMovedSecond = true;
                    } else {
                        return false;
                    }
                    break;
                default:
                    // On up, cancel or any other action, the dragged thumb's raw value is snapped
                    // to the grid so it lands where the reported value points. Both flags are
                    // cleared, so the next drag needs a new ACTION_DOWN hit.
                    if (isMovedFirst) {
                        float values = halfUp(Math.round(firstValue / miniSection) * miniSection);
                        setFirstValue(values);
                        invalidate();
                    } else if (isMovedSecond) {
                        float valu = halfUp(Math.round(secondValue / miniSection) * miniSection);
                        setSecondValue(valu);
                        invalidate();
                    }
                    isMovedSecond = false;
                    isMovedFirst = false;
                    break;

            }
            return true;
        } catch (Exception e) {
            // Any exception while handling the event falls back to the default View handling.
            return super.onTouchEvent(event);
        }

    }

    /**
     * @param x 手指触动的x坐标
     * @return 根据坐标等到滑动进度
     */
    private float x2Rate(float x) {
        // Clamps x to the track, e.g. x = 20 with the track starting at 58 gives a negative rate,
        // which becomes 0.
        float rate = (x - leftRightSpace) / len;
        rate = rate < 0 ? 0 : rate;
        rate = rate > 1.0f ? 1.0f : rate;
        return rate;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes depend on the width, so they are recomputed here before the next draw.
        initViews();
    }

    public void setOndataChanged(OnDataChanged ondataChanged) {
        this.ondataChanged = ondataChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            // match_parent , accurate
            result = specSize;
        } else {
            // Without an exact size the height is 126dp, capped by the AT_MOST limit; UNSPECIFIED
            // gets the full 126dp.
            result = dip2px(getContext(), 126);
            if (specMode == MeasureSpec.AT_MOST) {
                // wrap_content
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            // match_parent , accurate
            result = specSize;
        } else {
            // The fallback width is 126dp, like the fallback height.
            result = dip2px(getContext(), 126);
            if (specMode == MeasureSpec.AT_MOST) {
                // wrap_content
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private float halfUp(float f) {
        // BigDecimal takes the float's exact binary value and rounds it half-up to one decimal
        // place, e.g. 2.25f (exactly representable) becomes 2.3.
        BigDecimal val = new BigDecimal(f);
        return val.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Returns the snapped lower value; 0 means no lower limit.
     */
    public float getRealFirstValue() {
        return realFirstValue;
    }

    /**
     * Returns the snapped upper value; -1 means no upper limit.
     */
    public float getRealSecondValue() {
        return realSecondValue;
    }

    /**
     * During a drag each accepted move delivers the snapped value, even when it has not changed
     * since the last move; maxValue arrives as -1.
     */
    public interface OnDataChanged {
        void onFirstDataChange(float realFirstValue);

        void onSecondDataChange(float realSecondValue);
    }

    /**
     * A null lower value becomes 0. An upper value that is null, -1 or at least maxValue puts the
     * thumb at the top with the -1 marker. The raw and snapped copies get the same unsnapped
     * input, and no listener is called.
     */
    public void setDuring(Float realFirstValue, Float realSecondValue) {
        if (realFirstValue == null) {
            realFirstValue = 0f;
        }
        firstValue =realFirstValue;
        this.realFirstValue = realFirstValue;
        if (realSecondValue == null || realSecondValue >= maxValue || realSecondValue == -1) {
            secondValue = maxValue;
            this.realSecondValue = -1;
        } else {
            secondValue = realSecondValue;
            this.realSecondValue = realSecondValue;
        }
        invalidate();
    }

    /**
     * Same rules as the Float overload, with the Integer unboxed and widened to compare against
     * maxValue.
     */
    public void setDuring(Integer realFirstValue, Integer realSecondValue) {
        if (realFirstValue == null) {
            realFirstValue = 0;
        }
        firstValue =realFirstValue;
        this.realFirstValue = realFirstValue;
        if (realSecondValue == null || realSecondValue >= maxValue || realSecondValue == -1) {
            secondValue = maxValue;
            this.realSecondValue = -1;
        } else {
            secondValue = realSecondValue;
            this.realSecondValue = realSecondValue;
        }
        invalidate();
    }

    /**
     * Same rules as the Float overload; values are narrowed to float when stored.
     */
    public void setDuring(Double realFirstValue, Double realSecondValue) {
        if (realFirstValue == null) {
            realFirstValue = 0.0;
        }
        firstValue =realFirstValue.floatValue();
        this.realFirstValue = realFirstValue.floatValue();
        if (realSecondValue == null || realSecondValue >= maxValue || realSecondValue == -1) {
            secondValue = maxValue;
            this.realSecondValue = -1;
        } else {
            secondValue = realSecondValue.floatValue();
            this.realSecondValue = realSecondValue.floatValue();
        }
        invalidate();
    }
}
