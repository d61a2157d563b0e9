/*
 * Swipeable image carousel that draws the current element's bitmap, a caption strip along the
 * bottom and a row of indicator dots. Elements sit in a list: current indexes the one shown, and
 * OffX is how far that image is shifted sideways, with the neighbour on the exposed side drawn
 * next to it. Touch handling drags OffX, then may move current with showNext/showPrevious, which
 * also shift OffX by one width so the picture does not jump; runnable_translate then eases OffX
 * back to 0. After startSwitch, runnable_switch calls showNext every switchDelay ms, and bitmaps
 * loaded by TextGalleryElement arrive through imageHandler into updateElementImg.
 */
package com.torbenex.news.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
*
* ClassName: TextGallery
* Function: 带文字说明和指示点的图片轮播控件
*
*/
public class TextGallery extends View {

	/**
	 * The one Paint is shared by every draw step, and drawPoint and drawText change its colour and
	 * text size, so each step sets its own colour before drawing.
	 */
	private Paint paint = new Paint();

	// 元素链表
	private ArrayList<TextGalleryElement> elements = new ArrayList<TextGalleryElement>();
	
	// 当前显示的是第几项
	private int current = -1;

	// 滚动偏移量
	public float OffX = 0;

	// 点击事件监听
	private AdapterView.OnItemClickListener onItemClickListener = null;

	// 空白时加载提示
	private Bitmap imgNull = null;

	// 文字大小
	private float textSize = 0;

	// 文字区内边距、文字颜色、背景填充色、边框色
	private float textPadding = 0;
	private int textColor = 0;
	private int textBGColor = 0;
	private int textBGLineColor = 0;

	// 手动切换动画
	Handler handler_translate = new Handler();
	/**
	 * startTranslate fills these fields, and runnable_translate moves OffX in a straight line from
	 * translateStartOffX to 0 over translateDuration ms. Example: start 300, duration 200, 50 ms
	 * elapsed gives time 0.25 and OffX 225.
	 */
	long translateStartTime = 0;
	float translateStartOffX = 0;
	float translateDuration = 0;
	boolean translating = false;

	// 是否已按下且尚未拖动
	public boolean pressedWithoutDrag = false;

	// 点半径、颜色、与点之间的间距
	private float pointRadius = 0;
	private int pointColor = 0;
	private float pointSpacing = 0;

	/**
	 * translating 手动切换动画正在进行 switching 自动切换正在进行 pressedWithoutDrag 已按下且尚未拖动
	 * */

	// 自动切换
	Handler handler_switch = new Handler();
	/**
	 * Milliseconds, used by startSwitch for the first post and by runnable_switch each time it
	 * reposts itself.
	 */
	long switchDelay = 0;
	/**
	 * Read only when runnable_switch fires; stopSwitch clears it so the chain stops reposting.
	 */
	boolean switching = false;

	// 本次触摸事件是否拖动了图片
	public boolean isTouched = false;

	// 上一次触摸的x坐标
	private float lastX = -1;

	// 按下的时刻
	private long eventDownTime = 0;

	// 按下的位置
	private float eventDownX = 0;
	/**
	 * Compared with the release point: under 10 px of movement on both axes counts as a tap, and
	 * the horizontal distance also gives the swipe speed.
	 */
	private float eventDownY = 0;

	// 开始拖动所需的最小滑动距离
	private final int MOTION_MIN_DISTANCE = 4;

	/**
	 * Constructor
	 * */
	public TextGallery(Context context) {
		super(context);
		// Each constructor calls init, so every instance starts with the same density-converted
		// defaults.
		init();
	}

	public TextGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TextGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 
	 * Function:	将单位为dp的数值转换为像素值
	 * 
	 * @param:dp dp
	 * 
	 * @return:像素值
	 * 
	 */
	private float dp2px(float dp) {
		// Multiplies by the screen density and adds 0.5, but returns a float, so the result is not
		// truncated: density 2.0 turns 4 dp into 8.5 px.
		final float scale = getResources().getDisplayMetrics().density;
		return dp * scale + 0.5f;
	}

