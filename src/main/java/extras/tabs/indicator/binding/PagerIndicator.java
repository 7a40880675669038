package extras.tabs.indicator.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of marks, one per page of the pager it is bound to; the selected page's mark is shown
 * selected.
 */
public class PagerIndicator {

    public final ViewGroup view;
    /**
     * Must be set before a TabPageChangeListener is built, since its constructor reads the current
     * item.
     */
    public ViewPager viewPager;

    public PagerIndicator(ViewGroup view) {
        this.view = view;
    }

    public void select(int position) {
        // Only existing children change. A position past the last child leaves no mark selected.
        for (int i = 0; i < view.getChildCount(); i++) {
            View mark = view.getChildAt(i);
            mark.setSelected(i == position);
        }
    }
}
