/*
 * Extends the Material tab strip so extra tabs and scroll listeners can follow a ViewPager.
 * Registered tabs are kept in order, and each is bound to the pager through its indicator and a
 * TabPageChangeListener, either at once in addTab or later in setupWithViewPager. Horizontal
 * scrolling of the strip moves every listener's target view. Registered objects must be PagerTab
 * and IndicatorScrollListener instances, or the casts throw.
 */
package inc.infinityedge.statussaver.Models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import extras.tabs.indicator.binding.IndicatorScrollListener;
import extras.tabs.indicator.binding.PagerIndicator;
import extras.tabs.indicator.binding.PagerTab;
import extras.tabs.indicator.binding.TabPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ListenableTabLayout extends TabLayout {

    /**
     * Each tab is rebound every time setupWithViewPager runs.
     */
    public final List<Tab> tabs = new ArrayList<>();
    /**
     * Every entry must be an IndicatorScrollListener, because onScrollChanged casts to it; null
     * entries are skipped.
     */
    public final List<ScrollListener> scrollListeners = new ArrayList<>();

    /**
     * Stays null until setupWithViewPager runs, so addTab binds a tab only after that.
     */
    public ViewPager viewPager;

    public ListenableTabLayout(Context context) {
        super(context);
    }

    public ListenableTabLayout(Context context, AttributeSet attrs) {
        // Uses the Material tabStyle theme attribute, so XML-inflated layouts get the default
        // styling.
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public ListenableTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(ScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Shift each listener's view along with the tab strip's horizontal scroll.
        for (ScrollListener listener : scrollListeners) {
            if (listener != null) {
                View view = ((IndicatorScrollListener) listener).target.view;
                // The translation is the absolute scroll offset, not the change: scrolling to l =
                // 120 puts the view at +120 px whatever it held before.
                if (view != null)
                    view.setTranslationX(l);
            }
        }
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // Calls TabLayout's two-argument version with autoRefresh set to true.
        setupWithViewPager(viewPager, true);
        this.viewPager = viewPager;
        // Attach every registered tab's indicator to the new pager.
        for (Tab tab : tabs) {
            PagerTab pagerTab = (PagerTab) tab;
            PagerIndicator indicator = pagerTab.indicator;
            // Each tab must be a PagerTab with a non-null indicator; tabs added earlier are
            // moved here from their old pager to the new one.
            if (indicator.viewPager != null)
                indicator.viewPager.removeOnPageChangeListener(pagerTab.pageChangeListener);
            indicator.viewPager = viewPager;
            // A fresh listener is stored per binding, so the removal above always targets the
            // exact instance that was added.
            pagerTab.pageChangeListener = new TabPageChangeListener(pagerTab);
            indicator.viewPager.addOnPageChangeListener(pagerTab.pageChangeListener);
        }
    }

    public void addTab(Tab tab) {
        tabs.add(tab);
        // Tabs added before a pager exists are bound later by setupWithViewPager.
        ViewPager pager = viewPager;
        if (pager != null) {
            PagerTab pagerTab = (PagerTab) tab;
            PagerIndicator indicator = pagerTab.indicator;
            indicator.viewPager = pager;
            pagerTab.pageChangeListener = new TabPageChangeListener(pagerTab);
            indicator.viewPager.addOnPageChangeListener(pagerTab.pageChangeListener);
        }
    }

    public void removeTab(Tab tab) {
        // Only removes the tab from the list, so later setupWithViewPager calls skip it.
        tabs.remove(tab);
    }

    public interface ScrollListener {}

    public interface Tab {}
}
