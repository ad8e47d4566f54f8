/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.license;

/**
 * Keeps the key it is given. The stand-in has no licensed features, so nothing is checked.
 */
public class LicenseProvider {

    private static String licenseKey;

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }
}
