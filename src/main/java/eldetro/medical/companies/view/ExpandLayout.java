package eldetro.medical.companies.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A vertical group of detail rows that can be folded away. It starts expanded; toggleExpand
 * hides or shows its children and turns the arrow (0 degrees expanded, 180 folded).
 */
public class ExpandLayout extends LinearLayout {
    private boolean isExpand = true;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Folds an expanded layout, or expands a folded one, and turns the arrow to match.
     */
    public void toggleExpand(ImageView arrow) {
        isExpand = !isExpand;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(isExpand ? VISIBLE : GONE);
        }
        arrow.setRotation(isExpand ? 0 : 180);
    }
}
