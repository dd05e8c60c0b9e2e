/*
 * Subclasses supply a layout id and a full-screen flag. onCreateView inflates that layout without
 * attaching it to the container, and onCreateDialog reads the flag once, when the dialog is built.
 */
package tj.somon.somontj.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for bottom sheets: each names its layout, and a full-screen sheet opens expanded, skipping
 * the collapsed state.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @LayoutRes
    protected abstract int getLayout();

    public abstract boolean isFullScreen();

    /**
     * Must be called before the dialog is created, since onCreateDialog reads isFullScreen only at
     * that point; changing it later leaves an open sheet as it is.
     */
    public abstract void setFullScreen(boolean isFullScreen);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (isFullScreen()) {
            BottomSheetBehavior<?> behavior = dialog.getBehavior();
            // With collapsed skipped, dragging down from the expanded state hides the sheet
            // instead of stopping at the peek height.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    public void show(FragmentManager manager) {
        // The tag is the subclass's simple name, so findFragmentByTag with that name finds the
        // shown sheet.
        show(manager, getClass().getSimpleName());
    }
}
