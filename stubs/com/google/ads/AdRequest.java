/*
 * Stand-in for the banner ad SDK's ad request; the real SDK is not part of this build.
 */
package com.google.ads;

public class AdRequest {
}
