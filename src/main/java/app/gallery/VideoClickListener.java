/*
 * Opens VideoDetailActivity for a tapped cell in the videos grid, passing the file's path string
 * under "dataKey" and launching through the adapter's fragment.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import inc.infinityedge.statussaver.Activity.VideoDetailActivity;

public class VideoClickListener implements View.OnClickListener {
    public final VideosFragment.VideosAdapter adapter;

    public final Uri uri;

    public VideoClickListener(VideosFragment.VideosAdapter adapter, Uri uri){
        this.adapter = adapter;
        this.uri=uri;
    }

    @Override
    public void onClick(View v) {
        // getContext() returns null once the fragment is detached, so this tap needs an attached
        // fragment.
        Intent intent = new Intent(adapter.fragment.getContext(), VideoDetailActivity.class);
        intent.putExtra("dataKey",uri.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.fragment.startActivity(intent);
    }
}
