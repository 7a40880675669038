/*
 * Shows the image files from a hidden statuses folder on external storage as swipeable pages,
 * newest first, and lets the user save, forward or share the page on screen. onCreate loads the
 * list only when checkStoragePermission returns true, builds an ImagePagerAdapter over it and
 * opens the pager at the index passed in the "pos" extra. The button listeners are given this
 * activity. downloadImage, shareImage and shareToWhatsApp each pick their file from files by the
 * pager's current item, so the list and the adapter's pages must stay in the same order.
 */
package inc.infinityedge.statussaver.Activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ui.AdManager;
import app.ui.AdMobBanner;
import app.ui.PictureDetailBackListener;
import app.ui.PictureDetailShareListener;
import app.ui.PictureDetailSetStatusListener;
import app.ui.PictureDetailDownloadListener;
import app.ui.PictureDetailPermissionListener;
import app.status.saver.adapter.ImagePagerAdapter;
import app.status.saver.ui.VideoDetailShareListener;

import inc.infinityedge.statussaver.R;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureDetailActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate. It stays an empty list when the permission check fails, so the page
     * actions return early on empty.
     */
    public List<File> files;
    public ViewPager viewPager;
    /**
     * Holds the content uri from the last shareImage call and is null until then.
     */
    public Uri shareUri;
    public ImageView backButton;
    public ImageButton shareButton;
    public ImageButton setStatusButton;
    public ImageButton downloadButton;
    public AdManager adManager;

    /**
     * Makes the download folder at the root of external storage. mkdir creates just that one
     * level, which works because the storage root already exists.
     */
    public void createFolder(){
        File folder =new File(Environment.getExternalStorageDirectory()+"/StatusSaverDownloader/");
        boolean success=true;
        if(!folder.exists()){
            success=folder.mkdir();
        }
        if(success){
            Log.d("Folder","Already Created");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_item_detail);

        // ads
        int ad_type = 1;
        RelativeLayout ly_ads = findViewById(R.id.rl_ads);
        AdMobBanner.load(this, ly_ads, ad_type);

        adManager = new AdManager();
        adManager.initialize(this);

        viewPager = findViewById(R.id.viewPager);
        files = new ArrayList<>();

        // If the check does not pass, files stays empty and the pager has no pages.
        if(checkStoragePermission()){
            files = loadStatusImages();
        }


        int position=0;
        try{
            // The index arrives as a string extra. A missing extra makes toString throw and a
            // non-number makes parseInt throw, and either way the pager opens at page 0. For
            // example "3" opens the fourth image.
            position=Integer.parseInt(getIntent().getStringExtra("pos").toString());
        }catch (Exception e){
            Log.d("Error","not parceable Int");
        }

        backButton = findViewById(R.id.backBtn);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ImagePagerAdapter adapterViewPager = new ImagePagerAdapter(this, files);
        viewPager.setAdapter(adapterViewPager);
        // ViewPager clamps the index into the page range, so an index past the end opens the last
        // page.
        viewPager.setCurrentItem(position);

        backButton.setOnClickListener(new PictureDetailBackListener(this));

        //Setting up action buttons
        shareButton = findViewById(R.id.Share);
        setStatusButton = findViewById(R.id.SetStatus);
        downloadButton = findViewById(R.id.Download);

        shareButton.setOnClickListener(new PictureDetailShareListener(this));

        setStatusButton.setOnClickListener(new PictureDetailSetStatusListener(this));

        downloadButton.setOnClickListener(new PictureDetailDownloadListener(this));


    }
    /**
     * Returns true whenever the platform says no rationale is due, and in that case it shows and
     * requests nothing. Only when a rationale is due does it open a dialog that cannot be
     * cancelled, whose OK button goes to PictureDetailPermissionListener, and then it returns
     * false.
     */
    public boolean checkStoragePermission(){

        if(ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Permission necessary");
            builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
            builder.setPositiveButton(android.R.string.yes, new PictureDetailPermissionListener(this));
            builder.create().show();
        }else {
            return true;
        }
        return false;

    }

    public void downloadImage(){
        // Without storage permission the list is empty and there is no page to save.
        if(files.isEmpty()) return;
        createFolder();
        // The pager's current item is used as the index into files, which holds because the
        // adapter was built from the same list.
        File displayFile= files.get(viewPager.getCurrentItem());
        File destination=new File(String.valueOf(Environment.getExternalStorageDirectory()+"/StatusSaverDownloader/"));
        try {
            // The copy keeps the file name and replaces a same-named file already in the folder. A
            // failure jumps to the catch, which shows the exception message and skips the media
            // record.
            FileUtils.copyFileToDirectory(displayFile,destination);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The _data column takes the copy's full path, for example the download folder plus
            // "/abc.jpg", so the media store lists the saved file.
            values.put("_data", destination.toString() + "/" + displayFile.getName());


            getApplicationContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Toast.makeText(getApplicationContext(),"Downloaded Successfully.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Keeps only names ending in .jpg or .png. The match is case sensitive, so a name ending in
     * .JPG is left out.
     */
    public List loadStatusImages(){
        ArrayList<File> returnList = new ArrayList<>();
        String path_1=Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/.Statuses";
        int i;
        try {
            Log.d("test", "onStart: " + path_1);
            File f = new File(path_1);
            File[] fileUnsort = f.listFiles();
            // If the folder is missing or unreadable, listFiles gives null and sort throws. The
            // empty catch then leads to the empty list being returned.
            Arrays.sort(fileUnsort, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (i = 0; i < fileUnsort.length; i++) {
                if (fileUnsort[i].getName().endsWith(".jpg") || fileUnsort[i].getName().endsWith(".png")) {
                    returnList.add(fileUnsort[i]);
                }

            }
            return returnList;
        }catch (Exception e){
        }
        return returnList;
    }

    public void shareToWhatsApp(){
        if(files.isEmpty()) return;
        File displayFile= files.get(viewPager.getCurrentItem());

        // A content uri from the app's file provider, which the receiving app can open.
        Uri imageUri=VideoDetailShareListener.contentUri(this, displayFile);
        Intent whatsappIntent=new Intent();

        whatsappIntent.setAction(Intent.ACTION_SEND);
        // setPackage aims the send at that one app. If it is not installed, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
        whatsappIntent.setType("image/jpeg");
        // Lets the receiving app read the content uri without a storage permission of its own.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(whatsappIntent);
        }catch (ActivityNotFoundException ex){
            Toast.makeText(this,"WhatsApp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareImage(){
        if(files.isEmpty()) return;
        File displayFile= files.get(viewPager.getCurrentItem());

        shareUri=VideoDetailShareListener.contentUri(this, displayFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        // The chooser lets the user pick any app that accepts an image/jpeg send.
        startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
    }

}
