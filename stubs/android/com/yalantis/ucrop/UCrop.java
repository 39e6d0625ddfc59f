/*
 * Stands in for com.yalantis.ucrop.UCrop, the crop screen PictureSelector's crop engine opens (the
 * fork with of(Uri, Uri, ArrayList<String>) is not served on Maven Central). There is no crop
 * screen here, so start() returns each source image uncropped as the result: it copies the image
 * to its output file and answers the fragment's onActivityResult as the crop screen would, with
 * the output and its size under the keys PictureSelector reads.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    private static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    /** source goes to destination; dataSource lists every image to crop, source first. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    /** For the crop frame, which needs the crop screen. */
    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    /** For the crop screen, which scales its result down to this size. */
    public UCrop withMaxResultSize(int width, int height) {
        return this;
    }

    /** For the crop screen. */
    public UCrop withOptions(Options options) {
        return this;
    }

    /** The result reaches fragment.onActivityResult(requestCode, ...) on the main thread. */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        ContentResolver resolver = activity.getContentResolver();
        try {
            if (dataSource == null || dataSource.size() <= 1) {
                int[] size = copy(resolver, source, destination);
                result.putExtra(EXTRA_OUTPUT_URI, destination);
                result.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                result.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                result.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio(size));
            } else {
                // Several images: one output file each, beside destination, listed as JSON.
                File folder = new File(destination.getPath()).getParentFile();
                String name = new File(destination.getPath()).getName();
                JSONArray outputs = new JSONArray();
                for (int i = 0; i < dataSource.size(); i++) {
                    String path = dataSource.get(i);
                    Uri in = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path)
                            : Uri.fromFile(new File(path));
                    File out = i == 0 ? new File(destination.getPath()) : new File(folder, i + "_" + name);
                    int[] size = copy(resolver, in, Uri.fromFile(out));
                    outputs.put(new JSONObject()
                            .put("outPutPath", out.getAbsolutePath())
                            .put("imageWidth", size[0])
                            .put("imageHeight", size[1])
                            .put("offsetX", 0)
                            .put("offsetY", 0)
                            .put("aspectRatio", aspectRatio(size)));
                }
                result.putExtra(EXTRA_OUTPUT_URI, outputs.toString());
            }
        } catch (IOException | JSONException e) {
            resultCode = RESULT_ERROR;
            result = new Intent().putExtra(EXTRA_ERROR, e);
        }
        int code = resultCode;
        Intent data = result;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    /** Copies the image and returns its width and height. */
    private static int[] copy(ContentResolver resolver, Uri from, Uri to) throws IOException {
        try (InputStream in = resolver.openInputStream(from);
             OutputStream out = "file".equals(to.getScheme()) ? new FileOutputStream(to.getPath())
                     : resolver.openOutputStream(to)) {
            if (in == null || out == null) {
                throw new IOException("Can't open " + from + " or " + to);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(to)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        return new int[]{Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)};
    }

    private static float aspectRatio(int[] size) {
        return size[1] > 0 ? (float) size[0] / size[1] : 0f;
    }

    /** Settings of the crop screen, which doesn't exist here: nothing to keep. */
    public static class Options {

        public void setToolbarTitle(String text) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enable) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCompressionQuality(int compressQuality) {
        }
    }
}
