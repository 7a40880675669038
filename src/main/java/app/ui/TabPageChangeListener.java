/*
 * Watches the main screen's pager. When the third page (index 2) is selected, it calls onResume on
 * that page's fragment, found through the adapter's tag and fragment manager.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import app.adapter.MediaPagerAdapter;
import androidx.fragment.app.Fragment;
import inc.infinityedge.statussaver.Activity.MainActivity;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public TabPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    public void onPageSelected(int position) {
        MediaPagerAdapter adapter = (MediaPagerAdapter) this.activity.viewPager.getAdapter();
        // A page with no recorded tag gives null here, and the fragment lookup is then skipped.
        String tag = adapter.tags.get(position);
        Fragment mainFragment;
        if (tag == null) {
            mainFragment = null;
        } else {
            mainFragment = adapter.fragments.findFragmentByTag(tag);
        }

        // Only position 2 triggers the call; selecting page 0 or 1 may find a fragment but does
        // nothing with it.
        if (position == 2 && mainFragment != null) {
            mainFragment.onResume();
        }
    }
}
