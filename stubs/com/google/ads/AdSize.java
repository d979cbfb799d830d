/*
 * Stand-in for the banner ad SDK's ad size; only the banner size is used.
 */
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
