/*
 * Ad listener subclass that overrides nothing, so every callback keeps AdListener's default
 * behaviour.
 */
package tj.somon.somontj.ui.detail

import com.google.android.gms.ads.AdListener

class NativeAdListener : AdListener() {

}
