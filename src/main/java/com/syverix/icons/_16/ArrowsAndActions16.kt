package com.syverix.icons._16

/**
 * Has no members; 16dp icon properties attach to it as extensions.
 */
public object ArrowsAndActions16
