/*
 * Helpers for getting images in and out of the app. Bitmaps are decoded from a content URI or over
 * HTTP, and a URI is turned into a filesystem path. The camera app can also be launched so it
 * writes into a newly created JPEG file. takePhoto asks createImageFile for that file and returns
 * the URI the camera will write to. getRealFilePath tries the URI itself first, then MediaStore,
 * and finally builds a path from the URI's last segment under the Pictures directories.
 */
package com.hi.common.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtil {

    /**
     * Opens the URI through the activity's content resolver and decodes the whole stream;
     * try-with-resources closes it, and an IOException (including a missing file) gives null, as
     * does data BitmapFactory cannot decode.
     */
    public static Bitmap decodeUriAsBitmap(Activity activity, Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Android throws when network I/O runs on the main thread; that exception is caught below like
     * any other, so this must be called from a background thread to get a bitmap at all.
     */
    public static Bitmap urlToBitmap(String url) {
        Bitmap bitmap = null;

        InputStream inputStream = null;
        BufferedInputStream bis = null;
        HttpURLConnection conn = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection)myFileUrl.openConnection();
            conn.connect();
            inputStream = conn.getInputStream();
            // The default buffer size: the content length may be -1 (no length header) or large.
            bis = new BufferedInputStream(inputStream);
            bitmap = BitmapFactory.decodeStream(bis);
            // The finally block closes both streams again through closeQuietly so they are
            // released even when decoding throws; a second close on a closed stream has no effect
            // under the Closeable contract.
            bis.close();
            inputStream.close();
        } catch (Exception e) {
            bitmap = null;
        } finally {
            closeQuietly(bis);
            closeQuietly(inputStream);
            if (conn != null) {
                // Disconnect only after the streams are closed, so the connection is released
                // last.
                conn.disconnect();
            }
        }

        return bitmap;
    }

    /**
     * Accepts null and swallows IOException, so cleanup in a finally block cannot replace the
     * method's own result with an exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            // ignored
        }
    }

    public static String getRealFilePath(Context context, Uri uri) {
        if ( null == uri ) {
            return null;
        }

        String path = null;
        String scheme = uri.getScheme();
        if ( null == scheme ) {
            path = uri.getPath();
        } else if ( "file" .equals(scheme)) {
            path = uri.getPath();
        } else if ( "content" .equals(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // query may return null when the provider is unavailable; the cursor is closed after
            // reading only its first row.
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if ( null != cursor ){
                if ( cursor.moveToFirst() ) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex returns -1 when the provider does not expose the DATA column,
                    // leaving path null for the fallback below.
                    if ( columnIndex > -1 ) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }

        if (TextUtils.isEmpty(path)) {
            // fileName keeps the leading slash, e.g. ".../images/42" gives "/42", and File(dir,
            // "/42") still resolves to dir/42; the public Pictures copy wins if it exists,
            // otherwise the app-specific Pictures path is returned even when no file is there.
            final String uriFilePath = uri.toString();
            final String fileName = uriFilePath.substring(uriFilePath.lastIndexOf("/"));
            File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            myDir = new File(myDir, fileName);
            if (myDir.exists()) {
                path = myDir.getAbsolutePath();
            } else {
                myDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                myDir = new File(myDir, fileName);
                path = myDir.getAbsolutePath();
            }
        }

        return path;
    }

    /**
     * 调用拍照app，拍照，并获得相片路径
     */
    public static Uri takePhoto(Activity activity, int requestCode) {
        // Returns the URI the camera will write to, or null when no camera activity resolves or
        // the file could not be created; the caller must keep this URI to find the photo in
        // onActivityResult.
        Uri photoURI = null;

        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile(activity);
            // Continue only if the File was successfully created
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = FileProvider.getUriForFile(activity, "com.babel.privacy.fileprovider", photoFile);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(takePictureIntent, requestCode);
            }
        }

        return photoURI;
    }

    /**
     * The timestamp pattern gives a 15-character prefix, above createTempFile's 3-character
     * minimum; createTempFile adds random digits and ".jpg", so two calls in the same second still
     * get distinct files; IOException yields null.
     */
    public static File createImageFile(Context context) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp;

        File image = null;
        try {
            String pictureStoragePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File storageDir = new File(pictureStoragePath);
            storageDir.mkdirs();
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }
}
