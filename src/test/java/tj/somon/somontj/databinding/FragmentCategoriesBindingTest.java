package tj.somon.somontj.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tj.somon.somontj.R;

@RunWith(RobolectricTestRunner.class)
public class FragmentCategoriesBindingTest {

  @Test
  public void categoriesScreenInflatesAndBindsUnderTheAppTheme() {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    FragmentCategoriesBinding binding = FragmentCategoriesBinding.inflate(LayoutInflater.from(context));

    // the included category block and its own included retry block are bound too
    assertNotNull(binding.layoutCategories.retryBlockLayoout.btnRetry);
    assertEquals(binding.getRoot(), binding.toolbar.getRootView());

    // the toolbar menu of the screen gives the filter item a FrameLayout action view with its icon
    binding.toolbar.inflateMenu(R.menu.category_menu);
    FrameLayout filter = (FrameLayout) binding.toolbar.getMenu().findItem(R.id.applyFilter).getActionView();
    assertNotNull(filter.findViewById(R.id.ivMenuIcon));
    assertEquals("Photos uploaded: 3", context.getString(R.string.uploaded_photos_format, 3));
  }
}
