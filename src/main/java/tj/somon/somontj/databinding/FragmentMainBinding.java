/*
 * Gives typed access to the two views of R.layout.fragment_main without data binding. bind finds
 * the bottom navigation bar and the main screen container by id under the given root and stores
 * them with the root LinearLayout. Both inflate overloads end in bind, so a layout missing either
 * view fails at inflate time with a NullPointerException naming the missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import tj.somon.somontj.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomBar;

  @NonNull
  public final FrameLayout mainScreenContainer;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull AHBottomNavigation bottomBar,
      @NonNull FrameLayout mainScreenContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.mainScreenContainer = mainScreenContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, while parent still supplies the
    // root's layout params. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id. The code after the block turns that id into a resource name for the message.
    missingId: {
      // This id comes from com.syverix.pin.R, not the app's R, and fragment_main must contain a
      // view with it.
      id = com.syverix.pin.R.id.bottomBar;
      AHBottomNavigation bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.mainScreenContainer;
      FrameLayout mainScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, bottomBar, mainScreenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
