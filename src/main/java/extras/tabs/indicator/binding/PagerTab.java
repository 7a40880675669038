package extras.tabs.indicator.binding;

import inc.infinityedge.statussaver.Models.ListenableTabLayout;

/**
 * A tab of the strip with its page indicator.
 */
public class PagerTab implements ListenableTabLayout.Tab {

    public final PagerIndicator indicator;
    /**
     * Not set by the constructor; null until it is assigned.
     */
    public TabPageChangeListener pageChangeListener;

    public PagerTab(PagerIndicator indicator) {
        this.indicator = indicator;
    }
}
