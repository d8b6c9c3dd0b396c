/*
 * Draws a horizontal progress track and, below it, a filled bubble that points up at the current
 * position and shows the percentage. onSizeChanged builds the track path and loads it into a
 * shared PathMeasure. onDraw then reads lengths and positions from that measure, first in
 * drawProgress for the coloured segment and then in drawBubble for the bubble. Progress is a
 * fraction where 1 means full, because both the segment end and the label multiply it directly.
 * setProgressWithAnim drives setProgress through an ObjectAnimator.
 */
package eldetro.medical.companies.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import eldetro.medical.companies.R;
import eldetro.medical.companies.base.utils.ScreenUtils;

/**
 * 气泡进度条
 */
public class BubbleProgressView extends View {
    // 进度条
    private Paint mPaintProgress;
    // 气泡-画笔
    private Paint mPaintBubble;
    private Paint mPaintProgressStr;
    /**
     * The full track line. It is rebuilt on every size change and is the path held by
     * mPathMeasure, so the segment and the bubble position both come from its length.
     */
    private Path mPathSrc;
    /**
     * Receives the coloured part of the track. It is reset before each draw because getSegment
     * appends to it.
     */
    private Path mPathDst;
    /**
     * The triangle and rounded rectangle of the bubble, rebuilt from scratch on each draw.
     */
    private Path mPathBubble;
    private PathMeasure mPathMeasure;
    private int mColorProgressBg;
    private int mColorProgress;
    private int mColorProgressStr = Color.WHITE;
    // 进度条高度
    private float mProgressHeight = ScreenUtils.dip2px(getContext(), 5);
    // 初始化进度
    private float mProgress = 0;
    // 最大进度
    private float maxProgress = 100.0f;
    // 气泡三角形高度
    private float mBubbleTriangleHeight = ScreenUtils.dip2px(getContext(), 3);
    // 气泡矩形-圆角
    private float mBubbleRectRound = ScreenUtils.dip2px(getContext(), 2);
    // 进度条百分比
    private String mProgressStr = "0%";
    // 百分比字体大小
    private float mTextSize = 20;

