/*
 * Opens a detail screen for a tapped cell in the downloads grid. It picks the activity by the
 * path's suffix, passes the path string under "dataKey", and uses the adapter's fragment for both
 * the context and startActivity().
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import inc.infinityedge.statussaver.Activity.SavedPictureItemDetailActivity;
import inc.infinityedge.statussaver.Activity.SavedVideoItemDetailActivity;

public class SavedItemClickListener implements View.OnClickListener{
    public final DownloadsFragment.DownloadsAdapter adapter;

    public final Uri uri;

    public SavedItemClickListener(DownloadsFragment.DownloadsAdapter downloadsAdapter, Uri uri){
        this.adapter = downloadsAdapter;
        this.uri=uri;
    }

    @Override
    public void onClick(View v) {
        // .jpg and .png open the picture screen. Anything else, which loadFiles() limits to .mp4,
        // opens the video screen.
        if(uri.toString().endsWith(".jpg") || uri.toString().endsWith(".png")){

            Intent intent = new Intent(this.adapter.fragment.getContext(), SavedPictureItemDetailActivity.class);
            intent.putExtra("dataKey",uri.toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.fragment.startActivity(intent);
        }
        else{
            Intent intent = new Intent(this.adapter.fragment.getContext(), SavedVideoItemDetailActivity.class);
            intent.putExtra("dataKey",uri.toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.fragment.startActivity(intent);


        }
    }
}
