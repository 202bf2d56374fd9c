/*
 * Stand-in for Google Mobile Ads' AdMobAdapter, which no registry here serves: only the class that
 * keys a request's network extras.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
