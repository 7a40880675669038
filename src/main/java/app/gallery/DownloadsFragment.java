/*
 * Lists image and video files from a downloads folder on external storage and opens a detail
 * screen when one is tapped. loadFiles() scans the folder newest first, keeps names ending in
 * .mp4, .jpg or .png, and appends their absolute paths to filePaths. DownloadsAdapter holds that
 * same list instance as items. onCreateView() fills the list before building the adapter, and
 * onResume() clears it, refills it and notifies the adapter so the grid redraws from disk. Each
 * bound cell loads its thumbnail with Glide and hands its path to SavedItemClickListener.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import inc.infinityedge.statussaver.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grid of files saved under StatusSaverDownloader, two columns; filePaths is rebuilt from disk on
 * every onResume() call.
 */
public class DownloadsFragment extends Fragment {

    public RecyclerView recyclerView;
    public DownloadsAdapter adapter;
    /**
     * The adapter holds this same list as items, so loadFiles() must change this list in place
     * rather than replace it, or the grid will not see new paths.
     */
    public List<String> filePaths;
    public TextView statusText;
    public ImageView emptyImage;

    public DownloadsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_downloads, viewGroup, false);
        recyclerView = inflate.findViewById(R.id.downloadsRecView);
        recyclerView.setHasFixedSize(true);
        this.statusText = inflate.findViewById(R.id.statTxt1);
        this.emptyImage = inflate.findViewById(R.id.cryingEmoji);
        // Keeps up to 60 off-screen cells bound, so scrolling back over them does not rebind them
        // and reload their thumbnails.
        recyclerView.setItemViewCacheSize(60);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(0);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        ProgressDialog progressDialog = new ProgressDialog(getContext(), 1);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Getting things ready..");
        progressDialog.setCanceledOnTouchOutside(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        this.filePaths = new ArrayList();

       // Runs only after the views above are found, because loadFiles() toggles the visibility of
       // recyclerView, statusText and emptyImage.
       loadFiles();


        // The cast passes filePaths itself, not a copy, so the later clear() and add() calls
        // change what this adapter shows.
        DownloadsAdapter downloadsAdapter = new DownloadsAdapter((ArrayList)this.filePaths, getContext());
        this.adapter = downloadsAdapter;
        recyclerView.setAdapter(downloadsAdapter);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clear first, or every onResume() call would append a second copy of each path.
        this.filePaths.clear();
      loadFiles();
        // Needed because the list was changed in place; without it the grid keeps its old rows and
        // item count.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void loadFiles(){
        try {
            final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusSaverDownloader/";
            Log.d("test", "onStart: " + absolutePath);
            File[] listFiles = new File(absolutePath).listFiles();
            // A missing or unreadable folder lists as empty, so the empty state below is shown.
            if (listFiles == null) listFiles = new File[0];
            Log.d("test", "onStart: " + listFiles.length);
            // LASTMODIFIED_REVERSE puts the most recently modified file first, so position 0 in
            // the grid is the newest download.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : listFiles) {
                // endsWith is case-sensitive, so a name such as A.JPG is not listed.
                if (file.getName().endsWith(".mp4") || file.getName().endsWith(".jpg") || file.getName().endsWith(".png")) {
                    // These calls run on each match rather than once, but the net effect is that
                    // the grid shows whenever at least one file matched.
                    this.recyclerView.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    this.filePaths.add(file.getAbsolutePath());
                }
            }
            // The empty state is shown when no file matches.
            if(this.filePaths.size() == 0){
                recyclerView.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Adapter over path strings; its fragment field lets SavedItemClickListener reach the
     * fragment's context and call startActivity().
     */
    public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {

        public List<String> items = new ArrayList<>();
        final  DownloadsFragment fragment = DownloadsFragment.this;

        class DownloadViewHolder extends RecyclerView.ViewHolder {

            public ImageView  thumbnail;
            public  ImageView playIcon;

            public DownloadViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.downloadImageView);
                this.playIcon = view.findViewById(R.id.play_image_view);
            }

        }

            public DownloadsAdapter(ArrayList<String> arrayList, Context context) {
                this.items = arrayList;
            }

            @Override
            public DownloadsAdapter.DownloadViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
                return new DownloadsAdapter.DownloadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.downloads_template, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(DownloadsAdapter.DownloadViewHolder downloadViewHolder, int n) {
                final Uri uri = Uri.parse((String)this.items.get(n));
                final File file = new File((String)this.items.get(n));
                // Only .mp4 cells show the play overlay. The else branch must set GONE because a
                // recycled holder keeps the visibility from its previous item.
                if (file.getName().endsWith(".mp4")) {
                    downloadViewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    downloadViewHolder.playIcon.setVisibility(View.GONE);
                }

                  // into() replaces any earlier Glide request on this ImageView, so a recycled
                  // cell does not end up showing the previous file's thumbnail.
                  Glide.with(DownloadsFragment.this.getContext()).load(file).into(downloadViewHolder.thumbnail);

                // A new listener on each bind carries this cell's path, so a recycled holder opens
                // the file it currently shows.
                downloadViewHolder.thumbnail.setOnClickListener(new SavedItemClickListener(this, uri));
            }


        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }



}
