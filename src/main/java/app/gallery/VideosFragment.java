/*
 * Shows .mp4 files from a .Statuses folder on external storage in a two-column grid, newest first.
 * Unlike the other two grids, it keeps no path-list field. onCreateView() only sets up the views,
 * while onStart() scans the folder, wraps each match in a MediaItem and installs a fresh
 * VideosAdapter. Each bound cell loads a thumbnail with Glide from the video's path. Download taps
 * go to VideoDownloadClickListener and thumbnail taps go to VideoClickListener.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.model.MediaItem;

import inc.infinityedge.statussaver.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class VideosFragment extends Fragment {


    public RecyclerView recyclerView;
    public VideosAdapter adapter ;
    public TextView statusText;
    public ImageView emptyImage;

    public VideosFragment(){}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_videos, viewGroup, false);

        recyclerView = inflate.findViewById(R.id.VideosRecView);
        recyclerView.setHasFixedSize(true);
        this.statusText = inflate.findViewById(R.id.statTxt1);
        this.emptyImage = inflate.findViewById(R.id.cryingEmoji);
        // Keeps 60 off-screen cells bound, so scrolling back over them does not restart their
        // thumbnail loads.
        recyclerView.setItemViewCacheSize(60);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(0);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        ProgressDialog progressDialog = new ProgressDialog(getContext(), 1);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Getting things ready..");
        progressDialog.setCanceledOnTouchOutside(false);
        // No adapter is set here; the grid has nothing to show until onStart() sets one.
        recyclerView.setLayoutManager(gridLayoutManager);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws if onResume() runs before onStart() has set an adapter, and it does not rescan the folder.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        // Rebuilds the list and sets a new adapter on every onStart() call, so adapter is null until
        // onStart() first runs.
        super.onStart();

        // A fresh list on each call, so repeated onStart() calls never duplicate items.
        ArrayList<MediaItem> items = new ArrayList<>();

        try {
            final String absolutePath = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
            Log.d("test", "onStart: " + absolutePath);
            final File[] listFiles = new File(absolutePath).listFiles();
            // If the folder is missing, listFiles is null and this line throws. The catch leaves
            // items empty, so the empty state below is shown.
            Log.d("test", "onStart: " + listFiles.length);
            // Newest modification time first, so position 0 is the most recent video.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : listFiles) {
                // Case-sensitive .mp4 only. Images in the same folder are listed by
                // PicturesFragment.
                if (file.getName().endsWith(".mp4")) {
                    this.recyclerView.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    Log.d("test", "onStart:  files " + file.getAbsolutePath());

                    // Each MediaItem is built from the absolute path and the bare file name;
                    // binding reads the path back with getPath().
                    items.add(new MediaItem(file.getAbsolutePath(), file.getName()));
                }
            }

        } catch (Exception ex) {
        }
        // Placed after the try, so it also runs when the scan threw partway through.
        if (items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
        }

        // Each onStart() puts a new adapter in place of the previous one. onResume() notifies
        // whichever adapter was set last.
        VideosAdapter videosAdapter = new VideosAdapter(items);
        this.adapter = videosAdapter;
        recyclerView.setAdapter(videosAdapter);
    }

    /**
     * The fragment field gives both click listeners the fragment's context and startActivity().
     */
    public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
        public ArrayList<MediaItem> items;
        final VideosFragment fragment = VideosFragment.this;

        class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageButton downloadButton;
            public ImageView videoThumbnail;

            public VideoViewHolder(View view) {
                super(view);
                this.videoThumbnail = view.findViewById(R.id.videoView);
                this.downloadButton = view.findViewById(R.id.imgVBtnDown);
            }
        }

        public VideosAdapter(ArrayList<MediaItem> arrayList) {
            this.items = arrayList;
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videos_template, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(VideoViewHolder videoViewHolder, int i) {
            // uri and path come from the same getPath() value. The parsed uri goes to both
            // listeners, and the plain string goes to Glide.
            Uri uri = Uri.parse(((MediaItem) this.items.get(i)).getPath());
            RequestManager requestManager = Glide.with(VideosFragment.this.getContext());
            String path = ((MediaItem) this.items.get(i)).getPath();
            // load the video file's path as the thumbnail source
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
            requestBuilder.load(path);
            // into() replaces any earlier load on this ImageView, so a recycled cell does not keep
            // showing a previous video's frame.
            requestBuilder.into(videoViewHolder.videoThumbnail);
            // Both listeners are created on each bind, so a recycled holder acts on the file it
            // currently shows.
            videoViewHolder.downloadButton.setOnClickListener(new VideoDownloadClickListener(this, uri));
            videoViewHolder.videoThumbnail.setOnClickListener(new VideoClickListener(this, uri));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

}
