/*
 * Empty singleton used as the receiver for the 24 dp arrow and action icons.
 */
package com.syverix.icons._24

public object ArrowsAndActions24
