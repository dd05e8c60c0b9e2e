/*
 * Stands between the presenter and any attached PaymentSuccessView, turning each call into a
 * command object that records its arguments. Every override follows the same order. It first hands
 * the command to viewCommands.beforeApply and stops if no view is attached. Otherwise it calls the
 * method on every attached view and then reports the command through afterApply. The inner command
 * classes are what the queue holds and later replays through apply, each tagged with its method
 * name and the one-execution strategy. Adding a view method needs both an override here and a
 * matching command class.
 */
package tj.somon.somontj.ui.payment.success

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District

class `PaymentSuccessView$$State` : MvpViewState<PaymentSuccessView>(), PaymentSuccessView {

    /**
     * The command is built first so the queue sees it even when nothing is attached; a view that
     * attaches later receives it through BindPremiumViewCommand.apply.
     */
    override fun bindPremiumView(advert: MyAdvert, city: City, districts: List<District>) {
        val command = BindPremiumViewCommand(advert, city, districts)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so the command stays queued under its
        // strategy instead of being marked as delivered.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the same arguments; with two views the method runs twice, but
        // afterApply runs once.
        for (view in views) {
            view.bindPremiumView(advert, city, districts)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as bindPremiumView, with isTop carried in the command so a replay passes the
     * same top state.
     */
    override fun bindTopAdvert(advert: MyAdvert, city: City, districts: List<District>, isTop: Boolean) {
        val command = BindTopAdvertCommand(advert, city, districts, isTop)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindTopAdvert(advert, city, districts, isTop)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both flags are stored in the command in the order given, so a replay passes isPremium and
     * isTop exactly as the presenter did.
     */
    override fun bindVacancyView(advert: MyAdvert, city: City, districts: List<District>, isPremium: Boolean, isTop: Boolean) {
        val command = BindVacancyViewCommand(advert, city, districts, isPremium, isTop)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindVacancyView(advert, city, districts, isPremium, isTop)
        }
        viewCommands.afterApply(command)
    }

    override fun bindBreadcrumbs(breadcrumbs: String) {
        val command = BindBreadcrumbsCommand(breadcrumbs)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindBreadcrumbs(breadcrumbs)
        }
        viewCommands.afterApply(command)
    }

    /**
     * resource is passed through as a plain Int; nothing here resolves it.
     */
    override fun bindPaymentPeriod(resource: Int, period: String) {
        val command = BindPaymentPeriodCommand(resource, period)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindPaymentPeriod(resource, period)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so its command holds only the method name and strategy.
     */
    override fun showAdventBtn() {
        val command = ShowAdventBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAdventBtn()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply repeats the original call on whichever view the queue hands it, using
     * the values captured at construction.
     */
    inner class ShowAdventBtnCommand :
        ViewCommand<PaymentSuccessView>("showAdventBtn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.showAdventBtn()
        }
    }

    /**
     * Being inner classes, these commands each keep a reference to the state object that created
     * them.
     */
    inner class ShowProgressCommand (val show: Boolean) :
            ViewCommand<PaymentSuccessView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.showProgress(show)
        }
    }

    inner class BindPaymentPeriodCommand (val resource: Int,
                                          val period: String) :
            ViewCommand<PaymentSuccessView>("bindPaymentPeriod", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.bindPaymentPeriod(resource, period)
        }
    }

    inner class BindBreadcrumbsCommand (val breadcrumbs: String) :
            ViewCommand<PaymentSuccessView>("bindBreadcrumbs", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.bindBreadcrumbs(breadcrumbs)
        }
    }

    /**
     * The advert, city, district list and flags are stored as received; no copy is made here.
     */
    inner class BindVacancyViewCommand (val advert: MyAdvert,
                                        val city: City,
                                        val districts: List<District>,
                                        val isPremium: Boolean,
                                        val isTop: Boolean) :
            ViewCommand<PaymentSuccessView>("bindVacancyView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.bindVacancyView(advert, city, districts, isPremium, isTop)
        }
    }

    inner class BindTopAdvertCommand (val advert: MyAdvert,
                                      val city: City,
                                      val districts: List<District>,
                                      val isTop: Boolean) :
            ViewCommand<PaymentSuccessView>("bindTopAdvert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.bindTopAdvert(advert, city, districts, isTop)
        }
    }

    inner class BindPremiumViewCommand (val advert: MyAdvert,
                                        val city: City,
                                        val districts: List<District>) :
            ViewCommand<PaymentSuccessView>("bindPremiumView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentSuccessView) {
            mvpView.bindPremiumView(advert, city, districts)
        }
    }

}
