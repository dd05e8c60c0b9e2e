/*
 * Base for presenters that hold a view reference and collect RxJava subscriptions. Subclasses
 * register each subscription through addToDisposable and call dispose to cancel them all together.
 */
package tj.somon.somontj.presentation.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMVPRXPresenter<VIEW> {

   private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

   private VIEW view;

   public BaseMVPRXPresenter() {
   }

   public BaseMVPRXPresenter(VIEW view) {
      this.view = view;
   }

   protected void addToDisposable(Disposable aDisposable) {
      mCompositeDisposable.add(aDisposable);
   }

   protected void dispose() {
      // clear cancels the current subscriptions but leaves the container usable, so subscriptions
      // added later still work.
      mCompositeDisposable.clear();
   }

   protected VIEW getView() {
      return view;
   }

   protected void setView(VIEW view) {
      this.view = view;
   }

}