    // 百分比距离气泡边框的距离
    private float mProgressStrMargin = ScreenUtils.dip2px(getContext(), 5);
    /**
     * Captured once in init from the text paint and used to centre the percentage vertically
     * inside the bubble.
     */
    private Paint.FontMetricsInt mFontMetricsInt;

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers have already run by this point, after the View constructor, so
        // getContext() in them had a valid context.
        init();
    }

    private void init() {
        // 灰色进度条
        mPaintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔样式  STROKE:空心  FILL:实心
        mPaintProgress.setStyle(Paint.Style.STROKE);
        // Stroke width equals mProgressHeight, so the bar is that thick. Round caps reach half
        // that width past each end of the line.
        mPaintProgress.setStrokeWidth(mProgressHeight);
        // 进度条=气泡
        mPaintBubble = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBubble.setStrokeCap(Paint.Cap.ROUND);
        mPaintBubble.setStyle(Paint.Style.FILL);
        mPaintBubble.setStrokeJoin(Paint.Join.ROUND);

        // 百分比
        mPaintProgressStr = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgressStr.setStrokeWidth(1);
        mPaintProgressStr.setStyle(Paint.Style.FILL);
        mPaintProgressStr.setColor(mColorProgressStr);
        mPaintProgressStr.setTextSize(mTextSize);
        mPaintProgressStr.setTextAlign(Paint.Align.CENTER);

        mPathSrc = new Path();
        mPathDst = new Path();
        mPathBubble = new Path();
        mPathMeasure = new PathMeasure();
        mColorProgressBg = Color.GRAY;
        mColorProgress = getResources().getColor(R.color.color_B72E26);
        mPaintBubble.setColor(getResources().getColor(R.color.color_B72E26));
        mFontMetricsInt =mPaintProgressStr.getFontMetricsInt();//获取文字度量
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 画线
        mPathSrc.reset();
        // The track is inset 20dp from each side at half the height. Example: w=300px at density 2
        // gives a line from x=40 to x=260, so its length is 220.
        mPathSrc.moveTo(ScreenUtils.dip2px(getContext(), 20), h / 2);
        mPathSrc.lineTo(w - ScreenUtils.dip2px(getContext(), 20), h / 2);
        // forceClosed is false, so the measured length is just the line, with no closing segment
        // back to the start.
        mPathMeasure.setPath(mPathSrc, false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1.进度条
        drawProgress(canvas);
        // 2.在进度条上面的bubble
        drawBubble(canvas);

    }

    /**
     * 气泡
     * @param canvas
     */
    private void drawBubble(Canvas canvas) {
        // 百分比宽、高
        Rect mTextBound = new Rect();
        mPaintProgressStr.getTextBounds(mProgressStr, 0, mProgressStr.length(), mTextBound);
        // The margin is added once to the total width and height, not once per side.
        int strWidth = (int) (mTextBound.width() + mProgressStrMargin);
        int strHeight = (int) (mTextBound.height() + mProgressStrMargin);
        mPathBubble.reset();
        // 获取当前的位置
        float[] pos = new float[2];
        float[] tan = new float[2];
        // 显示进度 Value
        float stop = mPathMeasure.getLength() * mProgress;
        // getPosTan pins the distance to the path length, so a fraction above 1 parks the bubble
        // at the end. Example: progress 0.5 and length 220 give stop=110, which is x=150 with the
        // track above.
        mPathMeasure.getPosTan(stop, pos, tan);
        // 作等腰三角形
        mPathBubble.moveTo(pos[0], pos[1] + mProgressHeight);
        mPathBubble.lineTo(pos[0] + mBubbleTriangleHeight, pos[1] + mBubbleTriangleHeight + mProgressHeight);
        mPathBubble.lineTo(pos[0] - mBubbleTriangleHeight, pos[1] + mBubbleTriangleHeight + mProgressHeight);
        mPathBubble.close();
        // 填充矩形
        RectF mRectFStart = new RectF(pos[0] - mBubbleTriangleHeight - mBubbleRectRound / 2 - strWidth / 2,
                pos[1] + mBubbleTriangleHeight  + mProgressHeight,
                pos[0] + mBubbleTriangleHeight + mBubbleRectRound / 2 + strWidth / 2,
                pos[1] + mBubbleTriangleHeight  * 2+ mProgressHeight + strHeight);
        // The rectangle starts at the triangle's base and shares its path, so one fill paints the
        // bubble as a single shape.
        mPathBubble.addRoundRect(mRectFStart, mBubbleRectRound, mBubbleRectRound, Path.Direction.CW);
        canvas.drawPath(mPathBubble, mPaintBubble);

        // This offset moves the baseline so the text's middle lands on the rectangle centre.
        // Example: ascent -18 and bottom 5 give 23/2=11, then 11-5=6, so the baseline is 6px below
        // centerY.
        int baseline = ((mFontMetricsInt.bottom - mFontMetricsInt.ascent) / 2 - mFontMetricsInt.bottom);
        canvas.drawText(mProgressStr, mRectFStart.centerX(), mRectFStart.centerY() + baseline, mPaintProgressStr);
    }

    /**
     * 进度条
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        //mPathDst是动画显示部分的数据
        mPathDst.reset();
        // 灰色进度条
        mPaintProgress.setColor(mColorProgressBg);
        // The grey full track is drawn first so the coloured segment paints over it.
        canvas.drawPath(mPathSrc, mPaintProgress);

        // 获取结束位置
        float stop = mPathMeasure.getLength() * mProgress;
        // getSegment pins stop to the path length and returns nothing for a zero-length segment,
        // so at progress 0 only the grey track shows.
        mPathMeasure.getSegment(0, stop, mPathDst, true);
        mPaintProgress.setColor(mColorProgress);
        canvas.drawPath(mPathDst, mPaintProgress);
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
        // The cast truncates. Example: 0.456 gives 45%.
        this.mProgressStr  =  (int) (progress * 100)  + "%";
        invalidate();
    }

    /**
     * 进度动画效果
     * @param value
     */
    public void setProgressWithAnim(float value) {
        // The "progress" property resolves to setProgress(float). The animation always starts from
        // 0, not from the current value, and runs for two seconds.
        ObjectAnimator progressAnim = ObjectAnimator.ofFloat(this, "progress", 0.0f, value);
        progressAnim.setDuration(2000);
        progressAnim.start();
    }
}
