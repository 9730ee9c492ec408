/*
 * Requests Android runtime permissions through RxPermissions and, on denial, shows a CommonDialog
 * that offers to open the app's system settings page. One instance per AppCompatActivity is cached
 * in a static map keyed by the activity's toString(). Each cached instance observes its activity's
 * lifecycle and drops itself from the map once the activity is destroyed.
 */
package com.fentavel.app.bbsc.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fentavel.app.bbsc.widgets.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

public class Permissions implements GenericLifecycleObserver {
    /**
     * Holds only AppCompatActivity instances, because only those register the lifecycle observer
     * that later removes the entry.
     */
    private static HashMap<String, Permissions> cache = new HashMap<>();
    private Activity activity;

    private Permissions(Activity activity) {
        this.activity = activity;
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getLifecycle().addObserver(this);
        }
    }

    public static final Permissions of(final Activity activity) {
        Permissions permissions = cache.get(activity.toString());
        if (permissions != null) {
            return permissions;
        }
        // Any other Activity gets a new, uncached instance on every call.
        Permissions permissions1 = new Permissions(activity);
        if (activity instanceof AppCompatActivity) {
            cache.put(activity.toString(),permissions1);
        }
        return permissions1;
    }


    public Observable<Boolean> request(final String message, String... permissions) {
        return request(message,false,permissions);
    }

    /**
     * RxPermissions emits one combined boolean for all requested permissions. When it is true,
     * that value is passed on. When it is false, a dialog opens, and both of its buttons emit
     * false and complete.
     */
    public Observable<Boolean> request(final String message, boolean forceOpen, String... permissions) {
        return new RxPermissions(activity).request(permissions)
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
                    if (aBoolean) {
                        return Observable.just(true);
                    } else {
                        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                            CommonDialog commonDialog = new CommonDialog(activity, message);
                            // When forced, back or outside taps cannot dismiss the dialog, and no
                            // cancel button text is set.
                            if (forceOpen) {
                                commonDialog.setCancelable(false);
                            } else {
                                commonDialog.setCancelButtonText("取消");
                            }
                            commonDialog.setOnCancelButtonClickListener(dialog -> {
                                commonDialog.dismiss();
                                emitter.onNext(false);
                                emitter.onComplete();
                            });
                            commonDialog.setOnPositiveButtonClickListener(dialog -> {
                                commonDialog.dismiss();
                                // Opens this app's details screen in system settings, using a
                                // "package:" URI built from the package name.
                                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                                emitter.onNext(false);
                                emitter.onComplete();
                            });
                            commonDialog.setPositiveButtonText("去开启");
                            // Avoids calling show() on a dialog that is already visible.
                            if (!commonDialog.isShowing()) {
                                commonDialog.show();
                            }

                        });
                    }
                })
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
                    // When forced, keep asking until the permissions are granted
                    if (forceOpen && !aBoolean) {
                        // Runs the whole request and dialog flow again for each false result. A
                        // forced request therefore only ever lets true reach the subscriber.
                        return request(message, true, permissions);
                    } else {
                        return Observable.just(aBoolean);
                    }
                });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // These casts hold because only AppCompatActivity instances register this observer.
        // Clearing the observer and the cache entry stops the map from keeping a destroyed
        // activity.
        if (((AppCompatActivity) activity).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
            cache.remove(activity.toString());
        }
    }
}
