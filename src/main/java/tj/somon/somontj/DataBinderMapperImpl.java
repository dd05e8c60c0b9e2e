/*
 * Fills a static table from layout tags to layout ids once, when the class loads. A lookup
 * succeeds only for a view whose tag is in the table and matches the requested id. From that tag
 * it derives the binding class name and creates the binding by reflection. Tags that are unknown
 * or mismatched give null, or 0 from getLayoutId, rather than an exception. A view with no tag, or
 * a binding class that cannot be constructed, throws.
 */
package tj.somon.somontj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the data-binding layouts to their binding classes. A layout's root carries the tag
 * "layout/NAME_0"; its binding is tj.somon.somontj.databinding.<Name>BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final Map<String, Integer> LAYOUTS = new HashMap<>();

  static {
    // The two arrays are paired by index, so an entry added to one must go at the same position in
    // the other. The loop reads names[i] for each ids[i], so a shorter names array would throw
    // while the class loads.
    int[] ids = {R.layout.activity_ad, R.layout.content_ad, R.layout.fragment_author_sheet,
        R.layout.fragment_full_tech_report, R.layout.fragment_log_in,
        R.layout.fragment_log_in_create_pin_code, R.layout.fragment_log_in_create_pin_code_reenter,
        R.layout.fragment_log_in_pin_code, R.layout.fragment_log_in_verify_call_code,
        R.layout.fragment_log_in_verify_sms_code, R.layout.layout_ad_author,
        R.layout.layout_ad_buttons, R.layout.layout_ad_buttons_float, R.layout.layout_imei_block};
    String[] names = {"activity_ad", "content_ad", "fragment_author_sheet",
        "fragment_full_tech_report", "fragment_log_in", "fragment_log_in_create_pin_code",
        "fragment_log_in_create_pin_code_reenter", "fragment_log_in_pin_code",
        "fragment_log_in_verify_call_code", "fragment_log_in_verify_sms_code", "layout_ad_author",
        "layout_ad_buttons", "layout_ad_buttons_float", "layout_imei_block"};
    for (int i = 0; i < ids.length; i++) {
      LAYOUTS.put("layout/" + names[i] + "_0", ids[i]);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Integer known = LAYOUTS.get(tag.toString());
    // A tag that belongs to a different layout than the one the caller asked for returns null, not
    // an exception.
    if (known == null || known != layoutId) {
      return null;
    }
    // Example: the tag "layout/content_ad_0" loses "layout/" and the trailing "_0", leaving
    // "content_ad". Its parts "content" and "ad" are capitalised, and with the suffix appended
    // this gives tj.somon.somontj.databinding.ContentAdBindingImpl.
    String name = tag.toString().substring("layout/".length(), tag.toString().length() - 2);
    StringBuilder cls = new StringBuilder("tj.somon.somontj.databinding.");
    for (String part : name.split("_")) {
      cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      return (ViewDataBinding) Class.forName(cls.append("BindingImpl").toString())
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No binding for " + tag, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUTS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
