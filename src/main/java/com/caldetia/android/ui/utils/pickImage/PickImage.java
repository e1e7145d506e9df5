/*
 * Lets a user pick one image or video from the album screen, or take a photo with the camera, and
 * hands the result to an OnUpdateImageListener. Each flow checks the needed permission first, then
 * starts an activity for a result. The host activity must forward its results to onActivityResult,
 * which routes on the request code. Images are either cropped with UCrop or downscaled and
 * re-encoded as JPEG. Videos get their size and rotation read, are compressed on a background
 * thread when they exceed 3 MB, and then get a cover frame saved before the listener is called.
 */
package com.caldetia.android.ui.utils.pickImage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.caldetia.android.MyApplication;
import com.caldetia.android.R;
import com.caldetia.android.data.model.PickedVideo;
import com.caldetia.android.ui.utils.CommonItemDialog;
import com.caldetia.android.ui.utils.FileUtils;
import com.caldetia.android.ui.utils.IOUtil;
import com.caldetia.android.ui.utils.PermissionCallback;
import com.caldetia.android.ui.utils.PermissionHelper;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.VideoUtils;
import com.caldetia.android.ui.view.album.AlbumBuilder;
import com.caldetia.android.ui.view.album.entity.AlbumPhoto;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.BitmapUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import albumsetting.AlbumSetting;
import app.threading.NamedThread;

public class PickImage implements PickImageBehavior {

    /**
     * Used to start every activity for a result and to post loading changes to the UI thread, so
     * results only arrive if this same activity forwards onActivityResult.
     */
    private Activity activity;
    /**
     * Set by openCamera before the camera starts and read back when the camera result arrives. The
     * "file:" prefix makes Uri.parse give a file-scheme Uri.
     */
    private String currentCameraPath;
    /**
     * Stays false until setCropImageOptions is called; it decides in setImageUri whether UCrop
     * runs or the plain downscale path does.
     */
    private boolean isCropImage = false;
    private int aspectRatioX;
    private int aspectRatioY;
    /**
     * Camera and gallery request codes are compared in onActivityResult, so they must stay
     * distinct from each other, from 611 and from UCrop.REQUEST_CROP.
     */
    private int CAMERA_ACTION_PICK_REQUEST_CODE = 610;
    private int PICK_IMAGE_GALLERY_REQUEST_CODE = 609;
    private OnUpdateImageListener onUpdateImageListener;
    private PickImageLoading pickImageLoading;
    private boolean isPickVideo;

    /**
     * Short form that allows videos in the album picker, the same as passing isPickVideo as true
     * to the other constructor.
     */
    public PickImage(@NonNull Activity activity, OnUpdateImageListener onUpdateImageListener, PickImageLoading pickImageLoading) {
        this.activity = activity;
        this.onUpdateImageListener = onUpdateImageListener;
        this.pickImageLoading = pickImageLoading;
        this.isPickVideo = true;
    }

    public PickImage(@NonNull Activity activity, boolean isPickVideo, OnUpdateImageListener onUpdateImageListener, PickImageLoading pickImageLoading) {
        this.activity = activity;
        this.onUpdateImageListener = onUpdateImageListener;
        this.pickImageLoading = pickImageLoading;
        this.isPickVideo = isPickVideo;
    }

    @Override
    public void setCropImageOptions(int aspectRatioX, int aspectRatioY) {
        isCropImage = true;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /**
     * Makes an empty, uniquely named .jpg in the app's DCIM data folder. createTempFile adds a
     * random part between the prefix and the suffix. Returns null when the file cannot be created,
     * and every caller stops on null.
     */
    private File getImageFile() {
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        File file = new File(FileUtils.INSTANCE.getAppDataFiles(Environment.DIRECTORY_DCIM).getAbsolutePath());

        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    file      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    @Override
    public void takePhoto() {
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }

        // Only used to build the request when the helper reports the camera permission as missing.
        String[] permission = {"CAMERA"};

        if (PermissionHelper.hasCameraPermission()) {
            openCamera();
        } else {
            PermissionUtils permissionUtils = PermissionUtils.permission(permission);
            // Continues the request right away whenever a rationale would be due, without showing
            // any explanation first.
            permissionUtils.rationale((transActivity, shouldRequest) -> shouldRequest.again(true));
            // Only the grant case is overridden here, so the camera opens only after the
            // permission is granted.
            permissionUtils.callback(new PermissionCallback(activity instanceof FragmentActivity ? (FragmentActivity) activity : null, fragmentManager) {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    openCamera();
                }
            });
            permissionUtils.request();
        }
    }

