/*
 * Checks under Robolectric that every binding class in the main source's databinding directory can
 * inflate its layout, then that the advert screen's binding passes its two view models on to its
 * included layouts. Each class is loaded by reflection from its file name. The one-argument
 * inflate is tried first, and the form taking a FrameLayout parent is used when that is missing.
 * Failures are gathered into a list that is compared with an empty one, so a single run names
 * every layout that breaks.
 */
package tj.somon.somontj.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

  @Test
  public void everyLayoutBindsAndTheAdvertScreenHandsItsModelsToItsIncludes() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup so the activity's inflater can resolve the app's theme
    // attributes when each layout is inflated.
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();

    // each binding class inflates its layout, finding every view it requires with the right type
    List<String> failed = new ArrayList<>();
    // The relative path resolves against the test's working directory, which must be the module
    // root for this directory to be found.
    for (File file : new File("src/main/java/tj/somon/somontj/databinding").listFiles()) {
      if (!file.getName().endsWith("Binding.java")) continue;
      Class<?> binding = Class.forName("tj.somon.somontj.databinding." + file.getName().replace(".java", ""));
      try {
        try {
          binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException mergeRoot) {
          binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
        }
      } catch (Exception e) {
        // getCause unwraps the InvocationTargetException that reflection wraps around an exception
        // thrown by inflate itself.
        failed.add(file.getName() + ": " + e.getCause());
      }
    }
    // Comparing with an empty list prints every failing binding in the assertion message instead
    // of stopping at the first.
    assertEquals(new ArrayList<String>(), failed);

    ActivityAdBinding advert = ActivityAdBinding.inflate(inflater);
    AdsViewModel ads = new AdsViewModel(activity.getApplication());
    AuthorViewModel author = new AuthorViewModel(activity.getApplication());
    advert.setViewModel(ads);
    advert.setAuthorViewModel(author);
    // The lifecycle owner lets the binding observe the models' live values, so the values set
    // below reach the included views.
    advert.setLifecycleOwner(activity);
    ads.getTitle().setValue("Toyota Camry 2015");
    author.getName().setValue("Farrukh");
    // Applies the pending bound values now, so the text views hold them before the assertions read
    // them.
    advert.executePendingBindings();
    assertEquals("Toyota Camry 2015", advert.contentAdLayout.adTitle.getText().toString());
    assertEquals("Farrukh", advert.contentAdLayout.layoutAuthor.tvUserName.getText().toString());
  }
}
