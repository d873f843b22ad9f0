package com.gallerel.cardcloud.utils;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.gallerel.cardcloud.base.App;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {

    public interface DealEvent {
        void deal();
    }

    /** Work on the io thread, results on the main thread. */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Runs the event on the main thread after the given number of seconds. */
    public static void performMethodsAfter(int seconds, final DealEvent event) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                event.deal();
            }
        }, seconds * 1000L);
    }

    public static void getCameraPermissions(RxPermissions rxPermissions, DealEvent event) {
        request(rxPermissions, event, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** For the camera-or-album chooser. */
    public static void getPhotoPermissions(RxPermissions rxPermissions, DealEvent event) {
        request(rxPermissions, event, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** On Android 8 and later, runs the event when the app may not yet install packages. */
    public static void getbig8Permissions(RxPermissions rxPermissions, DealEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !App.context.getPackageManager().canRequestPackageInstalls()) {
            event.deal();
        }
    }

    /** Runs the event once all the permissions are granted. */
    static void request(RxPermissions rxPermissions, final DealEvent event, String... permissions) {
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    event.deal();
                }
            }
        });
    }
}
