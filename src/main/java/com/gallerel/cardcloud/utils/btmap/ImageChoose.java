/*
 * Shows a PhotoDialog and, depending on the choice, starts either the camera or the image picker
 * for a result.
 */
package com.gallerel.cardcloud.utils.btmap;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.gallerel.cardcloud.dialog.PhotoDialog;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;

/**
 * Offers camera or album. The camera writes to path and answers cameraCode;
 * the album answers ALBUM_CODE with the picked Uri as the result's data.
 */
public class ImageChoose {
    public static final int ALBUM_CODE = 201;

    /**
     * The answer arrives in the activity's onActivityResult; cameraCode must differ from
     * ALBUM_CODE (201), or the two kinds of result cannot be told apart.
     */
    public static void selectPhotoget(final Activity activity, final String path, final int cameraCode) {
        PhotoDialog dialog = new PhotoDialog(activity);
        dialog.setOnPhotoClickListener(new PhotoDialog.OnPhotoClickListener() {
            @Override
            public void onClick(PhotoDialog.Type type) {
                if (type == PhotoDialog.Type.CAMERA) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A FileProvider7 Uri is used for the output file, and the grant flags let the
                    // camera app write to it.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(activity, new File(path)));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivityForResult(intent, cameraCode);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    // The picker lists images from shared external storage only.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(intent, ALBUM_CODE);
                }
            }
        });
        dialog.show();
    }
}
