package com.android.phonecleaner.blur

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the bitmap with a box blur of [radius] pixels (one horizontal
 * and one vertical pass). The native ad helper uses it for the blurred background behind the ad
 * media.
 */
class BlurTransformation(private val radius: Int, context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = radius.coerceAtLeast(1)
        boxBlur(pixels, width, height, r, 1, width)
        boxBlur(pixels, height, width, r, width, 1)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages each pixel with its [r] neighbours on both sides along one axis, per channel. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(length - 1)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                pixels[start + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.android.phonecleaner.blur.BlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = "com.android.phonecleaner.blur.BlurTransformation".hashCode() + radius
}