    /**
     * The camera app writes the full photo into the file passed as EXTRA_OUTPUT. The result intent
     * is therefore not read, and the saved path is used instead.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = getImageFile();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // When the file cannot be created, the camera does not start and currentCameraPath keeps
        // its old value.
        if (photoFile == null) return;
        currentCameraPath = "file:" + photoFile .getAbsolutePath();
        // On Android N and later, file-scheme URIs cannot be handed to another app, so a
        // FileProvider content URI is used. The authority string must match the provider declared
        // in the manifest.
        Uri photoURI =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(activity,
                        "com.caldetia.android.provider",
                        photoFile) :  Uri.fromFile(photoFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        // If no camera app handles the intent, nothing happens and no callback fires.
        try {
            activity.startActivityForResult(intent, CAMERA_ACTION_PICK_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Returns the stored camera path. If none is stored, it creates a new empty temp file and
     * stores and returns that path instead. Returns null only when that file cannot be made.
     */
    public String getCurrentCameraPath() {
        if (TextUtils.isEmpty(currentCameraPath)) {
            File photoFile = null;
            try {
                photoFile = getImageFile();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            if (photoFile == null) return null;
            currentCameraPath = "file:" + photoFile.getAbsolutePath();
        }

        return currentCameraPath;
    }

    /**
     * Opens the album picker, asking for gallery permission first if needed.
     */
    @Override
    public void pickImage() {
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }

        if (PermissionHelper.hasGalleryPermission()) {
            openImagesDocument(PICK_IMAGE_GALLERY_REQUEST_CODE);
        } else {
            PermissionUtils permissionUtils = PermissionHelper.requestReadGallery();
            permissionUtils.rationale((transActivity, shouldRequest) -> shouldRequest.again(true));
            permissionUtils.callback(new PermissionCallback(activity instanceof FragmentActivity ? (FragmentActivity) activity : null, fragmentManager) {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    openImagesDocument(PICK_IMAGE_GALLERY_REQUEST_CODE);
                }
            });
            permissionUtils.request();
        }

    }

    /**
     * Same flow as pickImage() but with a caller-chosen request code. onActivityResult only treats
     * 609 and 611 as album results.
     */
    public void pickImage(int requestCode) {
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }

        if (PermissionHelper.hasGalleryPermission()) {
            openImagesDocument(requestCode);
        } else {
            PermissionUtils permissionUtils = PermissionHelper.requestReadGallery();
            permissionUtils.rationale((transActivity, shouldRequest) -> shouldRequest.again(true));
            permissionUtils.callback(new PermissionCallback(activity instanceof FragmentActivity ? (FragmentActivity) activity : null, fragmentManager) {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    openImagesDocument(requestCode);
                }
            });
            permissionUtils.request();
        }
    }

    /**
     * Writes static AlbumSetting fields, so these choices also apply to any album picker opened
     * later until something changes them. It limits the selection to one item, shows the camera
     * tile, and includes videos only when isPickVideo is set. The parameter hides the field of the
     * same name.
     */
    private void openImagesDocument(int PICK_IMAGE_GALLERY_REQUEST_CODE) {
        AlbumBuilder albumBuilder = AlbumBuilder.from(activity);
        AlbumSetting.isVideo = isPickVideo;
        AlbumSetting.limitSizeNum = 1;
        AlbumSetting.showCamera = true;
        albumBuilder.startForResult(PICK_IMAGE_GALLERY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped here, before any file is created.
        if (resultCode != Activity.RESULT_OK) return;

        // A new empty destination file is created for every successful result, even for the crop
        // branch, which never uses it.
        File destinationFile = getImageFile();
        if (destinationFile == null) return;

        Uri destinationUri = Uri.fromFile(destinationFile);

        if (requestCode == CAMERA_ACTION_PICK_REQUEST_CODE) {
            // For the camera result, the photo already sits at the stored path, so it becomes the
            // source for cropping or downscaling.
            String p = getCurrentCameraPath();
            if (TextUtils.isEmpty(p)) return;
            setImageUri(Uri.parse(p), destinationUri);
        } else if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE
            || requestCode == 611) {
            // Only the first selected item is used. A type containing "video" goes to the video
            // flow, and anything else is treated as an image.
            final ArrayList<AlbumPhoto> result = data.getParcelableArrayListExtra("result_photos");
            if (result != null && result.size() > 0) {
                AlbumPhoto photo = result.get(0);
                if(photo.type.contains("video")) {
                    onCompressVideoCompat(photo);
                } else {
                    setImageUri(photo.uri, destinationUri);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleImageResult(data);
        }
    }

    /**
     * Reads the UCrop output URI and turns it into a File through java.net.URI. This needs a
     * file-scheme URI; any exception, like any other failure here, is swallowed and the listener
     * is not called.
     */
    public void handleImageResult(Intent data) {
        try {
            final Uri resultUri = UCrop.getOutput(data);
            if (onUpdateImageListener != null && resultUri != null) {

                File file = new File(new URI(resultUri.toString()));
                String path = file.getAbsolutePath();
                // Images with transparency are rejected with a toast, and nothing is sent to the
                // listener.
                boolean isTransparentImage = BitmapUtils.isTransparentImage(path);
                if (isTransparentImage) {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.create_update_fail_transparent));
                    return;
                } else {
                    ArrayList<AlbumPhoto> list = new ArrayList<>();
                    // The cropped image is reported with zero width and height and the type label
                    // "jpg".
                    AlbumPhoto photo = new AlbumPhoto(resultUri, 0, 0, "jpg");
                    list.add(photo);
                    onUpdateImageListener.onUpload(list, null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Crops with the aspect ratio stored by setCropImageOptions. The output is at most 1000 by
     * 1000 and saved as WEBP at quality 80. The crop screen returns with UCrop.REQUEST_CROP, which
     * onActivityResult passes on to handleImageResult. A null source starts nothing.
     */
    private void beginCrop(Uri source, Uri destination) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.WEBP);
        options.setCompressionQuality(80);
        options.setMaxBitmapSize(10000);
        if (null != source) {
            UCrop.of(source, destination)
                    .withMaxResultSize(1000, 1000)
                    .withAspectRatio(aspectRatioX, aspectRatioY)
                    .withOptions(options)
                    .start(activity);
        }
    }

    /**
     * Without cropping, the source is decoded in the background at a requested size of 1500 by
     * 1500. LitaBitmapCropTask then writes it at scale 1 as JPEG, quality 80, to the destination.
     * The loading state is hidden on decode failure, on compress failure and on success.
     */
    public void setImageUri(@NonNull Uri source, @Nullable Uri destination) {
        if (isCropImage) {
            beginCrop(source, destination);
        } else {
            showLoading();
            BitmapLoadUtils.decodeBitmapInBackground(activity, source, destination, 1500, 1500,
                    new BitmapLoadCallback() {
                        @Override
                        public void onBitmapLoaded(@NonNull Bitmap inputImage, @NonNull ExifInfo exifInfo, @NonNull String imageInputPath, @Nullable String imageOutputPath) {
                            // valueOf of the JPEG name just gives JPEG back.
                            CropParameters mCropParameters = new CropParameters(1500, 1500, Bitmap.CompressFormat.valueOf(Bitmap.CompressFormat.JPEG.name()), 80, imageInputPath, imageOutputPath, exifInfo);

                            new LitaBitmapCropTask(activity, inputImage, 1f, mCropParameters, new LitaBitmapCropTask.BitmapCompressCallback() {
                                @Override
                                public void onBitmapCompressed(@NonNull Uri resultUri, int width, int height) {
                                    hideLoading();
                                    handleSingleImageResult(resultUri, width, height);
                                }

                                @Override
                                public void onCompressFailure(@NonNull Throwable t) {
                                    hideLoading();
                                }
                            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }

                        @Override
                        public void onFailure(@NonNull Exception bitmapWorkerException) {
                            hideLoading();
                        }
                    });
        }
    }

    @Override
    public void showDefaultPickDialog(FragmentManager fragmentManager) {
        // Shows a two-item dialog: the first item opens the album picker and the second opens the
        // camera.
        CommonItemDialog.Companion.show(fragmentManager,
                MyApplication.appContext.getString(R.string.cropper_choose_file_from),
                Color.parseColor("#242633"),
                MyApplication.appContext.getString(R.string.camera),
                Color.parseColor("#242633"),
                this::pickImageFromDialog,
                this::takePhotoFromDialog);
    }

    /**
     * Package-private so PickImageDialogAction can call it as a Function0. It returns null rather
     * than a Unit value.
     */
    Unit pickImageFromDialog() {
        pickImage();
        return null;
    }

    private Unit takePhotoFromDialog() {
        takePhoto();
        return null;
    }

    public interface OnUpdateImageListener {
        void onUpload(ArrayList<AlbumPhoto> selectedPhotos, PickedVideo pickedVideo);
    }

    /**
     * Posts to the UI thread because it is also called from the video worker threads. A null
     * loading callback just skips the change.
     */
    private void showLoading() {
        activity.runOnUiThread(() -> {
            if(pickImageLoading != null) {
                pickImageLoading.showLoading();
            }
        });

    }

    private void handleSingleImageResult(Uri uri, int width, int height) {

        if(onUpdateImageListener != null) {
            ArrayList<AlbumPhoto> list = new ArrayList<>();
            // Height is passed before width here, the opposite order of this method's own
            // parameters. The path comes from the result URI.
            AlbumPhoto photo = new AlbumPhoto(uri, height, width, "jpg");
            photo.path = uri.getPath();
            list.add(photo);
            onUpdateImageListener.onUpload(list, null);
        }
    }

    /**
     * Videos are reported through the second listener argument, with the image list left null.
     */
    private void handleVideoImageResult(AlbumPhoto albumPhoto, AlbumPhoto image) {

        if(onUpdateImageListener != null) {
            PickedVideo pickedVideo = new PickedVideo(albumPhoto, image);
            onUpdateImageListener.onUpload(null, pickedVideo);
        }
    }

    private void hideLoading() {
        activity.runOnUiThread(() -> {
            if(pickImageLoading != null) {
                pickImageLoading.hideLoading();
            }
        });
    }

    long time = 0;
    /**
     * Reads the size from metadata, using 500 by 500 for any value that can't be read. If
     * setDataSource fails, the retriever is released, and any reads that then fail keep those
     * defaults.
     */
    private void onCompressVideoCompat(AlbumPhoto video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(MyApplication.appContext, video.uri);
        } catch (Exception e) {
            try {
                retriever.release();
            } catch (Exception ex) {
                // ignore
            }
        }

        int width = 500, height = 500;
        try {
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        }
        catch (Exception e) {
            // ignore
        }
        try {
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        }
        catch (Exception e) {
            // ignore
        }
        try {
            String rotation = "0";
            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A rotation of 90 or 270 swaps the axes: for example, a stored 1920 by 1080 video
            // with rotation 90 is reported as width 1080 and height 1920.
            if(android.text.TextUtils.equals(rotation, "90") || android.text.TextUtils.equals(rotation, "270")) {
                video.width = height;
                video.height = width;
            }
            else  {
                video.width = width;
                video.height = height;
            }
        }
        catch (Exception e) {
            video.width = width;
            video.height = height;
        }
        try {
            retriever.release();
        } catch (Exception e) {
            // ignore
        }
        // On Android Q and later, the path is replaced with the absolute path of the file that
        // IOUtil.uriToFileApiQ returns for the URI. The compression step then reads it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = IOUtil.uriToFileApiQ(MyApplication.appContext, video.uri);
            String outPath = file.getAbsolutePath();
            video.path = outPath;
        }

        onCompressVideo(video);
    }

    /**
     * The limit is 3 * 1024 * 1024 = 3,145,728 bytes. Only the compression branch shows loading.
     * Both branches run on a new thread, and fetchVideoCover hides loading at its end either way.
     */
    private void onCompressVideo(AlbumPhoto video) {
        // videos above 3 MB are compressed before the cover is taken
        if(video.size  > 3 * 1024 * 1024) {
            time = System.currentTimeMillis();
            showLoading();
            Thread thread = new NamedThread(() -> {
                runCompressVideoTask(video);
            }, "\u200bcom.caldetia.android.ui.utils.pickImage.PickImage");
            NamedThread.setThreadName(thread, "\u200bcom.caldetia.android.ui.utils.pickImage.PickImage");
            thread.start();
        } else {
            Thread thread = new NamedThread(() -> {
                runFetchVideoCoverTask(video);
            }, "\u200bcom.caldetia.android.ui.utils.pickImage.PickImage");
            NamedThread.setThreadName(thread, "\u200bcom.caldetia.android.ui.utils.pickImage.PickImage");
            thread.start();
        }
    }

    private void runFetchVideoCoverTask(AlbumPhoto video) {
        fetchVideoCover(video);
    }

    /**
     * Writes the compressed copy to a millisecond-named .mp4 in the app video folder. On success
     * the video path points to the new file. On error the original path stays, and the cover is
     * still fetched, so the video is still delivered.
     */
    private void runCompressVideoTask(AlbumPhoto video) {
        File path = IOUtil.getVideoFile(MyApplication.appContext);
        String outPath = path.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";

        VideoUtils.INSTANCE.composeLocalVideo(video.path, outPath, new VideoUtils.Callback() {
            @Override
            public void onResult(@NonNull String newPath) {
                video.path = newPath;
                runFetchVideoCoverTask(video);
            }

            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                hideLoading();
                runFetchVideoCoverTask(video);
            }
        });
    }

    /**
     * The cover is read from video.uri, the source the user picked, not from the compressed path.
     * When the source can't be opened, loading is hidden and the listener is not called.
     */
    private void fetchVideoCover(AlbumPhoto video) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(MyApplication.appContext, video.uri);
        } catch (Exception e) {
            try {
                media.release();
            } catch (Exception ex) {
                // ignore
            }
            hideLoading();
            return;
        }
        // Takes the sync frame closest to 1 microsecond, which is a frame near the start of the
        // video.
        Bitmap  fetchedBitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            media.release();
        } catch (Exception e) {
            // ignore
        }
        if (null != fetchedBitmap) {
            // The cover is saved as a millisecond-named .jpg in the app image folder. The listener
            // only gets the video when that save succeeds.
            File imageFile = IOUtil.getImageFile(MyApplication.appContext);
            String path = imageFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            File file = new File(path);
            boolean result = IOUtil.compressSaveBitmap(fetchedBitmap, file);
            if (null != fetchedBitmap && result && file != null) {
                AlbumPhoto image = new AlbumPhoto(video, file);
                hideLoading();
                handleVideoImageResult(video, image);
            } else {
                hideLoading();
            }
        } else {
            hideLoading();
        }
    }

}
