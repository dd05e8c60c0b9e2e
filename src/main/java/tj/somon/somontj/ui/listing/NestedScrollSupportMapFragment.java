/*
 * Lets a map fragment sit inside a scrolling parent. onCreateView places the map's own view inside
 * a FrameLayout that sees every touch before the map does. At the start of each gesture that
 * wrapper calls the listener the host registered with setListener, and only after that does it
 * pass the event on. The host can therefore stop its own scrolling before the map begins to drag.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment inside a scrolling parent: each touch that starts on the map tells the listener
 * first, so the host can stop its own scrolling while the map is dragged.
 */
public class NestedScrollSupportMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    /**
     * May stay null; in that case touches go straight to the map without any callback.
     */
    @Nullable private OnTouchListener mListener;

    public void setListener(@Nullable final OnTouchListener aListener) {
        mListener = aListener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater aInflater, @Nullable final ViewGroup aContainer,
                             @Nullable final Bundle aSavedInstanceState) {
        final View mapView = super.onCreateView(aInflater, aContainer, aSavedInstanceState);
        // The wrapper is built with the inflater's context, and the map view becomes its only
        // child, so the wrapper is what the fragment returns as its view.
        final TouchableWrapper wrapper = new TouchableWrapper(aInflater.getContext());
        wrapper.addView(mapView);
        return wrapper;
    }

    private class TouchableWrapper extends FrameLayout {
        TouchableWrapper(final Context aContext) {
            super(aContext);
        }

        @Override
        public boolean dispatchTouchEvent(final MotionEvent aEvent) {
            // Only the first touch of a gesture calls the listener, so it fires once per gesture
            // rather than on every move event.
            if (aEvent.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
                mListener.onTouch();
            }
            // The event always continues to the map, so the map still pans and zooms after the
            // listener has run.
            return super.dispatchTouchEvent(aEvent);
        }
    }
}
