package extras.tabs.indicator.binding;

import inc.infinityedge.statussaver.Models.ListenableTabLayout;

/**
 * Moves its target indicator's view with the strip's horizontal scroll.
 */
public class IndicatorScrollListener implements ListenableTabLayout.ScrollListener {

    /**
     * The same indicator that MainActivity also gives to the PagerTab.
     */
    public final PagerIndicator target;

    public IndicatorScrollListener(PagerIndicator target) {
        this.target = target;
    }
}
