package app.ui;

import androidx.viewpager.widget.ViewPager;

import app.adapter.MediaPagerAdapter;
import c.m.a.g_2;
import inc.infinityedge.statussaver.Activity.MainActivity;

public class TabPageChangeListener implements ViewPager.f_2 {
    public final MainActivity activity;

    public TabPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public void a(int state) {
    }

    public void a(int position, float offset, int offsetPixels) {
    }

    /**
     * Called with the newly selected page; only page index 2 triggers a refresh of its fragment.
     */
    public void b(int position) {
        MediaPagerAdapter adapter = (MediaPagerAdapter) this.activity.viewPager.getAdapter();
        String tag = adapter.tags.get(position);
        g_2 mainFragment;
        // A page without a recorded tag has no fragment to look up, and is skipped.
        if (tag == null) {
            mainFragment = null;
        } else {
            mainFragment = adapter.fragments.a(tag);
        }

        if (position == 2 && mainFragment != null) {
            mainFragment.y();
        }
    }
}
