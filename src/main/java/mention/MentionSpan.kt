/*
 * A mention inside chat text: the span covers the whole stored token (for example "@[12:Bob]"
 * or "@Bob") and draws it as "@name" in the given size and colour. Editors delete it as one
 * unit (MentionEditText). userId and name say whom it mentions.
 */
package mention

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class MentionSpan(
    context: Context,
    val userId: String,
    val name: String,
    private val textSize: Float,
    private val color: Int
) : ReplacementSpan() {

    private val label = "@$name"

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        val size = paint.textSize
        if (textSize > 0f) paint.textSize = textSize
        val width = paint.measureText(label)
        paint.textSize = size
        return Math.ceil(width.toDouble()).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val size = paint.textSize
        val oldColor = paint.color
        if (textSize > 0f) paint.textSize = textSize
        paint.color = color
        canvas.drawText(label, x, y.toFloat(), paint)
        paint.textSize = size
        paint.color = oldColor
    }
}