	/**
	 * 
	 * Function:	绘制图片
	 * 
	 * @return: void
	 * 
	 */
	private void drawImage(Canvas canvas, int index, float offX) {

		// An element without a bitmap yet shows imgNull; if both are null nothing is drawn. Either
		// bitmap is stretched to the full view size, so its aspect ratio is not kept.
		if (elements.get(index).img == null && imgNull != null) {

			// >>> 绘制空白提示

			// 图片区域
			Rect src = new Rect(0, 0, imgNull.getWidth(),
					imgNull.getHeight());
			// The destination spans offX to width + offX: offX 0 fills the view exactly, and offX
			// -width places the image just off the left edge.
			RectF dst = new RectF(offX, 0, getWidth() + offX,
					getHeight());

			// 绘制图片
			canvas.drawBitmap(imgNull, src, dst, paint);
			
		} else if (elements.get(index).img != null) {

			// >>> 绘制图片

			// 图片区域
			Rect src = new Rect(0, 0, elements.get(index).img.getWidth(),
					elements.get(index).img.getHeight());
			RectF dst = new RectF(offX, 0, getWidth() + offX,
					getHeight());

			// 绘制图片
			canvas.drawBitmap(elements.get(index).img, src, dst, paint);
			
		}
	}

	/**
	 * 
	 * Function: 绘制点
	 * 
	 * @return: void
	 * 
	 */
	private void drawPoint(Canvas canvas) {

		// 画笔
		paint.setColor(pointColor);

		// 第一个点的位置
		float start = getWidth() - ((pointRadius * 2 + pointSpacing)
				* elements.size() - pointSpacing) - pointSpacing;

		// 点的y坐标
		float y = getHeight() - textSize / 2 - textPadding;

		// 上一个可视点位置
		int prevStart = (current - 1) < 0 ? (elements.size() - 1)
				: (current - 1);

		// 下一个可视点位置
		int nextStart = (current + 1) > (elements.size() - 1) ? 0
				: (current + 1);

		// 逐个绘画
		for (int i = 0; i < elements.size(); i++) {

			// 当前可视点
			if (i == current) {

				// 蓝色、半径稍大
				paint.setColor(Color.parseColor("#0192DE"));
				// The dot row is right-aligned: with width 480, radius 8.5, spacing 2.5 and 3
				// dots, the row is 3*19.5-2.5 = 56 px, start = 480-56-2.5 = 421.5, and dot i is
				// centred at start + 8.5 + 19.5*i. All dots sit at y = height - textSize/2 -
				// textPadding, the middle of the caption strip. The current dot has full radius at
				// rest and shrinks toward radius/1.5 as |OffX| nears one width, while the dot
				// being dragged in grows from radius/1.5 toward full radius; all others stay at
				// radius/1.5.
				canvas.drawCircle(
						start + pointRadius + (pointRadius * 2 + pointSpacing)
								* i,
						y,
						pointRadius
								/ (1.0f + Math.abs(OffX / getWidth())
										* 0.5f), paint);

				// 恢复颜色
				paint.setColor(pointColor);
			}

			// 手指向右拖动
			else if (OffX > 0 && i == prevStart) {

				// 半径随拖动距离变大
				canvas.drawCircle(
						start + pointRadius + (pointRadius * 2 + pointSpacing)
								* i, y, pointRadius / (1.5f - OffX * 0.5f
								/ getWidth()), paint);
			}

			// 手指向左拖动
			else if (OffX < 0 && i == nextStart) {

				// 半径随拖动距离变大
				canvas.drawCircle(
						start + pointRadius + (pointRadius * 2 + pointSpacing)
								* i, y, pointRadius / (1.5f + OffX * 0.5f
								/ getWidth()), paint);
			}

			// 非可视点
			else {

				// 三分之二的半径
				canvas.drawCircle(
						start + pointRadius + (pointRadius * 2 + pointSpacing)
								* i, y, pointRadius / 1.5f, paint);
			}
		}
	}

