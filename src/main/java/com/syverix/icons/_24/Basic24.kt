/*
 * Declares Basic24, a singleton object with no members of its own.
 */
package com.syverix.icons._24

public object Basic24
