/*
 * A Glide BitmapTransformation that redraws an image with each corner rounded by its own radius,
 * leaving the pixels outside the curve transparent. Radii arrive in dp and are turned into pixels
 * once, at construction. equals and hashCode compare the pixel values, while the cache key bytes
 * come from the dp values.
 */
package com.hi.common.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆角大小
 */
class RoundCorner(
	leftTop: Int = 0,
	rightTop: Int = 0,
	rightBottom: Int = 0,
	leftBottom: Int = 0
) : BitmapTransformation() {

	constructor(r: Int) : this(r, r, r, r)
	/**
	 * Here the names refer to the constructor parameters, so ID holds the dp values joined without
	 * separators; RoundCorner(8) gives the suffix 8888.
	 */
	private val ID = ("com.babel.common.base.utils.RoundCorner" + leftTop + rightTop + leftBottom + rightBottom)
	private val leftTop: Float = UIUtils.dip2px(leftTop).toFloat()
	private val rightTop: Float = UIUtils.dip2px(rightTop).toFloat()
	private val leftBottom: Float = UIUtils.dip2px(leftBottom).toFloat()
	private val rightBottom: Float = UIUtils.dip2px(rightBottom).toFloat()
	private val ID_BYTES = ID.toByteArray(Key.CHARSET)

	override fun transform(
			pool: BitmapPool,
			toTransform: Bitmap,
			outWidth: Int,
			outHeight: Int
	): Bitmap {
		val width = toTransform.width
		val height = toTransform.height
		// The output takes the source's size, not outWidth and outHeight. ARGB_8888 with alpha
		// lets the area outside the path stay transparent.
		val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
		bitmap.setHasAlpha(true)

		val canvas = Canvas(bitmap)
		val paint = Paint()
		paint.isAntiAlias = true
		paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
		val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
		// Path takes an x and a y radius per corner, clockwise from top-left, so bottom-right
		// comes before bottom-left.
		val radii = floatArrayOf(
			leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom
		)
		val path = Path()
		path.addRoundRect(rectF, radii, Path.Direction.CW)
		canvas.drawPath(path, paint)
		return bitmap
	}

	override fun equals(other: Any?): Boolean {
		return other is RoundCorner && leftTop == other.leftTop && rightTop == other.rightTop && leftBottom == other.leftBottom && rightBottom == other.rightBottom
	}

	override fun hashCode(): Int {
		return ID.hashCode() + leftTop.toBits() + rightTop.toBits() + leftBottom.toBits() + rightBottom.toBits()
	}

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		messageDigest.update(ID_BYTES)
	}
}