	/**
	 * 
	 * Function: 绘制文字
	 * 
	 * @return: void
	 * 
	 */
	private void drawText(Canvas canvas, int index) {

		// 填充区域
		paint.setColor(textBGColor);
		// The strip is textSize + 2*textPadding tall at the bottom edge; textSize was converted
		// from dp in its setter, while textPadding is used as raw pixels.
		canvas.drawRect(0, getHeight() - textSize - textPadding * 2, getWidth(),
				getHeight(), paint);

		// 边框
		paint.setColor(textBGLineColor);
		// One line along the top edge of the strip.
		canvas.drawLine(0, getHeight() - textSize - textPadding * 2, getWidth(),
				getHeight() - textSize - textPadding * 2, paint);

		// 设置文字属性
		paint.setTextSize(textSize);
		paint.setColor(textColor);

		// 计算文字的宽高
		Rect rect = new Rect();
		// The bounds are measured from the baseline, so drawing at x = -rect.left + textPadding
		// starts the ink textPadding from the left edge, and a baseline of height - rect.bottom -
		// textPadding keeps the lowest descender textPadding above the bottom. The text is drawn
		// as a single line with no clipping.
		paint.getTextBounds(elements.get(index).text, 0,
				elements.get(index).text.length(), rect);

		// 绘制文字
		canvas.drawText(elements.get(index).text, -rect.left + textPadding,
				getHeight() - rect.bottom - textPadding, paint);
	}

	/**
	 * 
	 * Function: 初始化数据
	 * 
	 * @return: void
	 * 
	 */
	private void init() {

		// 抗锯齿
		paint.setAntiAlias(true);

		// 默认文字参数
		setTextSize(16);
		setTextPadding(4);
		setTextColor(Color.argb(255, 0, 0, 0));
		setTextBGColor(Color.argb(64, 255, 255, 255));
		setTextBGLineColor(Color.argb(255, 255, 255, 255));

		// 默认点参数
		setPointRadius(4);
		// Other dots use this colour; the current dot is always drawn in a fixed blue in
		// drawPoint.
		setPointColor(Color.argb(255, 255, 255, 255));
		setPointSpacing(1);

		// 默认切换间隔3s
		setSwitchDelat(3000);

		// 默认切换动画时长200ms
		setTranslateDuration(200);
	}

	/**
	 * 
	 * Function: 开始手动切换动画
	 * 
	 * @return: void
	 * 
	 */
	private void startTranslate() {
		// ACTION_DOWN clears translating, which ends the posted chain at its next run without
		// removing the callback. OffX is captured here as the starting point of the ease.
		translating = true;
		translateStartOffX = OffX;
		translateStartTime = System.currentTimeMillis();
		// The runnable keeps reposting itself on the same handler until the duration has passed.
		handler_translate.post(runnable_translate);
	}

	/**
	 * 
	 * Function: 添加来自Resources中的元素
	 * 
	 * @return: void
	 * 
	 */
	public void addElement(String text, int img) {
		// The resource is decoded on the calling thread. Only the first element added moves
		// current from -1 to 0; later additions leave it unchanged.
		TextGalleryElement tge = new TextGalleryElement(this, text, img);
		elements.add(tge);
		if (current == -1)
			current = 0;
	}

	/**
	 * 
	 * Function: 添加来自网络的元素
	 * 
	 * @return: void
	 * 
	 */
	public void addElement(String text, int position, String img) {
		// Loading starts inside the element's constructor. The finished bitmap is stored at
		// elements.get(position), not necessarily at the slot this element takes, so position must
		// match the index it ends up at.
		TextGalleryElement tge = new TextGalleryElement(this, text, position,
				img);
		elements.add(tge);
		if (current == -1)
			current = 0;
	}

	/**
	 * 
	 * Function: 添加来自Bitmap的元素
	 * 
	 * @return: void
	 * 
	 */
	public void addElement(String text, Bitmap img) {
		TextGalleryElement tge = new TextGalleryElement(this, text, img);
		elements.add(tge);
		if (current == -1)
			current = 0;
	}

