/*
 * A typeface span that draws with a given Typeface (keeping the fake bold and skew the text's own
 * style asks for), with an optional letter spacing (kerning, in ems) and an optional size in sp.
 */
package com.zentaro.gucciapp.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;
    private float kerning = 0f;
    private int fontSize = 0;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    public CustomTypefaceSpan(Typeface type) {
        this("", type);
    }

    public float getKerning() {
        return kerning;
    }

    public void setKerning(float kerning) {
        this.kerning = kerning;
    }

    public int getFontSize() {
        return fontSize;
    }

    /** Size in sp; 0 keeps the text's own size. */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (newType != null) {
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();
            int fake = oldStyle & ~newType.getStyle();
            if ((fake & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
            if ((fake & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
            paint.setTypeface(newType);
        }
        paint.setLetterSpacing(kerning);
        if (fontSize > 0) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                    Resources.getSystem().getDisplayMetrics()));
        }
    }
}
