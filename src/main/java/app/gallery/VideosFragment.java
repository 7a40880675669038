package app.gallery;

import android.app.ProgressDialog;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.d.a.l;
import d.d.a.n;

import app.model.MediaItem;

import inc.infinityedge.statussaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class VideosFragment extends c.m.a.g_2 {


    public RecyclerView recyclerView;
    public VideosAdapter adapter ;
    public TextView statusText;
    public ImageView emptyImage;

    public VideosFragment(){}

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_videos, viewGroup, false);

        recyclerView = inflate.findViewById(R.id.VideosRecView);
        recyclerView.setHasFixedSize(true);
        this.statusText = inflate.findViewById(R.id.statTxt1);
        this.emptyImage = inflate.findViewById(R.id.cryingEmoji);
        recyclerView.setItemViewCacheSize(60);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(0);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(j(), 2);
        // This dialog is built but never shown.
        ProgressDialog progressDialog = new ProgressDialog(j(), 1);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Getting things ready..");
        progressDialog.setCanceledOnTouchOutside(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        return inflate;
    }

    @Override
    public void y() {
        this.F = true;
        // Throws if y() runs before z() has set an adapter, and it does not rescan the folder.
        this.adapter.a.a();
    }

    @Override
    public void z() {
        // Rebuilds the list and sets a new adapter on every z() call, so adapter is null until z()
        // first runs.
        this.F = true;

        ArrayList<MediaItem> items = new ArrayList<>();

        try {
            final String absolutePath = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
            Log.d("test", "onStart: " + absolutePath);
            final File[] listFiles = new File(absolutePath).listFiles();
            // A null listFiles throws here; the empty catch then leaves the list empty and the
            // grid gets an empty adapter.
            Log.d("test", "onStart: " + listFiles.length);
            Arrays.sort(listFiles, h.a.a.a.a.b_2.b);
            for (File file : listFiles) {
                // Only ".mp4" names, case-sensitive, are kept as videos.
                if (file.getName().endsWith(".mp4")) {
                    this.recyclerView.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    Log.d("test", "onStart:  files " + file.getAbsolutePath());

                    items.add(new MediaItem(file.getAbsolutePath(), file.getName()));
                }
            }

        } catch (Exception ex) {
        }


        // A new list every time, so items found earlier are never carried over.
        VideosAdapter videosAdapter = new VideosAdapter(items);
        this.adapter = videosAdapter;
        recyclerView.setAdapter(videosAdapter);
    }

    public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
        public ArrayList<MediaItem> items;
        final VideosFragment fragment = VideosFragment.this;

        class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageButton downloadButton;
            public ImageView videoThumbnail;

            public VideoViewHolder(View view) {
                super(view);
                this.videoThumbnail = (ImageView) view.findViewById(R.id.videoView);
                this.downloadButton = (ImageButton) view.findViewById(R.id.imgVBtnDown);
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
            Uri uri = Uri.parse(((MediaItem) this.items.get(i)).getPath());
            n requestManager = d.d.a.b_2.b(VideosFragment.this.j());
            String path = ((MediaItem) this.items.get(i)).getPath();
            // load the video file's path as the thumbnail source
            l requestBuilder = requestManager.c();
            // The file path is the load source; the request decodes a frame of the video as the
            // thumbnail.
            requestBuilder.F = path;
            requestBuilder.L = true;
            requestBuilder.a(videoViewHolder.videoThumbnail);
            videoViewHolder.downloadButton.setOnClickListener(new VideoDownloadClickListener(this, uri));
            // The thumbnail opens the detail screen and the button starts a download, both for the
            // same uri.
            videoViewHolder.videoThumbnail.setOnClickListener(new VideoClickListener(this, uri));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

}
