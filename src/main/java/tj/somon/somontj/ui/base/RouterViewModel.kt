/*
 * Contract for view models that carry a replaceable FlowRouter.
 */
package tj.somon.somontj.ui.base

import tj.somon.somontj.model.system.FlowRouter

interface RouterViewModel {
	var router: FlowRouter
}
