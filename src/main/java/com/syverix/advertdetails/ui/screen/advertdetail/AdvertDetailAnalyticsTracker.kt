package com.syverix.advertdetails.ui.screen.advertdetail

/**
 * Analytics of the advert detail screen; the view model is built without one.
 */
interface AdvertDetailAnalyticsTracker
