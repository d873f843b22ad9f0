package com.gallerel.cardcloud.utils.btmap;

import android.os.Environment;

import com.gallerel.cardcloud.base.App;

import java.io.File;

public class ApiString {

    /** The same path for the same name: name.png in the app's external pictures folder. */
    public static String getAbsolutePathPNG(String name) {
        File dir = App.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = App.context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, name + ".png").getAbsolutePath();
    }
}
