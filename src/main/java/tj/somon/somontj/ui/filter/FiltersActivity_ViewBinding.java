/*
 * Wires a FiltersActivity to its layout. It finds each required view by id under a source view,
 * stores it in the matching activity field, and routes clicks on the apply-filter view to the
 * activity's showResults. unbind later nulls those fields and detaches that listener. Each binding
 * can be unbound once; a second call throws.
 */
package tj.somon.somontj.ui.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;

public class FiltersActivity_ViewBinding implements Unbinder {
  private FiltersActivity target;

  private View applyFilterView;

  public FiltersActivity_ViewBinding(FiltersActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FiltersActivity_ViewBinding(final FiltersActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the found view is not of the given class.
    target.mPnlSearch = Utils.findRequiredViewAsType(source, R.id.pnlSearch, "field 'mPnlSearch'", EditTextComponent.class);
    target.mPnlPriceMax = Utils.findRequiredViewAsType(source, R.id.pnlPriceMax, "field 'mPnlPriceMax'", EditTextComponent.class);
    target.mPnlPriceMin = Utils.findRequiredViewAsType(source, R.id.pnlPriceMin, "field 'mPnlPriceMin'", EditTextComponent.class);
    target.attrsContainer = Utils.findRequiredViewAsType(source, R.id.attrsContainer, "field 'attrsContainer'", LinearLayout.class);
    target.adsCountTextView = Utils.findRequiredViewAsType(source, R.id.adsCount, "field 'adsCountTextView'", TextView.class);
    target.mCbExchange = Utils.findRequiredViewAsType(source, R.id.cbExchange, "field 'mCbExchange'", CheckBox.class);
    target.mPnlOrder = Utils.findRequiredViewAsType(source, R.id.pnlOrder, "field 'mPnlOrder'", PickerComponent.class);
    View view;
    view = Utils.findRequiredView(source, R.id.applyFilter, "method 'showResults'");
    // Kept so unbind can remove the click listener set below.
    applyFilterView = view;
    // The debouncing listener ignores clicks that arrive just after a handled one, so a quick
    // double tap runs showResults once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showResults(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above.
    this.target = null;

    target.mPnlSearch = null;
    target.mPnlPriceMax = null;
    target.mPnlPriceMin = null;
    target.attrsContainer = null;
    target.adsCountTextView = null;
    target.mCbExchange = null;
    target.mPnlOrder = null;

    applyFilterView.setOnClickListener(null);
    applyFilterView = null;
  }
}