	/**
	 * 
	 * Function: 清除所有元素数据
	 * 
	 * @return: void
	 * 
	 */
	public void clear() {
		// current -1 makes onDraw skip all drawing; auto-switching is not stopped, but showNext
		// returns early on an empty list.
		elements.clear();
		current = -1;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// current is -1 only while the list is empty.
		if (current != -1) {

			// 绘制图片
			drawImage(canvas, current, OffX);

			// A positive OffX means the image moved right, exposing the previous element (wrapping
			// from 0 to the last) on the left. Width 480 and OffX 100 draw current from 100 to 580
			// and previous from -380 to 100.
			if (OffX > 0) {
				int prev = (current - 1) < 0 ? (elements.size() - 1)
						: (current - 1);
				drawImage(canvas, prev, OffX - getWidth());
			} else if (OffX < 0) {
				int next = (current + 1) > (elements.size() - 1) ? 0
						: (current + 1);
				drawImage(canvas, next, OffX + getWidth());
			}

			// 绘制文字区域
			drawText(canvas, current);

			// 绘制点
			drawPoint(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// An AT_MOST width (wrap_content) throws, so only exact or unspecified widths are
		// measured.
		final int wm = MeasureSpec.getMode(widthMeasureSpec);

		if (wm == MeasureSpec.AT_MOST) {
			throw new IllegalArgumentException("TextGallery的width属性应设置为“fill_parent”");
		}

		// 计算最大宽度
		int maxW = 0;
		// The widest loaded bitmap or the placeholder sets the scale, view width / widest: 1080 px
		// across a 540 px image gives 2.0.
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i).img != null
					&& elements.get(i).img.getWidth() > maxW) {
				maxW = elements.get(i).img.getWidth();
			}
		}

		if (imgNull != null && imgNull.getWidth() > maxW) {
			maxW = imgNull.getWidth();
		}

		// 计算实际宽度所对应的缩放值
		float scale = (float) MeasureSpec.getSize(widthMeasureSpec) / maxW;

		// 在高度上处理wrap_content
		final int hm = MeasureSpec.getMode(heightMeasureSpec);
		// For wrap_content height, the tallest bitmap is scaled by the same factor (300 px * 2.0 =
		// 600) and passed as an AT_MOST spec, replacing the parent's limit.
		if (hm == MeasureSpec.AT_MOST) {

			// 获取最大高度
			int maxH = 0;
			for (int i = 0; i < elements.size(); i++) {
				if (elements.get(i).img != null
						&& elements.get(i).img.getHeight() > maxH) {
					maxH = elements.get(i).img.getHeight();
				}
			}

			if (imgNull != null && imgNull.getHeight() > maxH) {
				maxH = imgNull.getHeight();
			}

			// 根据缩放值调整高度
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(scale == 1.0f ? maxH
					: (int) (maxH * scale), MeasureSpec.AT_MOST);
		}

		// 使用计算好的尺寸测量
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Asked again on every event so a scrolling parent does not take over a horizontal drag.
		this.getParent().requestDisallowInterceptTouchEvent(true);

		// Reset on each event and set again only by a MOVE that actually shifts OffX.
		this.isTouched = false;

		float x = event.getX();
		float y = event.getY();

		// Stopping the ease leaves OffX where it was, so the finger picks up the image mid-slide.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// 按下时，停止手动切换动画
			translating = false;

			// 记录按下的时间
			eventDownTime = System.currentTimeMillis();

			// 缓存上一次处理的位置
			lastX = x;

			// 记录按下的位置
			eventDownX = x;
			eventDownY = y;

			// 标记已按下
			pressedWithoutDrag = true;

