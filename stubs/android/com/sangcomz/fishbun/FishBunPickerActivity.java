// Stand-in for FishBun (com.sangcomz.fishbun), an image picker, written from the app's callers: picks images
// from the device's media through the system picker and hands them back as FishBun does.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Asks the system picker for images, then finishes with at most the maximum count of them, or
 * cancelled when fewer than the minimum were picked.
 */
public class FishBunPickerActivity extends Activity {
    private static final int PICK_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(FishBun.EXTRA_MAX_COUNT, 1) > 1);
            startActivityForResult(pick, PICK_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        int max = getIntent().getIntExtra(FishBun.EXTRA_MAX_COUNT, 1);
        while (picked.size() > max) picked.remove(picked.size() - 1);
        if (picked.isEmpty() || picked.size() < getIntent().getIntExtra(FishBun.EXTRA_MIN_COUNT, 1)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, picked));
        }
        finish();
    }
}
