package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.gallery.DownloadsFragment;
import app.gallery.PicturesFragment;
import app.gallery.VideosFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen's pages: Pictures, Videos and Downloads, in that order. Records the tag of each
 * page's fragment when the page is made, so the fragment can be found again by its index.
 */
public class MediaPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept so a page's fragment can be found again by the tag recorded in tags.
     */
    public final FragmentManager fragments;
    /**
     * Page index to fragment tag. An entry appears only once that page has been instantiated.
     */
    public final Map<Integer, String> tags = new HashMap<>();

    public MediaPagerAdapter(FragmentManager fragments) {
        super(fragments);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 gives Downloads. This order must match getPageTitle.
        if (position == 0) {
            return new PicturesFragment();
        } else if (position == 1) {
            return new VideosFragment();
        }
        return new DownloadsFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back an existing fragment without calling getItem, so the tag is
        // read from what it returns.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        tags.put(position, fragment.getTag());
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of titles, since getPageTitle indexes its array directly.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return new String[]{"Pictures", "Videos", "Downloads"}[position];
    }
}
