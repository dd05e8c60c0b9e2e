/*
 * Holds the paging and ordering state for one advert listing request.
 */
package tj.somon.somontj.model.interactor.ads

import tj.somon.somontj.model.LiteAdOrderType

class PageInfo(
    var pageSize: Int)
{

    companion object {
        private const val DEFAULT_PAGE = 1
    }

    var page: Int? = DEFAULT_PAGE
    var loadedItemsCount: Int? = null
    /**
     * When set false, the top and premium loaders skip their request.
     */
    var shouldLoad = true
    var orderType: LiteAdOrderType = LiteAdOrderType.NONE
}
