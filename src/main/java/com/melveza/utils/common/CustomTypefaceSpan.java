/*
 * A TypefaceSpan that swaps in a given Typeface for both measuring and drawing. It fakes any bold
 * or italic style the paint already asked for that the new typeface lacks.
 */
package com.melveza.utils.common;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies a given Typeface to a span, faking bold or italic when the typeface lacks that style.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Measuring and drawing both go through applyTypeface, so the measured width matches the
        // drawn text.
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface old = paint.getTypeface();
        // Style bits the paint wanted that the new typeface lacks. For example, old BOLD (1) with
        // a NORMAL (0) typeface gives 1 & ~0 = 1, so bold is faked; with a BOLD typeface the
        // result is 0.
        int missing = (old == null ? 0 : old.getStyle()) & ~typeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missing & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
