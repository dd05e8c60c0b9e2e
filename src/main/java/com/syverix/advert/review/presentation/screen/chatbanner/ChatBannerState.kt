/*
 * Empty state of the chat banner screen; UIStateManagerModule seeds its holder.
 */
package com.syverix.advert.review.presentation.screen.chatbanner

class ChatBannerState
