/*
 * Frame layout that draws its children into an offscreen layer and then draws a dome-shaped path
 * over them with DST_IN before restoring the layer. The dome is the upper half of an ellipse sized
 * by the width and height dimension resources and centred horizontally on the view. Straight edges
 * run from the ellipse's ends down to the bottom corners.
 */
package com.duapps.memorybooster.module.landingpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/**
 * 主要用于绘制弧线
 */
public class LandingPageArcLayoutView extends FrameLayout{
	Path arcPath = new Path(); // 曲线区域
	Paint paint = new Paint();
	PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

	public LandingPageArcLayoutView(Context context) {
		super(context);
	}

	public LandingPageArcLayoutView(Context context, AttributeSet attrs) {
		super(context ,attrs);
	}

	public LandingPageArcLayoutView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs ,defStyle);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		int width = getResources().getDimensionPixelOffset(R.dimen.width);
		int height = getResources().getDimensionPixelOffset(R.dimen.height);

		//绘制曲线区域 开始
		arcPath.reset();
		arcPath.moveTo(width / 2 + w / 2, height / 2);
		// Example: view w=1080 with width=1200 and height=400 gives the ellipse x from -60 to 1140
		// and y from 0 to 400. Sweeping -180 degrees from the right end traces the top half,
		// ending at the left end at y=200.
		arcPath.addArc(new RectF(-width / 2 + w / 2, 0, width / 2 + w / 2, height), 0, -180);
		arcPath.lineTo(0, h);
		arcPath.lineTo(w, h);
		arcPath.close();
	}

	@Override
	public void draw(Canvas canvas) {
		//save 当前情况
		canvas.saveLayer(null, null, Canvas.MATRIX_SAVE_FLAG |
				Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
				Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
		
		//开启抗锯齿
		paint.setAntiAlias(true);

		//绘制
		super.draw(canvas);

		//dst-in模型，只绘制与画布上重叠的区域。
		paint.setXfermode(xfermode);
		// This must follow super.draw so the children are already in the saved layer that DST_IN
		// combines with.
		canvas.drawPath(arcPath, paint);

		//恢复画布状态
		canvas.restore();
	}
}
