/*
 * Holds the menu's FlowRouter and NavigatorHolder; both are lateinit and must be assigned before
 * first read.
 */
package tj.somon.somontj.ui.menu.viewmodel

import androidx.lifecycle.ViewModel

import ru.terrakok.cicerone.NavigatorHolder

import tj.somon.somontj.model.system.FlowRouter

class MenuViewModel : ViewModel() {

    lateinit var router: FlowRouter

    lateinit var navigatorHolder: NavigatorHolder
}
