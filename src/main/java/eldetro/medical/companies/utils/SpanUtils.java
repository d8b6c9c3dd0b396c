package eldetro.medical.companies.utils;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

/**
 * Builds styled text piece by piece. Each style call applies to the text appended just before
 * it, e.g. {@code append("a").setForegroundColor(red).append("b")} colours only "a".
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the last appended piece.
     */
    private int start;

    public SpanUtils() {
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    /**
     * size in sp when isSp, else in pixels.
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        if (isSp) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    Resources.getSystem().getDisplayMetrics());
            return setSpan(new AbsoluteSizeSpan(px));
        }
        return setSpan(new AbsoluteSizeSpan(size));
    }

    /**
     * The TextView needs LinkMovementMethod for the click to reach the span.
     */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return setSpan(clickSpan);
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtils setSpan(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
