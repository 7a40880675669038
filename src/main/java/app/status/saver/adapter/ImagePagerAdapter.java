/*
 * Pages through a list of picture files, making one ImageView per page that Glide fills from the
 * file at that index. The view itself is the page key returned by instantiateItem, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package app.status.saver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * One page per picture file, each showing that picture.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public final Context context;
    public final List<File> files;

    public ImagePagerAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Glide sets the picture later, so the view is added and returned before its image
        // appears.
        Glide.with(context).load(files.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
