/*
 * Declares a package-private class that implements T0.F_2 and adds no members.
 */
package com.google.android.gms.internal.ads;

final class Il implements T0.F_2 {
}
