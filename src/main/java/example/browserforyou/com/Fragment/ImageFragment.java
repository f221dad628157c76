/*
 * Shows the image files in MyConstants.STATUS_DIRECTORY as a three-column grid and copies a chosen
 * file into MyConstants.APP_DIR. onCreateView sets up the RecyclerView and calls getStatus.
 * getStatus lists the directory on a background thread, builds a StatusModel with a thumbnail for
 * each file, and keeps only the non-video ones. It then posts back through handler to hide the
 * progress bar and attach an ImageAdapter, which is given this fragment. downloadImage copies one
 * model's file with copyFile and broadcasts a media scan of the copy.
 */
package example.browserforyou.com.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import example.browserforyou.com.Adapters.ImageAdapter;
import example.browserforyou.com.Models.MyConstants;
import example.browserforyou.com.Models.StatusModel;
import example.browserforyou.com.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageFragment extends Fragment {

    View view;
    /**
     * Created with no looper argument, it binds to the looper of the thread that constructs the
     * fragment. Runnables posted from the worker thread therefore run there.
     */
    Handler handler = new Handler();
    RecyclerView recyclerView;
    ArrayList<StatusModel> statusModels;
    ProgressBar progressBar;
    ImageAdapter imageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_image, container, false);

        recyclerView = view.findViewById(R.id.wpimgrecyclerview);
        progressBar = view.findViewById(R.id.progressbarwp);
        statusModels = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));

        getStatus();

        return view;
    }



    private void getStatus() {
        // When the directory is missing, the progress bar is hidden and a toast is shown right
        // away, with no background thread started.
        if (MyConstants.STATUS_DIRECTORY.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // listFiles returns null on an I/O error or when the path is not a directory.
                    // The check below treats that the same as an empty folder.
                    File[] imgArray = MyConstants.STATUS_DIRECTORY.listFiles();

                    if (imgArray != null && imgArray.length > 0) {
                        // Files sort by path in ascending order, and inserting each kept model at
                        // index 0 reverses that order. For example, a.jpg, b.jpg and c.jpg appear
                        // in the grid as c, b, a.
                        Arrays.sort(imgArray);
                        for (File file : imgArray) {
                            StatusModel statusModel = new StatusModel(file, file.getName(), file.getAbsolutePath());
                            Bitmap bitmap = getThumbnail(statusModel);
                            statusModel.setThumbnail(bitmap);


                            if(!statusModel.isVideo()){
                                statusModels.add(0, statusModel);
                            }

                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may have been detached while the thread ran. In
                                // that case getContext() returns null and the views are left
                                // untouched.
                                if (getContext() == null) {
                                    return;
                                }
                                progressBar.setVisibility(View.GONE);
                                imageAdapter = new ImageAdapter(statusModels, getContext(),ImageFragment.this);
                                recyclerView.setAdapter(imageAdapter);
                                imageAdapter.notifyDataSetChanged();
                                imageAdapter.notifyItemInserted(0);
                            }
                        });

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getContext() == null) {
                                    return;
                                }
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getContext(), "dir does not exist", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            }).start();
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "dir does not exist", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Images are decoded in full, then scaled and center-cropped to 128 by 128 pixels. Video files
     * get the platform's micro-size frame thumbnail instead.
     */
    private Bitmap getThumbnail(StatusModel statusModel) {
        if (!statusModel.isVideo()) {
            Bitmap bitmap = BitmapFactory.decodeFile(statusModel.getFile().getAbsolutePath());
            return ThumbnailUtils.extractThumbnail(bitmap, 128, 128);
        } else {
            return ThumbnailUtils.createVideoThumbnail(statusModel.getFile().getAbsolutePath(), MediaStore.Video.Thumbnails.MICRO_KIND);
        }
    }



    public void downloadImage(StatusModel statusModel) throws IOException {
        File saveDir = new File(MyConstants.APP_DIR);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // The copy keeps the source title as its file name. Any existing file with that name is
        // deleted first, so the new copy replaces it.
        File destPath = new File(saveDir + File.separator + statusModel.getTitle());
        if (destPath.exists()) {
            destPath.delete();
        }
        copyFile(statusModel.getFile(), destPath);
        Toast.makeText(getContext(), "Download Completed. Please check your gallery.", Toast.LENGTH_SHORT).show();
        // The media scanner broadcast asks the system to index the new file so that gallery apps
        // can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(destPath));
        getActivity().sendBroadcast(intent);
    }

    private void copyFile(File srcFile, File destPath) throws IOException {
        if(!destPath.getParentFile().exists()){
            destPath.getParentFile().mkdirs();
        }
        if(!destPath.exists() ){
            destPath.createNewFile();
        }
        // Try-with-resources closes both channels even when the transfer throws, and the
        // IOException propagates to the caller of downloadImage.
        try (FileChannel src = new FileInputStream(srcFile).getChannel();
             FileChannel dst = new FileOutputStream(destPath).getChannel()) {
            // Copies the full source length starting at offset 0 of the destination.
            dst.transferFrom(src,0, src.size());
        }
    }
}
