/*
 * Keeps a tab's PagerIndicator in step with its ViewPager: the constructor marks the pager's
 * current page at once, and each onPageSelected call moves the mark; scroll callbacks are ignored.
 */
package extras.tabs.indicator.binding;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the tab's indicator to the selected page.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PagerTab tab;

    public TabPageChangeListener(PagerTab tab) {
        this.tab = tab;
        // Requires indicator.viewPager to be assigned before this listener is built.
        tab.indicator.select(tab.indicator.viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tab.indicator.select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
