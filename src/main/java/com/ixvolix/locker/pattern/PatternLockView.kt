package com.ixvolix.locker.pattern

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.ArrayList

/**
 * A 3 x 3 pattern grid (dots 0..8, row by row). A touch that passes near a dot adds it once; lifting
 * the finger reports the dots in the order they were touched.
 */
class PatternLockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnPatternListener {
        fun onPatternStart()
        fun onPatternProgress(progress: ArrayList<Int>)
        fun onPatternDetected(pattern: ArrayList<Int>)
    }

    private var listener: OnPatternListener? = null
    private val pattern = ArrayList<Int>()
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }

    fun setOnPatternListener(listener: OnPatternListener) {
        this.listener = listener
    }

    /** Centre of dot [index] in view coordinates. */
    fun dotCenter(index: Int): FloatArray {
        val cellW = width / 3f
        val cellH = height / 3f
        return floatArrayOf(cellW * (index % 3) + cellW / 2, cellH * (index / 3) + cellH / 2)
    }

    private fun dotAt(x: Float, y: Float): Int {
        val radius = minOf(width, height) / 6f * 0.7f
        for (i in 0 until 9) {
            val c = dotCenter(i)
            val dx = x - c[0]
            val dy = y - c[1]
            if (dx * dx + dy * dy <= radius * radius) return i
        }
        return -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pattern.clear()
                listener?.onPatternStart()
                addDot(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> addDot(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                addDot(event.x, event.y)
                listener?.onPatternDetected(ArrayList(pattern))
                pattern.clear()
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                pattern.clear()
                invalidate()
            }
        }
        return true
    }

    private fun addDot(x: Float, y: Float) {
        val dot = dotAt(x, y)
        if (dot >= 0 && !pattern.contains(dot)) {
            pattern.add(dot)
            listener?.onPatternProgress(ArrayList(pattern))
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 18f
        for (i in 0 until 9) {
            val c = dotCenter(i)
            canvas.drawCircle(c[0], c[1], r, if (pattern.contains(i)) selectedPaint else dotPaint)
        }
    }
}
