package com.syverix.core

/** One-off actions of a view model of type [A]; each view model gets its own. */
class ActionManager<A>
