// Stand-in for StartApp's ad SDK, which is not rebuilt here: the type of a loaded native ad, of which there are none.
package com.startapp.android.publish.ads.nativead;

/**
 * This stub declares nothing, unlike the SDK's interface, which has getters for an ad's content.
 */
public interface NativeAdDetails {
}