			// Returning true on DOWN is what makes the view receive the MOVE and UP events that
			// follow.
			return true;
		}

		else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			// A drag starts only when one MOVE step covers at least 4 px; smaller steps still
			// update lastX, so a finger creeping 3 px per event never starts one. Once OffX is
			// nonzero, every step applies.
			if (OffX != 0 || Math.abs(x - lastX) >= MOTION_MIN_DISTANCE) {
				OffX += x - lastX;
				lastX = x;

				invalidate();

				pressedWithoutDrag = false;
				isTouched = true;
			} else {
				lastX = x;
			}

			return true;
		}

		else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {

			// A release within 10px of the down point on both axes is a tap. It reports current as
			// both position and id, with a null parent, and slides back from a drag that short.
			if (Math.abs(x - eventDownX) < 10 && Math.abs(y - eventDownY) < 10) {

				// 触发OnItemClick事件
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(null, this, current, current);
				}

				startTranslate();
				pressedWithoutDrag = false;
				return true;
			}

			// 计算手指放开的时刻，拖动的速度
			float speed = Math.abs(eventDownX - x)
					/ (System.currentTimeMillis() - eventDownTime);

			// 每毫秒滑动0.75像素以上时直接切换
			if (speed > 0.75f) {
				// Speed is the whole gesture's horizontal distance over its duration in px/ms: 300
				// px in 200 ms gives 1.5, which switches in the direction OffX points, however far
				// the image moved.
				if (OffX > 0) {
					showPrevious();
				} else if (OffX < 0) {
					showNext();
				}
			} else if (OffX > getWidth() >> 1) {
				showPrevious();
			} else if (OffX < -getWidth() >> 1) {
				showNext();
			} else {

				// 结束拖动
				startTranslate();
			}

			// 清除按下标志
			pressedWithoutDrag = false;

			return true;
		}

		// Actions not handled above go to View's default handling.
		return super.onTouchEvent(event);
	}

	/**
	 * 
	 * Function: 设置空白加载提示图片
	 * 
	 * @return: void
	 * 
	 */
	public void setNullImage(Bitmap img) {
		// Used by drawImage for elements with no bitmap and by onMeasure for sizing; setting it
		// does not redraw or re-measure.
		imgNull = img;
	}

	/**
	 * 
	 * Function: 设置OnItemClickListener
	 * 
	 * @return: void
	 * 
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * 
	 * Function: 设置点的颜色
	 * 
	 * @param: pointColor
	 *             点的颜色
	 * 
	 * @return: void
	 * 
	 */
	public void setPointColor(int pointColor) {
		this.pointColor = pointColor;
	}

	/**
	 * 
	 * Function: 设置点的半径
	 * 
	 * @param: pointRadius
	 *             点的半径
	 * 
	 * @return: void
	 * 
	 */
	public void setPointRadius(float pointRadius) {
		// Takes dp and stores pixels, like setPointSpacing and setTextSize.
		this.pointRadius = dp2px(pointRadius);
	}

	/**
	 * 
	 * Function: 设置点的间距
	 * 
	 * @param: pointSpacing
	 *             点的间距
	 * 
	 * @return: void
	 * 
	 */
	public void setPointSpacing(float pointSpacing) {
		this.pointSpacing = dp2px(pointSpacing);
	}

	/**
	 * 
	 * Function: 自动切换间隔时间
	 * 
	 * @param: switchDelay
	 *             自动切换间隔时间
	 * 
	 * @return: void
	 * 
	 */
	public void setSwitchDelat(long switchDelay) {
		// Takes effect at the next post, so an already queued switch keeps its old delay.
		this.switchDelay = switchDelay;
	}

	/**
	 * 
	 * Function: 手动切换动画时长
	 * 
	 * @param: translateDuration
	 *             手动切换动画时长
	 * 
	 * @return: void
	 * 
	 */
	public void setTranslateDuration(float translateDuration) {
		// Milliseconds; elapsed time divided by this gives the ease's progress.
		this.translateDuration = translateDuration;
	}

	/**
	 * 
	 * Function: 背景地段填充色
	 * 
	 * @param: textBGColor
	 *             背景地段填充色
	 * 
	 * @return: void
	 * 
	 */
	public void setTextBGColor(int textBGColor) {
		this.textBGColor = textBGColor;
	}

	/**
	 * 
	 * Function: 背景地段边框色
	 * 
	 * @param: textBGLineColor
	 *             背景地段边框色
	 * 
	 * @return: void
	 * 
	 */
	public void setTextBGLineColor(int textBGLineColor) {
		this.textBGLineColor = textBGLineColor;
	}

	/**
	 * 
	 * Function: 文字颜色
	 * 
	 * @param: textColor
	 *             文字颜色
	 * 
	 * @return: void
	 * 
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * 
	 * Function: 文字内边距
	 * 
	 * @param: textPadding
	 *             文字内边距
	 * 
	 * @return: void
	 * 
	 */
	public void setTextPadding(float textPadding) {
		this.textPadding = textPadding;
	}

	/**
	 * 
	 * Function: 文字大小
	 * 
	 * @param: textSize
	 *             文字大小
	 * 
	 * @return: void
	 * 
	 */
	public void setTextSize(float textSize) {
		this.textSize = dp2px(textSize);
	}

	/**
	 * 
	 * Function: 展示下一张图片
	 * 
	 * @return: void
	 * 
	 */
	public void showNext() {
		// With OffX -300 on a 480 px view, the next image is drawn at 180; after the switch it is
		// current with OffX 180, so it stays in place and eases to 0. From rest, OffX becomes 480
		// and the new image slides in from the right.
		if (elements.size() != 0) {
			// Wraps past the end: with 3 elements, 2 becomes 3, which is past the last index, so
			// current becomes 0.
			current = ++current > elements.size() - 1 ? 0 : current;
			OffX += getWidth();
			startTranslate();
		}
	}

	/**
	 * 
	 * Function: 展示上一张图片
	 * 
	 * @return: void
	 * 
	 */
	public void showPrevious() {
		if (elements.size() != 0) {
			// The mirror of showNext: it wraps from 0 to the last index and shifts OffX left by
			// one width.
			current = --current < 0 ? elements.size() - 1 : current;
			OffX -= getWidth();
			startTranslate();
		}
	}

	/**
	 * 
	 * Function: 开始自动切换
	 * 
	 * @return: void
	 * 
	 */
	public void startSwitch() {
		switching = true;
		// The first automatic switch comes switchDelay ms after this call.
		handler_switch.postDelayed(runnable_switch, switchDelay);
	}

	/**
	 * 
	 * Function: 停止自动切换
	 * 
	 * @return: void
	 * 
	 */
	public void stopSwitch() {
		// The queued callback goes too, so a startSwitch soon after leaves only its own.
		switching = false;
		handler_switch.removeCallbacks(runnable_switch);
	}

	/**
	 * 
	 * Function: 更新元素图片
	 * 
	 * @return: void
	 * 
	 */
	public void updateElementImg(int position, Bitmap img) {
		// The element's previous bitmap is recycled inside updateImg.
		elements.get(position).updateImg(img);

		// 当尺寸为0时，可能是被wrap_content的或包含未初始化，需要重新应用
		if (getWidth() == 0 || getHeight() == 0) {
			// A zero size means the view was measured before any bitmap existed, so layout runs
			// again to size it from the new one.
			requestLayout();
		}

		// Redraws only when the updated element is the visible one.
		if (position == current) {
			invalidate();
		}

	}

	// 接收后台线程加载完成的图片
	Handler imageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			Bundle data = msg.getData();

			// Reads the "postion" key written by TextGalleryElement's loader thread; the two
			// spellings have to stay identical.
			int position = data.getInt("postion");

			Bitmap img = (Bitmap) data.getParcelable("img");

			// Handler() with no Looper binds to the thread that built the view, so the bitmap swap
			// happens there and not on the loader thread.
			updateElementImg(position, img);
		}
	};

	/**
	 * 
	 * Function: 手动切换动画
	 * 
	 * @return: void
	 * 
	 */
	private Runnable runnable_translate = new Runnable() {
		public void run() {
			// A cleared flag ends the chain here without reposting.
			if (translating) {
				float time = (float) (System.currentTimeMillis() - translateStartTime)
						/ translateDuration;

				if (time < 1) {
					OffX = (1 - time) * translateStartOffX;
					invalidate();
					handler_translate.post(this);
				} else {
					// Setting OffX exactly to 0 stops onDraw from drawing a neighbour.
					OffX = 0;
					translating = false;
					invalidate();
				}
			}
		}
	};

	/**
	 * 
	 * Function: 自动切换处理
	 * 
	 * @return: void
	 * 
	 */
	private Runnable runnable_switch = new Runnable() {
		public void run() {
			// While a finger rests without dragging, the switch is postponed by a full delay
			// instead of skipped, so holding the carousel pauses it.
			if (pressedWithoutDrag) {
				handler_switch.postDelayed(this, switchDelay);
			} else {
				if (switching) {
					showNext();
					handler_switch.postDelayed(this, switchDelay);
				}
			}
		}
	};
}
