// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written from the app's callers: asks for runtime
// permissions and answers through RxJava.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Holds the pending request and hands on the user's answer. */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final PublishSubject<Boolean> answers = PublishSubject.create();

    @SuppressWarnings("deprecation")
    Observable<Boolean> request(String[] permissions) {
        return answers.take(1).doOnSubscribe(d -> requestPermissions(permissions, REQUEST_CODE));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answers.onNext(granted);
    }
}
